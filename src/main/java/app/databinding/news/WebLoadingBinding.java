/*
 * Abstract base for a binding that pairs a ProgressBar with a WebView, both set once in the
 * constructor.
 */
package app.databinding.news;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class WebLoadingBinding extends ViewDataBinding {
    public final ProgressBar loadingBar;
    public final WebView webView;

    /**
     * WebLoadingBindingImpl passes slot 2, then slot 1.
     */
    public WebLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar loadingBar, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingBar = loadingBar;
        this.webView = webView;
    }
}
