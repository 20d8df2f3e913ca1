/*
 * Declares the view fields and the news slot for bindings of a detailed home news layout.
 * Subclasses must implement setNews.
 */
package app.databinding.news;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tv.news24.model.HomeNews;

public abstract class HomeNewsDetailBinding extends ViewDataBinding {

    public final TextView titleView;
    public final TextView timeAgoView;
    public final TextView categoryView;
    public final TextView commentView;
    public final ImageView thumbnailView;
    public final ImageView avatarView;
    public final CardView cardView;
    public final CardView cardSmall;
    public final TextView viewCountView;
    public final TextView shareView;
    /**
     * The constructor does not assign this field, so it is null until something sets it.
     */
    public HomeNews news;

    public abstract void setNews(HomeNews homeNews);

    /**
     * Of the fifteen view arguments, ten are stored. The four plain View arguments and the
     * constraint layout are accepted but not kept.
     */
    public HomeNewsDetailBinding(Object obj, View view, int i, View view2, View view3, TextView textView, TextView textView2, View view4, View view5, ConstraintLayout constraintLayout, TextView textView3, TextView textView4, ImageView imageView, ImageView imageView2, CardView cardView2, CardView cardView3, TextView textView5, TextView textView6) {
        super(obj, view, i);
        this.titleView = textView;
        this.timeAgoView = textView2;
        this.categoryView = textView3;
        this.commentView = textView4;
        this.thumbnailView = imageView;
        this.avatarView = imageView2;
        this.cardView = cardView2;
        this.cardSmall = cardView3;
        this.viewCountView = textView5;
        this.shareView = textView6;
    }
}
