/*
 * Binds the main drawer layout, which includes three other layouts. sIncludes records where each
 * included binding goes, sViewsWithIds adds three plain views, and mapBindings fills one 8-slot
 * array holding both. The constructor passes those slots to MainBinding, registers each included
 * binding as contained, then invalidates everything. Invalidation, execution and the pending check
 * all recurse into appBar, navHeader and headSection, so the parent reports clean only when all
 * four are.
 */
package app.databinding.news;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import com.tv.news24.R;

public class MainBindingImpl extends MainBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // 8 must match the count passed to mapBindings below. Slots 0 and 1 take includes at slots 2, 3 and
        // 4, and sViewsWithIds uses 5 to 7, so together they cover 0 through 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // app_bar_home is included under the view in slot 0, and its binding is placed in slot 2.
        sIncludes.setIncludes(0
                , new String[]{"app_bar_home"}
                , new int[]{2}
                , new int[]{R.layout.app_bar_home});
        // Two layouts are included under slot 1, the LinearLayout later kept as contentLayout;
        // their bindings go to slots 3 and 4, in array order.
        sIncludes.setIncludes(1
                , new String[]{"nav_header_home", "head_section"}
                , new int[]{3, 4}
                , new int[]{R.layout.nav_header_home, R.layout.head_section});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nav_view, 5);
        sViewsWithIds.put(R.id.menu_list, 6);
        sViewsWithIds.put(R.id.bottom_list, 7);
    }


    /**
     * Set to 0x8 by invalidateAll and to 0 by executeBindings.
     */
    public long mDirtyFlags = -1;
    public final LinearLayout contentLayout;

    public MainBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 matches the size given to IncludedLayouts, so every include and id slot fits in the
        // array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public MainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
                , (DrawerLayout) bindings[0]
                , (GuidelineBinding) bindings[3]
                , (TabbedHomeBinding) bindings[2]
                , (RecyclerView) bindings[6]
                , (NavigationView) bindings[5]
                , (ImageTextBinding) bindings[4]
                , (RecyclerView) bindings[7]
        );
        this.drawerLayout.setTag(null);
        // Makes this binding the container of each included binding, done before invalidateAll so
        // the nested bindings are linked when they are first invalidated.
        setContainedBinding(this.navHeader);
        setContainedBinding(this.appBar);
        // Slot 1 is read after the super call because MainBinding has no field for this
        // LinearLayout.
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        setContainedBinding(this.headSection);
        setRootTag(root);
        // Last step: invalidates this binding and all three included ones once every field is set.
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Own flags are cleared under the lock, and each included binding is passed to executeBindingsOn outside
        // it, so the lock is never held during those calls.
        executeBindingsOn(this.appBar);
        executeBindingsOn(this.navHeader);
        // Order is appBar, navHeader, headSection, matching invalidateAll and hasPendingBindings.
        executeBindingsOn(this.headSection);
    }

    /**
     * Checks its own flag under the lock, then each included binding outside it, and returns at
     * the first pending one. For example, with the parent flag 0 and only headSection still dirty,
     * the first two checks fail and the third returns true; false needs all four clean.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        if (navHeader.hasPendingBindings()) {
            return true;
        }
        if (headSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses bit 0x8, not 0x1. Each included binding's invalidateAll runs before requestRebind, so all three are
            // marked first.
            mDirtyFlags = 0x8L;
        }
        // Each included binding marks itself and requests its own rebind before the parent's
        // requestRebind runs.
        appBar.invalidateAll();
        navHeader.invalidateAll();
        headSection.invalidateAll();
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
