/*
 * Abstract base for a header layout binding; of the views given to its constructor, it stores the
 * root ConstraintLayout in rootLayout.
 */
package app.databinding.news;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    /**
     * HeaderBindingImpl supplies each view from a slot of its bindings array.
     */
    public HeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, View headerBg, ImageView headerImage, ConstraintLayout rootLayout, TextView textView, View textShadow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
}
