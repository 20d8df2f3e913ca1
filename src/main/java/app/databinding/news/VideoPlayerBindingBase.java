/*
 * Holds the two views of a video row as final fields, set once by a subclass constructor that
 * passes the binding component, root and local field count up to ViewDataBinding.
 */
package app.databinding.news;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/**
 * Base for a video row: the player and the title under it.
 */
public abstract class VideoPlayerBindingBase extends ViewDataBinding {
    public final YouTubePlayerView player;
    public final TextView title;

    public VideoPlayerBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            YouTubePlayerView player, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.player = player;
        this.title = title;
    }
}
