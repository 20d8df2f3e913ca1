/*
 * Binds the pull-to-refresh list layout: four ids map to slots 1 to 4, mapBindings fills a 5-slot
 * array with the root ConstraintLayout in slot 0, and the constructor passes the views to
 * ListRefreshBinding. Only the dirty flag is tracked; construction sets it through invalidateAll
 * and executeBindings clears it.
 */
package app.databinding.news;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tv.news24.R;

public class ListRefreshBindingImpl extends ListRefreshBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These slot numbers fix which index the constructor reads: refresh_layout 1,
        // recycler_view 2, progress_bar 3, empty_text 4.
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
        sViewsWithIds.put(R.id.empty_text, 4);
    }


    public final ConstraintLayout rootLayout;

    public long mDirtyFlags = -1;

    public ListRefreshBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 covers the root plus the four ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ListRefreshBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (SwipeRefreshLayout) bindings[1]
                , (TextView) bindings[4]
                , (ProgressBar) bindings[3]
                , (RecyclerView) bindings[2]
        );
        // The root in slot 0 is kept here, since ListRefreshBinding has no field for it.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Must follow setRootTag and the view assignments, so that any rebind it schedules finds
        // the binding complete.
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions are evaluated, so clearing the flag leaves the views unchanged.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Sets 0x1 under the lock, then calls requestRebind outside it.
     */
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
