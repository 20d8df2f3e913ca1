/*
 * Binds a layout that has no variables. The constructor maps the views, invalidateAll sets the
 * single dirty bit and schedules a pass, and executeBindings only clears that bit because nothing
 * is computed. hasPendingBindings is true only between a bit being set and the next pass.
 */
package app.databinding.news;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tv.news24.R;

/**
 * Binding of row_news_selection, one category row of the drawer. No variables are bound.
 */
public class CategoryBinding extends ViewDataBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final LinearLayout layoutCategory;
    public final TextView categoryTitle;
    /**
     * Starts with all bits set until the constructor's invalidateAll replaces it with 0x1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.category_title, 1);
    }

    public CategoryBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: slot 0 is the root, and slot 1 is category_title, found by the id registered
        // in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public CategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.layoutCategory = (LinearLayout) bindings[0];
        this.layoutCategory.setTag(null);
        this.categoryTitle = (TextView) bindings[1];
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
        // Reports every variable id as handled while storing nothing.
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
