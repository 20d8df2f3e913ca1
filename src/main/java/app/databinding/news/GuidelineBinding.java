/*
 * Holds the image view and root constraint layout of a guideline-based layout so that subclasses
 * can bind them. The constructor also receives four guidelines and a text view, but it keeps only
 * these two views.
 */
package app.databinding.news;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class GuidelineBinding extends ViewDataBinding {

    public final ImageView imageView;
    public final ConstraintLayout rootLayout;

    /**
     * The Object argument is the binding component and the int is the local field count. Both are
     * handed straight to ViewDataBinding.
     */
    public GuidelineBinding(Object obj, View view, int i, Guideline guideline, Guideline guideline2, ImageView imageView2, ConstraintLayout constraintLayout, Guideline guideline3, Guideline guideline4, TextView textView) {
        super(obj, view, i);
        this.imageView = imageView2;
        this.rootLayout = constraintLayout;
    }
}
