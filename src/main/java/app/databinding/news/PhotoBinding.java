/*
 * Abstract base for a photo layout binding holding a caption TextView, a GestureImageView from the
 * gestures library, a ProgressBar and a title TextView, each assigned once in the constructor.
 */
package app.databinding.news;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.alexvasilkov.gestures.views.GestureImageView;

public abstract class PhotoBinding extends ViewDataBinding {
    public final TextView captionText;
    public final GestureImageView photoView;

    public final ProgressBar loadingBar;
    public final TextView titleText;

    /**
     * PhotoBindingImpl passes slots 1 to 4 in this order.
     */
    public PhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView captionText, GestureImageView photoView, ProgressBar loadingBar,
            TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.captionText = captionText;
        this.photoView = photoView;
        this.loadingBar = loadingBar;
        this.titleText = titleText;
    }
}
