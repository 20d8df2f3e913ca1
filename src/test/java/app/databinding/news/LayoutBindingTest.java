/*
 * Inflates layouts under the app theme and checks their data-binding classes. Every layout the
 * mapper knows must give the expected binding class with all its view fields filled. The
 * horizontal row's scroll host must not consume a touch, and three card bindings must show a
 * NewsItem's texts in the right views. Items carry HTML summaries and datetimes a set number of
 * hours back, so the expected texts use the stripped summary and each item's getTimeAgo.
 */
package app.databinding.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tv.news24.DataBinderMapperImpl;
import com.tv.news24.R;
import com.tv.news24.model.AllCatNewsItem;
import com.tv.news24.model.HomeNews;
import com.tv.news24.model.NewsItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {

    // The binding class of each mapper case, in the order of its case numbers 1..28.
    private static final String[] BINDINGS = ("WebViewBindingImpl GalleryBindingImpl MainBindingImpl"
            + " WebVideoBinding RecyclerListBinding ImageConstraintBinding HomeTabsBinding NewsCardBinding"
            + " HomeNewsSectionBinding ViewPagerLayoutBinding LiveTextLayoutBinding RecyclerToolbarLayoutBinding"
            + " RefreshListBinding ContentVideoBindingImpl ListRefreshBindingImpl PhotoBindingImpl"
            + " ImageTextItemBinding HeaderBindingImpl RecyclerConstraintBinding HomeNewsCardBinding"
            + " GuidelineNewsBinding NewsDetailCardBinding NewsItemImageBinding VideoCardBinding"
            + " NewsItemTitleBinding CategoryBinding StatsBindingImpl WebLoadingBindingImpl").split(" ");

    /**
     * Wraps the application in AppTheme so the layouts' theme attributes resolve; every call
     * builds a new inflater.
     */
    public static LayoutInflater inflater() {
        return LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
    }

    @Test
    public void everyMappedLayoutInflatesIntoItsBinding() throws Exception {
        // layoutIds maps each layout resource id (key) to its case number (value); the counts must
        // agree before BINDINGS is indexed by value - 1.
        assertEquals(BINDINGS.length, DataBinderMapperImpl.layoutIds.size());
        for (int i = 0; i < DataBinderMapperImpl.layoutIds.size(); i++) {
            int layoutId = DataBinderMapperImpl.layoutIds.keyAt(i);
            // The layout's resource name labels every assertion, so a failure names its layout.
            String name = inflater().getContext().getResources().getResourceEntryName(layoutId);
            ViewDataBinding binding = DataBindingUtil.inflate(inflater(), layoutId, null, false);
            assertNotNull(name, binding);
            // A case number of 1, for example, expects WebViewBindingImpl.
            assertEquals(name, BINDINGS[DataBinderMapperImpl.layoutIds.valueAt(i) - 1],
                    binding.getClass().getSimpleName());
            checkFields(name, binding);
        }
    }

    // Each public view (or included binding) field is set; a view of another type fails its cast.
    private static void checkFields(String name, ViewDataBinding binding) throws Exception {
        for (Field field : binding.getClass().getFields()) {
            Object value = field.get(binding);
            String where = name + "." + field.getName();
            // Only view and binding fields are checked; public fields of other types, such as
            // bound variables, are null until set.
            if (View.class.isAssignableFrom(field.getType())) {
                assertNotNull(where, value);
            } else if (ViewDataBinding.class.isAssignableFrom(field.getType())) {
                assertNotNull(where, value);
                // Included bindings are checked recursively, with their labels growing as
                // layout.include.view.
                checkFields(where, (ViewDataBinding) value);
            }
        }
    }

    // The horizontal row's scroll host, shown outside any pager, passes touches on.
    @Test
    public void horizontalRowOutsideAPagerTakesTouches() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerConstraintBinding row = DataBindingUtil.inflate(inflater(), R.layout.horizontal_row, null, false);
        // Setting it as content attaches the row to a window before the touch is dispatched.
        activity.setContentView(row.getRoot());
        View host = (View) row.recyclerView.getParent();
        // A DOWN at (5, 5) that returns false was consumed by neither the host nor its children.
        assertFalse(host.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0)));
    }

    private static NewsItem item(String title, int hoursAgo) {
        NewsItem item = new NewsItem();
        item.setTitle(title);
        // Wrapped in bold tags, so a binding that strips HTML shows "A summary".
        item.setSummery("<b>" + title + " summary</b>");
        item.setCategoryName(title + " category");
        item.setDatetime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                .format(new Date(System.currentTimeMillis() - hoursAgo * 3_600_000L - 60_000L)));
        return item;
    }

    private static void assertTexts(String expected, TextView... views) {
        StringBuilder shown = new StringBuilder();
        for (TextView view : views) {
            // Each text is followed by '|', so three views give "x|y|z|".
            shown.append(view.getText()).append('|');
        }
        assertEquals(expected, shown.toString());
    }

    // Each card shows its item's texts in the right views, bound as the adapters bind them.
    @Test
    public void cardsShowTheirItems() {
        NewsItem a = item("A", 2);
        NewsItem b = item("B", 3);
        LayoutInflater inflater = inflater();

        NewsCardBinding card = DataBindingUtil.inflate(inflater, R.layout.card_item, null, false);
        // Writing the public item field marks nothing dirty, so invalidateAll is needed before
        // executePendingBindings applies it.
        card.item = a;
        card.invalidateAll();
        card.executePendingBindings();
        assertTexts("A|A summary|" + a.getTimeAgo() + "|", card.titleView, card.summaryView, card.timeAgoView);

        NewsDetailCardBinding detail = DataBindingUtil.inflate(inflater, R.layout.news_row, null, false);
        detail.setItem(b);
        detail.executePendingBindings();
        assertTexts("B|B category|" + b.getTimeAgo() + "|", detail.titleView, detail.categoryView, detail.timeAgoView);

        HomeNews news = new HomeNews();
        news.setCategoryTitle("Sport");
        news.setAllCatNewsItem(new AllCatNewsItem());
        news.getAllCatNewsItem().getNews().add(a);
        news.getAllCatNewsItem().getNews().add(b);
        HomeNewsSectionBinding section = DataBindingUtil.inflate(inflater, R.layout.cat_news_row, null, false);
        section.setNews(news);
        section.executePendingBindings();
        // One view set carries two items: titleView shows the category title, categoryView and
        // timeAgoView the first item, and commentView and viewCountView the second.
        assertTexts("Sport|A|" + a.getTimeAgo() + "|B|" + b.getTimeAgo() + "|",
                section.titleView, section.categoryView, section.timeAgoView, section.commentView, section.viewCountView);
        // The first card holds the first news, the second card the second.
        assertEquals(section.cardView, section.categoryView.getParent().getParent());
        assertEquals(section.cardSmall, section.commentView.getParent().getParent());
    }
}
