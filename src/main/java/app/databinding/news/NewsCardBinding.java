/*
 * Binds a NewsItem to a card that shows the item's title, summary, time text and image.
 * setVariable with id 3 stores the item, and invalidateAll sets bit 0x2. executeBindings takes and
 * clears the flags under the lock. When bit 0x1 or 0x2 is present, it reads the four strings from
 * the item and pushes them to the views. The image is loaded through ImageLoader.loadUrl and the
 * texts through the standard text adapter.
 */
package app.databinding.news;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tv.news24.model.NewsItem;
import com.tv.news24.R;

public class NewsCardBinding extends NewsItemBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final CardView cardView;
    public long mDirtyFlags = -1L;

    public NewsCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    static {
        // item_layout and overlay are found by id. The card root, image, title, summary and time
        // views come from their tags.
        sViewsWithIds.put(R.id.item_layout, 5);
        sViewsWithIds.put(R.id.overlay, 6);
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NewsItem item = this.item;
        java.lang.String itemTimeAgo = null;
        java.lang.String itemSummery = null;
        java.lang.String itemImage = null;
        java.lang.String itemTitle = null;

        // Mask 0x3 matches the initial -1 value and the 0x2 from invalidateAll. For example, right
        // after construction the flags are 0x2, and 0x2 & 0x3 is 2, so the views are filled even
        // if the item is still null.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves all four strings null, and those nulls are still passed to the
            // views below.
            if (item != null) {
            // read item.title
                itemTitle = item.getTitle();
            // read item.image
                itemImage = item.getImage();
            // read item.timeAgo
                itemTimeAgo = item.getTimeAgo();
            // read item.summery
                itemSummery = item.getSummery();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeAgoView, itemTimeAgo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryView, itemSummery);
            app.databinding.image.ImageLoader.loadUrl(this.imageView, itemImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemTitle);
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
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public NewsCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are 6 for the overlay, 5 for the item layout, 4 for the time text, 3 for the
        // summary, 1 for the image and 2 for the title. The overlay and item layout go to
        // arguments that the base does not store.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The card root is kept here because the base has no field for it.
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.timeAgoView.setTag(null);
        this.summaryView.setTag(null);
        this.imageView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 3 is the only variable. Other ids return false so the caller knows this layout does
        // not have them.
        if (3 == variableId) {
            this.item = (NewsItem) variable;
            return true;
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
