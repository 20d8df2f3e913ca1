/*
 * Binds the header layout. Four view ids map to slots 1 to 4, mapBindings fills a 5-slot array,
 * and the constructor passes those views plus the root from slot 0 to HeaderBinding. rootLayout is
 * inherited rather than declared here. Dirty tracking is a single flag: invalidateAll sets 0x1 and
 * requests a rebind, and executeBindings clears it.
 */
package app.databinding.news;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.tv.news24.R;

public class HeaderBindingImpl extends HeaderBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.header_bg, 1);
        sViewsWithIds.put(R.id.header_text, 2);
        sViewsWithIds.put(R.id.header_image, 3);
        sViewsWithIds.put(R.id.text_shadow, 4);
    }


    /**
     * Starts at -1, which the constructor's invalidateAll replaces with 0x1.
     */
    public long mDirtyFlags = -1;

    public HeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 is the root slot plus the four ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public HeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[4]
                , (ImageView) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[2]
                , (View) bindings[1]
        );
        // rootLayout was already set by the super constructor from slot 0, so it can be used here
        // without a local assignment.
        this.rootLayout.setTag(null);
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
