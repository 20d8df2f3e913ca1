/*
 * Binds a HomeNews value to a card that shows the title and image of its common item. setNews,
 * reached directly or through setVariable with id 2, stores the value, sets dirty bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the flags
 * under the lock. If either bit is present, it reads news.commonItem and pushes the item's title
 * and image URL to the views. Changes inside a HomeNews that is already set are not seen until one
 * of these calls marks a bit again.
 */
package app.databinding.news;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tv.news24.model.HomeNews;
import com.tv.news24.R;

public class HomeNewsCardBinding extends HomeNewsItemBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final CardView cardView;
    public long mDirtyFlags = -1L;

    static {
        // Only the overlay is found by id. The root, image and title come from their tags, which
        // the constructor clears afterwards.
        sViewsWithIds.put(R.id.overlay, 3);
    }

    public HomeNewsCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * This method sets the value for the news variable.
     * @param news The variable value to be set.
     */
    @Override
    public void setNews(HomeNews news) {
        this.news = news;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 2 is the same id that setVariable routes to this method, so listeners bound to that
        // property hear of the change.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeNews news = this.news;
        java.lang.String newsTitle = null;
        com.tv.news24.model.NewsItem commonItem = null;
        java.lang.String commonItemImage = null;

        // Mask 0x3 covers both the setter bit and the invalidateAll bit. For example, after
        // setNews on a clean binding the flags are 0x1, and 0x1 & 0x3 is nonzero, so the views are
        // refreshed.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null news or a null commonItem leaves both the title and the image as null. Those
            // nulls are still passed to the text adapter and ImageLoader below.
            if (news != null) {
            // read news.commonItem
                commonItem = news.getCommonItem();
            }

            if (commonItem != null) {
            // read news.commonItem.title
                newsTitle = commonItem.getTitle();
            // read news.commonItem.image
                commonItemImage = commonItem.getImage();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, newsTitle);
            app.databinding.image.ImageLoader.loadUrl(this.imageView, commonItemImage);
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

    public HomeNewsCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the overlay, slot 2 the title text and slot 1 the image. Slot 0, the card
        // root, is kept in this class because the base has no field for it.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.titleView.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.imageView.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first pass binds whatever news value is present, even null.
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than 2 returns false, telling the caller that this layout has no such
        // variable.
        if (2 == variableId) {
            setNews((HomeNews) variable);
            return true;
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
