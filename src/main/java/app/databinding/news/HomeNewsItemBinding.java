/*
 * Base class for home news item bindings that keeps the title and image views plus a news slot.
 * setNews is left to subclasses such as HomeNewsCardBinding.
 */
package app.databinding.news;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.tv.news24.model.HomeNews;

public abstract class HomeNewsItemBinding extends ViewDataBinding {

    public final TextView titleView;
    public final ImageView imageView;
    public HomeNews news;

    public abstract void setNews(HomeNews homeNews);

    /**
     * The plain View argument, which HomeNewsCardBinding fills with the overlay, is not stored.
     */
    public HomeNewsItemBinding(Object obj, View view, int i, View view2, TextView textView, ImageView imageView2) {
        super(obj, view, i);
        this.titleView = textView;
        this.imageView = imageView2;
    }
}
