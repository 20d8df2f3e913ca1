/*
 * Base class holding the time text, summary, image and title views plus an item slot for news card
 * bindings. It declares no setItem, so NewsCardBinding assigns the field directly in setVariable.
 */
package app.databinding.news;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tv.news24.model.NewsItem;

public abstract class NewsItemBinding extends ViewDataBinding {

    public final TextView timeAgoView;
    public final TextView summaryView;
    public final ImageView imageView;
    public final TextView titleView;
    public NewsItem item;

    /**
     * The plain View and the constraint layout, which NewsCardBinding passes as the overlay and
     * the item layout, are not stored.
     */
    public NewsItemBinding(Object obj, View view, int i, View view2, ConstraintLayout constraintLayout, TextView textView, TextView textView2, ImageView imageView2, TextView textView3) {
        super(obj, view, i);
        this.timeAgoView = textView;
        this.summaryView = textView2;
        this.imageView = imageView2;
        this.titleView = textView3;
    }
}
