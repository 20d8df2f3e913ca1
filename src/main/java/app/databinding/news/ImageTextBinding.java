/*
 * Base class that keeps the image view and root constraint layout of an image-and-text layout. The
 * text view and plain View arguments are accepted but not stored.
 */
package app.databinding.news;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {

    public final ImageView imageView;
    public final ConstraintLayout layout;

    public ImageTextBinding(Object obj, View view, int i, ImageView imageView2, ConstraintLayout constraintLayout, TextView textView, View view2) {
        super(obj, view, i);
        this.imageView = imageView2;
        this.layout = constraintLayout;
    }
}
