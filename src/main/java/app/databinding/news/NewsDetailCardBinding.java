/*
 * Binds a NewsItem to a detail card that shows the item's category name, time text, title and
 * image. setItem, reached directly or through setVariable with id 3, stores the item, sets bit
 * 0x1, notifies property 3 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings snapshots and clears the flags under the lock. If either bit is present, it
 * reads the four strings from the item, null when the item is null, and applies them, loading the
 * image through ImageLoader.loadUrl.
 */
package app.databinding.news;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tv.news24.model.NewsItem;
import com.tv.news24.R;

public class NewsDetailCardBinding extends NewsItemDetailBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final CardView cardView;
    public long mDirtyFlags = -1L;

    public NewsDetailCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    static {
        // Only the item layout, image shade and bottom line are found by id. The card root and the
        // four bound views are located by tag.
        sViewsWithIds.put(R.id.item_layout, 5);
        sViewsWithIds.put(R.id.image_shade, 6);
        sViewsWithIds.put(R.id.bottom_line, 7);
    }
    /**
     * This method sets the value for the item variable.
     * @param item The variable value to be set.
     */
    @Override
    public void setItem(NewsItem item) {
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 3 matches the id that setVariable routes to setItem, so observers of that
        // property are told the item changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NewsItem item = this.item;
        java.lang.String itemCategoryName = null;
        java.lang.String itemTimeAgo = null;
        java.lang.String itemImage = null;
        java.lang.String itemTitle = null;

        // Either source of change refreshes all four views. For example, setItem on a clean
        // binding leaves the flags at 0x1, and 0x1 & 0x3 is 1, so every view is reapplied rather
        // than only the one that changed.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
            // read item.categoryName
                itemCategoryName = item.getCategoryName();
            // read item.timeAgo
                itemTimeAgo = item.getTimeAgo();
            // read item.title
                itemTitle = item.getTitle();
            // read item.image
                itemImage = item.getImage();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryView, itemCategoryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeAgoView, itemTimeAgo);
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

    public NewsDetailCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are 7 for the bottom line, 6 for the image shade, 5 for the item layout, 3 for
        // the category, 4 for the time text, 1 for the image and 2 for the title. The first three
        // go to arguments that the base does not keep.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.categoryView.setTag(null);
        this.timeAgoView.setTag(null);
        this.imageView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // The first pass scheduled here binds with a null item, unless setItem is called before
        // that pass runs.
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids other than 3 return false, signalling that this layout has no such variable.
        if (3 == variableId) {
            setItem((NewsItem) variable);
            return true;
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
