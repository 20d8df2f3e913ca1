package app.databinding.news;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

/**
 * Base for the tabbed home screen, holding the included content binding plus the toolbar views.
 * The first image view is kept as the live TV button; the text view argument is not kept.
 */
public abstract class TabbedHomeBinding extends ViewDataBinding {

    public final ContentHomeBinding contentHome;
    public final ImageView logoView;
    public final ImageView closeView;
    public final TabLayout tabLayout;
    public final Toolbar toolbar;
    public final ImageView liveTvButton;

    public TabbedHomeBinding(Object obj, View view, int i, ImageView imageView, ContentHomeBinding contentHomeBinding, ImageView imageView2, ImageView imageView3, TabLayout tabLayout2, Toolbar toolbar2, TextView textView) {
        super(obj, view, i);
        this.contentHome = contentHomeBinding;
        this.logoView = imageView2;
        this.closeView = imageView3;
        this.tabLayout = tabLayout2;
        this.toolbar = toolbar2;
        this.liveTvButton = imageView;
    }
}
