/*
 * Binds the stats layout: title, ticker_first and ticker_second map to slots 1 to 3, mapBindings
 * fills a 4-slot array with the root CardView in slot 0, and the constructor hands the three
 * TextViews to StatsBinding. Only a dirty flag is tracked, set at construction and cleared by
 * executeBindings.
 */
package app.databinding.news;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.tv.news24.R;

public class StatsBindingImpl extends StatsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.ticker_first, 2);
        sViewsWithIds.put(R.id.ticker_second, 3);
    }


    public final CardView cardView;

    /**
     * -1 until the constructor's invalidateAll sets 0x1.
     */
    public long mDirtyFlags = -1;

    public StatsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 is the root plus three ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public StatsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // firstText comes from slot 2 (ticker_first), secondText from slot 3 (ticker_second), and
        // thirdText from slot 1 (title).
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[1]);
        // The root is a CardView here; it is kept because StatsBinding has no field for it.
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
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

    /**
     * The flag is set under the lock, but requestRebind is called only after the lock is released.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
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
