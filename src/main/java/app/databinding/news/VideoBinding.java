/*
 * Abstract base for a video screen binding that exposes a ProgressBar, a Toolbar and a WebView as
 * public final fields set once in the constructor.
 */
package app.databinding.news;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public abstract class VideoBinding extends ViewDataBinding {
    public final ProgressBar progressBar;
    public final Toolbar toolbar;
    public final WebView webView;

    /**
     * Subclasses pass views in this order: progress bar, toolbar, web view, then a
     * YouTubePlayerView from the android-youtube-player library.
     */
    public VideoBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar, Toolbar toolbar, WebView webView, YouTubePlayerView youTubePlayerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.webView = webView;
    }

}
