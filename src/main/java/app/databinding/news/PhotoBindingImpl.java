package app.databinding.news;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;

import com.alexvasilkov.gestures.views.GestureImageView;
import com.daimajia.easing.R;

public class PhotoBindingImpl extends PhotoBinding {

    public static final i_2 sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131231117, 1);
        sViewsWithIds.put(2131231129, 2);
        sViewsWithIds.put(2131231139, 3);
        // R.id.title lands in the last slot, 4, and becomes titleText. The other three keys fill
        // slots 1 to 3.
        sViewsWithIds.put(R.id.title, 4);
    }


    public final ConstraintLayout rootLayout;

    public long mDirtyFlags = -1;

    public PhotoBindingImpl(e_2 bindingComponent, View root) {
        // 5 is slot 0 for the root plus slots 1 to 4.
        this(bindingComponent, root, ViewDataBinding.y(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public PhotoBindingImpl(e_2 bindingComponent, View root, Object[] bindings) {
        // Slots are read in ascending order, matching parameter order.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (GestureImageView) bindings[2]
                , (ProgressBar) bindings[3]
                , (TextView) bindings[4]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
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

    @Override
    public boolean t() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void u() {
        // Only bit 0x1 is used, and t treats any non-zero value as pending.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        C();
    }

}
