/*
 * Binds the video-content layout. The static table maps eleven view ids to slots 1 to 11, and
 * mapBindings fills a 12-slot array from the inflated root, with the root layout in slot 0. The
 * constructor casts those slots into the base class's parameters. No variables or observed fields
 * exist, so the dirty flag is the only state: construction marks it and requests a rebind, and
 * executeBindings clears it.
 */
package app.databinding.news;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.tv.news24.R;

public class ContentVideoBindingImpl extends ContentVideoBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are R.id values and values are slot indexes in the array mapBindings returns. Each
     * index must stay below the 12 passed to mapBindings and match the cast for that slot in the
     * three-argument constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.constraint_layout, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.iv_none, 3);
        sViewsWithIds.put(R.id.like_layout, 4);
        sViewsWithIds.put(R.id.like_image, 5);
        sViewsWithIds.put(R.id.video_title, 6);
        sViewsWithIds.put(R.id.title_bn, 7);
        sViewsWithIds.put(R.id.tv_likes, 8);
        sViewsWithIds.put(R.id.like_text, 9);
        sViewsWithIds.put(R.id.recycler_view, 10);
        sViewsWithIds.put(R.id.progress_bar, 11);
    }


    public final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set. The constructor's call to invalidateAll narrows it to 0x1, and executeBindings clears it to
     * 0.
     */
    public long mDirtyFlags = -1;

    public ContentVideoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 12 is slot 0 for the root plus the eleven ids registered in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public ContentVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[4]
                , (ConstraintLayout) bindings[1]
                , (ProgressBar) bindings[11]
                , (ImageView) bindings[5]
                , (TextView) bindings[9]
                , (TextView) bindings[2]
                , (RecyclerView) bindings[10]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
        );
        // Slot 0 holds the root ConstraintLayout. Its tag is cleared, and setRootTag then tags
        // root with this binding.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last so that all views are assigned before requestRebind can lead to
        // executeBindings.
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

    /**
     * Returns true for every id and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * With a local field count of 0 nothing is observed, so no field change can mark this binding
     * dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
