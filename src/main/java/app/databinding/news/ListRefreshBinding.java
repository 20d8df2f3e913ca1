/*
 * Abstract base for a pull-to-refresh list binding, exposing a SwipeRefreshLayout, a RecyclerView,
 * a TextView and a ProgressBar as fields set once in the constructor.
 */
package app.databinding.news;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ListRefreshBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final TextView emptyText;
    public final ProgressBar loadingBar;

    /**
     * Parameter order differs from field order; ListRefreshBindingImpl passes slots 1, 4, 3 and 2
     * in this order.
     */
    public ListRefreshBinding(Object _bindingComponent, View _root,
            int _localFieldCount, SwipeRefreshLayout refreshLayout, TextView emptyText,
            ProgressBar loadingBar, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.emptyText = emptyText;
        this.loadingBar = loadingBar;
        this.recyclerView = recyclerView;
    }
}
