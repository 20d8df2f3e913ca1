/*
 * Abstract holder for a photo item's picture and title views plus the current item. Subclasses map
 * the views, keep item and their dirty bits in step inside setItem, and read item when binding.
 */
package app.databinding.news;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.tv.news24.model.NewsItem;

/**
 * Base for a photo grid item: the picture and its title. Subclasses implement setItem to store
 * the item and flag the change.
 */
public abstract class NewsItemImageBindingBase extends ViewDataBinding {
    public final ImageView imageView;
    public final TextView titleView;
    /**
     * null until setItem is first called.
     */
    public NewsItem item;

    public abstract void setItem(NewsItem item);

    public NewsItemImageBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageView, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.titleView = titleView;
    }
}
