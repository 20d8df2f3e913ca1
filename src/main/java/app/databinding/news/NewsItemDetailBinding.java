/*
 * Base class holding the category, time text, image and title views plus an item slot for detail
 * card bindings. setItem is abstract, and NewsDetailCardBinding implements it to store the item
 * and mark it dirty.
 */
package app.databinding.news;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tv.news24.model.NewsItem;

public abstract class NewsItemDetailBinding extends ViewDataBinding {

    public final TextView categoryView;
    public final TextView timeAgoView;
    public final ImageView imageView;
    public final TextView titleView;
    public NewsItem item;

    public abstract void setItem(NewsItem newsItem);

    /**
     * The two plain View arguments and the constraint layout, which NewsDetailCardBinding fills
     * with the bottom line, image shade and item layout, are accepted but not kept.
     */
    public NewsItemDetailBinding(Object obj, View view, int i, View view2, View view3, ConstraintLayout constraintLayout, TextView textView, TextView textView2, ImageView imageView2, TextView textView3) {
        super(obj, view, i);
        this.categoryView = textView;
        this.timeAgoView = textView2;
        this.imageView = imageView2;
        this.titleView = textView3;
    }
}
