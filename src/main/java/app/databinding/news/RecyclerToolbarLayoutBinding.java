/*
 * Binds a layout with a toolbar, a list and a progress bar and no variables. The constructor maps
 * four slots, the root into rootLayout and the rest by id, and the flag methods run the usual
 * cycle: invalidateAll sets 0x1 and executeBindings only clears it.
 */
package app.databinding.news;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tv.news24.R;

/**
 * Binding of dialog_news_select: a toolbar over a list with a progress bar. No variables are
 * bound.
 */
public class RecyclerToolbarLayoutBinding extends RecyclerToolbarBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    /**
     * All bits are set until invalidateAll in the constructor sets the value to 0x1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.news_list, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
    }

    public RecyclerToolbarLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0 plus the three ids registered in the static block, at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public RecyclerToolbarLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // View arguments follow the base constructor's order, not slot order: the list comes from
        // slot 2, the progress bar from 3 and the toolbar from 1.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (ProgressBar) bindings[3]
            , (Toolbar) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        // Accepts every id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
}
