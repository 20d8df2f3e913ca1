/*
 * Abstract base for a web screen binding exposing a ProgressBar, a Toolbar and a WebView as public
 * final fields set once in the constructor.
 */
package app.databinding.news;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding extends ViewDataBinding {
    public final ProgressBar progressBar;
    public final Toolbar toolbar;
    public final WebView webView;

    /**
     * WebViewBindingImpl passes slots 3, 1 and 2 in this order.
     */
    public WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar, Toolbar toolbar, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.webView = webView;
    }

}
