/*
 * Binds a web screen layout: toolbar, web_view and progress_bar map to slots 1 to 3, mapBindings
 * fills a 4-slot array with the root ConstraintLayout in slot 0, and the constructor passes the
 * views to WebViewBinding. The dirty flag is set by invalidateAll when constructed and cleared by
 * executeBindings.
 */
package app.databinding.news;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.tv.news24.R;

public class WebViewBindingImpl extends WebViewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers fix the constructor's reads: toolbar 1, web_view 2, progress_bar 3.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.web_view, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
    }


    public final ConstraintLayout rootLayout;

    /**
     * -1 until the constructor's invalidateAll sets 0x1.
     */
    public long mDirtyFlags = -1;

    public WebViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 is the root plus three ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public WebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ProgressBar) bindings[3]
                , (Toolbar) bindings[1]
                , (WebView) bindings[2]
        );
        // The root in slot 0 is kept here because WebViewBinding has no field for it.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Comes after setRootTag so the binding is fully set up before requestRebind.
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Stays true from construction until executeBindings runs, because invalidateAll leaves 0x1 set.
     */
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
