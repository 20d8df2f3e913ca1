package app.databinding.news;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;

public class WebViewBindingImpl extends WebViewBinding {

    public static final i_2 sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131231264, 1);
        sViewsWithIds.put(2131231302, 2);
        sViewsWithIds.put(2131231140, 3);
    }


    public final ConstraintLayout rootLayout;

    public long mDirtyFlags = -1;

    public WebViewBindingImpl(e_2 bindingComponent, View root) {
        // 4 covers the root at slot 0 and slots 1 to 3. Raising a slot number in sViewsWithIds
        // means raising this count too.
        this(bindingComponent, root, ViewDataBinding.y(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public WebViewBindingImpl(e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ProgressBar) bindings[3]
                , (Toolbar) bindings[1]
                , (WebView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Throws NullPointerException if slot 0 is empty, because the cast accepts null and the
        // failure surfaces only here.
        this.rootLayout.setTag(null);
        F(root);
        u();
    }


    @Override
    public void h() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Stays true from construction until h runs, because u leaves 0x1 set.
     */
    @Override
    public boolean t() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void u() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        C();
    }

}
