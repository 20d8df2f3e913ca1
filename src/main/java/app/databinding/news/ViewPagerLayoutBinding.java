/*
 * Binds a layout whose only view is its root ViewPager2. The root is mapped into a one-slot array
 * and handed to ContentHomeBinding as viewPager. A single dirty bit tracks whether the empty
 * executeBindings still has to run.
 */
package app.databinding.news;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Binding of content_home, whose root is the pager. No variables are bound.
 */
public class ViewPagerLayoutBinding extends ContentHomeBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to bit 0x1.
     */
    public long mDirtyFlags = -1L;

    public ViewPagerLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings looks under root for 1 view. With no includes and no id table, only the root
        // is found, so bindings[0] is the pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public ViewPagerLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ViewPager2) bindings[0]
            );
        this.viewPager.setTag(null);
        // Clearing the layout tag and then setting the root tag marks the root as belonging to
        // this binding.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so executing only clears the flags. hasPendingBindings then
            // reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
