/*
 * Binds a constraint layout that holds one image view and sets a fixed drawable on it. With no id
 * table, mapBindings fills both slots of its two-slot array from view tags alone. invalidateAll,
 * called at the end of construction, sets bit 0x1. executeBindings loads the drawable when that
 * bit is present.
 */
package app.databinding.news;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tv.news24.R;

public class ImageConstraintBinding extends ImageBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * This is null because both bound views are located by tag.
     */
    public static final SparseIntArray sViewsWithIds = null;
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    public ImageConstraintBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 comes from invalidateAll or from the initial -1 value. The lookup goes through
        // AppCompatResources so that vector drawables also load on older platform versions.
        if ((dirtyFlags & 0x1L) != 0) {
            // set the fixed drawable resource on the image view
            this.imageView.setImageDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.splash));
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
                // Uses 1L, the same bit that executeBindings tests.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }
    public ImageConstraintBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the image view. Slot 0, the root layout, is kept in this class because the
        // base has no field for it.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView.setTag(null);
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
