/*
 * Abstract holder for the read-aloud view: the concrete binding passes that view in from its
 * mapped slots, and this class only stores it.
 */
package app.databinding.news;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.tv.news24.utils.LiveTextView;

/**
 * Base for the read-aloud sheet, holding the view that speaks and shows the text.
 */
public abstract class LiveTextBindingBase extends ViewDataBinding {
    public final LiveTextView liveText;

    public LiveTextBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            LiveTextView liveText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.liveText = liveText;
    }
}
