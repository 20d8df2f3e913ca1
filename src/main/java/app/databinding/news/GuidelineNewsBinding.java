/*
 * Binds a guideline layout whose only dynamic step is loading a fixed drawable into its image
 * view. The short constructor has mapBindings walk the root view into a seven-slot array, and the
 * long constructor casts those slots into the base fields. invalidateAll then marks bit 0x1 and
 * requests a rebind. executeBindings reads and clears the flags under the lock and loads the
 * drawable when that bit is present.
 */
package app.databinding.news;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tv.news24.R;

public class GuidelineNewsBinding extends GuidelineBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to array slots for views that are found by id. Slots 0 and 1, the root and the
     * image view, are absent here and so are located by their tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, so the binding counts as pending before invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    public GuidelineNewsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    static {
        sViewsWithIds.put(R.id.guide_start, 2);
        sViewsWithIds.put(R.id.guide_end, 3);
        sViewsWithIds.put(R.id.guide_top, 4);
        sViewsWithIds.put(R.id.guide_bottom, 5);
        sViewsWithIds.put(R.id.app_title, 6);
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a bit set by another thread after
        // this point survives for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            app.databinding.image.ImageLoader.loadResource(this.imageView, R.drawable.video_poster);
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
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    public GuidelineNewsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root layout, 1 the image view, 2 to 5 the start, end, top and bottom
        // guidelines, and 6 the title text. The base keeps only slots 0 and 1.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.imageView.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks bit 0x1 and schedules a pass, so the drawable is loaded without any action from
        // the caller.
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as accepted while storing nothing, because this class has no
        // variable field to hold it.
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change ever triggers a rebind here.
        return false;
    }
}
