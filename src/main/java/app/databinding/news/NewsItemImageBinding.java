/*
 * Binds a photo grid item. setItem stores a NewsItem, sets bit 0x1 and schedules a pass;
 * executeBindings reads the item's title and image once and writes the title to the title view and
 * the image, through ImageLoader, to the picture. A null item clears both. The card root sits in
 * slot 0, and the picture and title come from slots 1 and 2 and are handed to the base class.
 */
package app.databinding.news;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tv.news24.model.NewsItem;

/**
 * Binding of photo_row. Flag bits: 0x1 item set, 0x2 full invalidation.
 */
public class NewsItemImageBinding extends NewsItemImageBindingBase  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final CardView cardView;
    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 0x2.
     */
    public long mDirtyFlags = -1L;

    public NewsItemImageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public NewsItemImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.imageView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 3 is accepted and cast to NewsItem; any other id returns false and leaves the
        // item unchanged.
        if (3 == variableId) {
            setItem((NewsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(NewsItem item) {
        this.item = item;
        synchronized(this) {
            // OR-ing keeps any waiting 0x2, so a full invalidation is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the flags under the lock means a setItem that arrives mid-pass
            // sets a new bit and triggers another pass.
            mDirtyFlags = 0;
        }
        NewsItem item = this.item;
        java.lang.String itemTitle = null;
        java.lang.String itemImage = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read item.title
                itemTitle = item.getTitle();
                // read item.image
                itemImage = item.getImage();
            }
        }
        // Either bit in 0x3 rewrites both views; with a null item both values stay null.
        if ((dirtyFlags & 0x3L) != 0) {
            app.databinding.image.ImageLoader.loadUrl(this.imageView, itemImage);
            TextViewBindingAdapter.setText(this.titleView, itemTitle);
        }
    }
}
