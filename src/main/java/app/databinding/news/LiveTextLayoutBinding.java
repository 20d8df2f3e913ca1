/*
 * Binds a layout whose only mapped view is its root. The constructor takes slot 0 as liveText, and
 * the flag methods keep the usual cycle: invalidateAll sets 0x1 and executeBindings clears it,
 * with nothing to compute.
 */
package app.databinding.news;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tv.news24.utils.LiveTextView;

/**
 * Binding of dialog_news_read, whose root is the read-aloud view. No variables are bound.
 */
public class LiveTextLayoutBinding extends LiveTextBindingBase  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * null because no view is looked up by id; the one slot is filled from the root.
     */
    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags = -1L;

    public LiveTextLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public LiveTextLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LiveTextView) bindings[0]
            );
        // liveText is also the root view, so this clears the root's binding tag before setRootTag
        // links the root to this binding.
        this.liveText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
