/*
 * Binds the tabbed home screen, which includes the content_home layout as a nested binding.
 * mapBindings fills an eight-slot array and places the included layout's binding in slot 3, and
 * the constructor wires it in with setContainedBinding. This binding's own work is loading two
 * fixed drawables when bit 0x2 is set. Every pass, pending check and invalidateAll is also
 * forwarded to the nested binding, so the inner content stays in step with the outer screen.
 */
package app.databinding.news;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tv.news24.R;

public class HomeTabsBinding extends TabbedHomeBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final CoordinatorLayout coordinatorRoot;
    public long mDirtyFlags = -1L;

    public HomeTabsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include sits under the root view at index 0, is named content_home, takes slot 3 and
        // inflates R.layout.content_home.
        sIncludes.setIncludes(0, new String[] {"content_home"}, new int[] {3}, new int[] {R.layout.content_home});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.live_tv_button, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.app_title, 6);
        sViewsWithIds.put(R.id.tab_layout, 7);
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Within this class, bit 0x2 is set only by the initial -1 value and by invalidateAll, so
        // the drawables are reloaded only after an invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

            app.databinding.image.ImageLoader.loadResource(this.logoView, R.drawable.logo);
            app.databinding.image.ImageLoader.loadResource(this.closeView, R.drawable.video_poster);
        }
        // This call runs outside the flag check, so the included binding gets its pass even when
        // nothing is dirty here.
        ViewDataBinding.executeBindingsOn(this.contentHome);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too, so an outer
        // executePendingBindings reaches it.
        if (contentHome.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well means the pass scheduled next rebinds both levels.
        contentHome.invalidateAll();
        requestRebind();
    }
    public HomeTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count. The slots are 4 for the live TV button, 3 for the
        // included binding, 2 for the logo, 1 for the close image, 7 for the tab layout, 5 for the
        // toolbar and 6 for the title text, which the base does not keep.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (ContentHomeBinding) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Makes this binding the container of the nested one, so a rebind requested by the nested
        // binding is routed through this one.
        this.setContainedBinding(this.contentHome);
        this.closeView.setTag(null);
        this.logoView.setTag(null);
        this.coordinatorRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id without storing it, because the screen has no variable of its own.
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
