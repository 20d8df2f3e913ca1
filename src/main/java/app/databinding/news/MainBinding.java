/*
 * Abstract base for the main screen binding: holds a DrawerLayout, a NavigationView, two
 * RecyclerViews and three nested bindings of included layouts (GuidelineBinding,
 * TabbedHomeBinding, ImageTextBinding), all assigned once in the constructor.
 */
package app.databinding.news;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

public abstract class MainBinding extends ViewDataBinding {
    public final DrawerLayout drawerLayout;
    /**
     * The three binding-typed fields are separate bindings; MainBindingImpl registers them with
     * setContainedBinding and forwards invalidation, execution and the pending check to them.
     */
    public final GuidelineBinding navHeader;
    public final TabbedHomeBinding appBar;
    public final RecyclerView menuList;
    public final NavigationView navView;
    public final ImageTextBinding headSection;
    public final RecyclerView bottomList;

    /**
     * MainBindingImpl passes slots 0, 3, 2, 6, 5, 4 and 7 in this parameter order.
     */
    public MainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            DrawerLayout drawerLayout, GuidelineBinding navHeader, TabbedHomeBinding appBar,
            RecyclerView menuList, NavigationView navView, ImageTextBinding headSection,
            RecyclerView bottomList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerLayout = drawerLayout;
        this.navHeader = navHeader;
        this.appBar = appBar;
        this.menuList = menuList;
        this.navView = navView;
        this.headSection = headSection;
        this.bottomList = bottomList;
    }

}
