/*
 * Base class that holds a single image view for layouts whose binding needs only that view.
 */
package app.databinding.news;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageBinding extends ViewDataBinding {

    public final ImageView imageView;

    public ImageBinding(Object obj, View view, int i, ImageView imageView2) {
        super(obj, view, i);
        this.imageView = imageView2;
    }
}
