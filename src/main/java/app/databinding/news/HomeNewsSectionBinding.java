/*
 * Shows one home-feed category. setNews stores a HomeNews, sets bit 0x1 and schedules a pass;
 * executeBindings then reads the category title and the first two entries of its news list and
 * writes them into seven views. The views come from a 15-slot array: slots 1 to 7 are the bound
 * views and slots 8 to 14 are views found by id. Every read is null-guarded, so a missing news,
 * category item or list leaves every value null and clears the views.
 */
package app.databinding.news;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tv.news24.R;
import com.tv.news24.model.AllCatNewsItem;
import com.tv.news24.model.HomeNews;
import com.tv.news24.model.NewsItem;

import java.util.List;

/**
 * Binding of cat_news_row: the title row shows the category name, and the two cards show the
 * category's first and second news. Flag bits: 0x1 news set, 0x2 full invalidation.
 */
public class HomeNewsSectionBinding extends HomeNewsDetailBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 0x2; after
     * that only 0x1 and 0x2 are used.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.title_bar, 8);
        sViewsWithIds.put(R.id.title_line, 9);
        sViewsWithIds.put(R.id.first_card, 10);
        sViewsWithIds.put(R.id.second_card, 11);
        sViewsWithIds.put(R.id.first_shade, 12);
        sViewsWithIds.put(R.id.second_shade, 13);
        sViewsWithIds.put(R.id.more_text, 14);
    }

    public HomeNewsSectionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public HomeNewsSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // View arguments follow the base constructor's parameter order, not slot order: the first
        // view argument is slot 8 and the third is slot 1.
        super(bindingComponent, root, 0
            , (View) bindings[8]
            , (View) bindings[9]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (View) bindings[12]
            , (View) bindings[13]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (ImageView) bindings[2]
            , (ImageView) bindings[5]
            , (CardView) bindings[10]
            , (CardView) bindings[11]
            , (TextView) bindings[7]
            , (TextView) bindings[14]
            );
        ((View) bindings[0]).setTag(null);
        // Clears the tags that mapBindings used to find the bound views. The id-only views in
        // slots 8 to 14 were found by id, not by tag, and are left alone.
        this.titleView.setTag(null);
        this.thumbnailView.setTag(null);
        this.categoryView.setTag(null);
        this.timeAgoView.setTag(null);
        this.avatarView.setTag(null);
        this.commentView.setTag(null);
        this.viewCountView.setTag(null);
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
        // Only id 2 is accepted. It is cast to HomeNews, so a value of another type throws
        // ClassCastException; any other id returns false and stores nothing.
        if (2 == variableId) {
            setNews((HomeNews) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNews(HomeNews news) {
        this.news = news;
        synchronized(this) {
            // OR-ing keeps a waiting full invalidation (0x2) instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers registered on this binding that property 2 changed, then schedules the
        // pass.
        notifyPropertyChanged(2);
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
            // Taking and zeroing the flags under the lock means a setNews that arrives during the
            // pass sets a fresh bit and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        HomeNews news = this.news;
        java.lang.String newsCategoryTitle = null;
        AllCatNewsItem newsAllCatNewsItem = null;
        List<NewsItem> newsAllCatNewsItemNews = null;
        NewsItem firstNews = null;
        NewsItem secondNews = null;
        java.lang.String firstNewsTitle = null;
        java.lang.String firstNewsImage = null;
        java.lang.String firstNewsTimeAgo = null;
        java.lang.String secondNewsTitle = null;
        java.lang.String secondNewsImage = null;
        java.lang.String secondNewsTimeAgo = null;

        // 0x3 covers both a new news value and a full invalidation. Either one recomputes every
        // value, because no view depends on a narrower bit.
        if ((dirtyFlags & 0x3L) != 0) {
            if (news != null) {
                // read news.categoryTitle
                newsCategoryTitle = news.getCategoryTitle();
                // read news.allCatNewsItem
                newsAllCatNewsItem = news.getAllCatNewsItem();
            }
            if (newsAllCatNewsItem != null) {
                // read news.allCatNewsItem.news
                newsAllCatNewsItemNews = newsAllCatNewsItem.getNews();
            }
            // getFromList gives null past the end, so a short list leaves the card empty.
            firstNews = getFromList(newsAllCatNewsItemNews, 0);
            secondNews = getFromList(newsAllCatNewsItemNews, 1);
            // With a one-item list, firstNews is set and secondNews is null, so the second card's
            // image, title and time text are all set from null.
            if (firstNews != null) {
                firstNewsTitle = firstNews.getTitle();
                firstNewsImage = firstNews.getImage();
                firstNewsTimeAgo = firstNews.getTimeAgo();
            }
            if (secondNews != null) {
                secondNewsTitle = secondNews.getTitle();
                secondNewsImage = secondNews.getImage();
                secondNewsTimeAgo = secondNews.getTimeAgo();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The category title goes to titleView. The first news fills thumbnailView,
            // categoryView and timeAgoView; the second fills avatarView, commentView and
            // viewCountView.
            TextViewBindingAdapter.setText(this.titleView, newsCategoryTitle);
            app.databinding.image.ImageLoader.loadUrl(this.thumbnailView, firstNewsImage);
            TextViewBindingAdapter.setText(this.categoryView, firstNewsTitle);
            TextViewBindingAdapter.setText(this.timeAgoView, firstNewsTimeAgo);
            app.databinding.image.ImageLoader.loadUrl(this.avatarView, secondNewsImage);
            TextViewBindingAdapter.setText(this.commentView, secondNewsTitle);
            TextViewBindingAdapter.setText(this.viewCountView, secondNewsTimeAgo);
        }
    }
}
