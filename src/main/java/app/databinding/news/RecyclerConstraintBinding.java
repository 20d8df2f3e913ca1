/*
 * Binds a constraint layout that wraps one horizontal RecyclerView and has no binding expressions.
 * mapBindings fills a two-slot array, taking the list by its id and the root by its tag.
 * executeBindings only clears the flags, and invalidateAll marks a bit so that a pass is pending.
 */
package app.databinding.news;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tv.news24.R;

public class RecyclerConstraintBinding extends RecyclerBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.horizontal_list, 1);
    }

    public RecyclerConstraintBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses 2L where other bindings here use 1L. Since executeBindings tests no bit
                // before clearing, any nonzero value has the same effect.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }
    public RecyclerConstraintBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1, the list, goes to the base. Slot 0, the root, is stored here.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id is accepted and ignored.
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
