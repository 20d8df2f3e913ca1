/*
 * Binds the photo layout: four ids map to slots 1 to 4, mapBindings fills a 5-slot array with the
 * root ConstraintLayout in slot 0, and the constructor passes the views to PhotoBinding. State is
 * only the dirty flag, set during construction and cleared by executeBindings.
 */
package app.databinding.news;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.alexvasilkov.gestures.views.GestureImageView;
import com.tv.news24.R;

public class PhotoBindingImpl extends PhotoBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Ids map to slots in the constructor's parameter order, so bindings[1] to bindings[4] are
        // read in sequence: photo_caption, photo_view, photo_progress, title.
        sViewsWithIds.put(R.id.photo_caption, 1);
        sViewsWithIds.put(R.id.photo_view, 2);
        sViewsWithIds.put(R.id.photo_progress, 3);
        sViewsWithIds.put(R.id.title, 4);
    }


    public final ConstraintLayout rootLayout;

    /**
     * -1 until the constructor's invalidateAll sets 0x1.
     */
    public long mDirtyFlags = -1;

    public PhotoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 is the root plus four ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public PhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (GestureImageView) bindings[2]
                , (ProgressBar) bindings[3]
                , (TextView) bindings[4]
        );
        // The root in slot 0 is kept here because PhotoBinding has no field for it; its tag is
        // cleared before setRootTag tags root with this binding.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions exist, so clearing the flag is the whole rebind.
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
        // Only bit 0x1 is used, and hasPendingBindings treats any non-zero value as pending.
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
