/*
 * Binds an image-and-text item layout that has no binding expressions. mapBindings locates the
 * header background, section title and expand icon by id, and executeBindings only clears the
 * dirty flags. invalidateAll still sets bit 1 and requests a rebind, so hasPendingBindings reports
 * work until the next pass runs.
 */
package app.databinding.news;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tv.news24.R;

public class ImageTextItemBinding extends ImageTextBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.header_bg, 1);
        sViewsWithIds.put(R.id.section_title, 2);
        sViewsWithIds.put(R.id.expand_icon, 3);
    }

    public ImageTextItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    @Override
    public void executeBindings() {
        // Nothing is bound, so the pass consists only of clearing the flags under the lock.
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
                mDirtyFlags = 1L;
        }
        requestRebind();
    }
    public ImageTextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3, the expand icon, becomes imageView and slot 0 becomes the layout. Slots 1 and 2,
        // the header background and section title, go to arguments that the base does not store.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            );
        // Only the root is found by its tag here, so it is the only tag cleared. The other three
        // views are found by id.
        this.layout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
