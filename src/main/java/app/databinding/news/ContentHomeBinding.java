/*
 * Abstract holder for the pager view: a concrete subclass maps the layout and passes the pager in,
 * and this class only stores it.
 */
package app.databinding.news;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Base for the home content layout: the pager that holds the tab pages.
 */
public abstract class ContentHomeBinding extends ViewDataBinding {
    public final ViewPager2 viewPager;

    public ContentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
    }
}
