/*
 * Binds a layout whose root is a CardView: two ids map to slots 1 and 2, mapBindings fills a
 * 3-slot array, and the constructor passes the progress bar and WebView to WebLoadingBinding. The
 * dirty flag is the only state, set by invalidateAll during construction and cleared by
 * executeBindings.
 */
package app.databinding.news;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.tv.news24.R;

public class WebLoadingBindingImpl extends WebLoadingBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // trending_web is slot 1 and progress_bar slot 2, so the constructor passes bindings[2]
        // first to match the base parameter order.
        sViewsWithIds.put(R.id.trending_web, 1);
        sViewsWithIds.put(R.id.progress_bar, 2);
    }


    public final CardView cardView;

    public long mDirtyFlags = -1;

    public WebLoadingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 is the root plus two ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public WebLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ProgressBar) bindings[2]
                , (WebView) bindings[1]
        );
        // The CardView root is kept here since WebLoadingBinding has no field for it.
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
