/*
 * Abstract base for the video-content layout binding; its constructor accepts the layout's views
 * in a fixed order and hands the binding component, root view and local field count to
 * ViewDataBinding.
 */
package app.databinding.news;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ContentVideoBinding extends ViewDataBinding {
    /**
     * ContentVideoBindingImpl fills these parameters from its bindings array in exactly this
     * order, so reordering them means changing the casts there too.
     */
    public ContentVideoBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView ivNone, LinearLayout layout,
            ConstraintLayout constraintLayout, ProgressBar progressBar,
            ImageView likeImage, TextView likeText, TextView originalTv,
            RecyclerView mRecycler, TextView title, TextView titleBn,
            TextView tvLikes) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
