/*
 * Launches the home screen against the stub server and walks its tab pages. The first page's feed
 * must list its row types in order and route taps, and tabs one to six must each show their
 * HomeData list. page selects a tab and waits for its fragment and first rows, while row and
 * waitUntil come from StubServerTest.
 */
package app.news.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.tv.news24.R;
import com.tv.news24.StubServerTest;
import com.tv.news24.model.NewsItem;
import com.tv.news24.model.Trending;
import com.tv.news24.view.activity.DetailsActivity;
import com.tv.news24.view.activity.GalleryActivity;
import com.tv.news24.view.activity.HomeActivity;
import com.tv.news24.view.activity.HomeScreenTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.databinding.image.Prefs;
import response.HomeData;

public class HomePagesTest extends StubServerTest {

    private static RecyclerView page(HomeActivity home, int tab) {
        home.binding.appBar.contentHome.viewPager.setCurrentItem(tab, false);
        // The pager's fragments are found by the tag "f" + position; both the fragment and its
        // view must exist before the list is read.
        waitUntil(() -> home.getSupportFragmentManager().findFragmentByTag("f" + tab) != null
                && home.getSupportFragmentManager().findFragmentByTag("f" + tab).getView() != null);
        RecyclerView list = home.getSupportFragmentManager().findFragmentByTag("f" + tab).getView()
                .findViewById(R.id.recycler_view);
        // Waiting for children means the list has laid out at least one row.
        waitUntil(() -> list.getChildCount() > 0);
        return list;
    }

    private static void assertShows(View row, String text) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches any view whose text contains the string, ignoring case.
        row.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        assertFalse(text, found.isEmpty());
    }

    private static void touch(View view, int action, int y) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10, y, 0));
    }

    @Test
    public void homeFeedShowsSectionsAndCategoryCards() {
        // Saved before launch with category 3, height 300 and is_show true, which puts the
        // trending row (type 4) first.
        Prefs.getInstance().putObject("trending", new Gson().fromJson(
                "{\"category_id\":\"3\",\"url\":\"http://localhost:18089/trending\",\"height\":300,\"is_show\":true}", Trending.class));
        HomeActivity home = HomeScreenTest.launchHome();
        RecyclerView feed = page(home, 0);
        // trending, ticker, full-screen and two more headlines, top-news strip, six categories
        List<Integer> types = new ArrayList<>();
        for (int i = 0; i < feed.getAdapter().getItemCount(); i++) {
            types.add(feed.getAdapter().getItemViewType(i));
        }
        assertEquals(Arrays.asList(4, 5, 0, 1, 1, 2, 3, 3, 3, 3, 3, 3), types);
        // Scrolling the trending page opens nothing; a tap on it opens its category.
        View web = row(feed, 0).findViewById(R.id.trending_web);
        // DOWN, a 190-pixel MOVE and UP make a scroll, which must start nothing; DOWN and UP at
        // one point make a tap.
        touch(web, MotionEvent.ACTION_DOWN, 10);
        touch(web, MotionEvent.ACTION_MOVE, 200);
        touch(web, MotionEvent.ACTION_UP, 200);
        assertNull(shadowOf(home).getNextStartedActivity());
        touch(web, MotionEvent.ACTION_DOWN, 10);
        touch(web, MotionEvent.ACTION_UP, 10);
        assertEquals("3", shadowOf(home).getNextStartedActivity().getStringExtra("category_id"));
        assertShows(row(feed, 1), "⬤  শেষ বলে জয় পেল জাতীয় দল");
        assertShows(row(feed, 2), "নতুন মেট্রো লাইনের কাজ শুরু");
        View health = row(feed, 11);
        assertShows(health, "স্বাস্থ্য");
        // On the last category row, the second card gives the error toast and the first opens
        // DetailsActivity for news 113.
        health.findViewById(R.id.second_card).performClick();
        assertEquals("Something went wrong, please reload the page again", ShadowToast.getTextOfLatestToast());
        health.findViewById(R.id.first_card).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("113", next.getStringExtra("news_id"));
    }

    @Test
    public void tabsOneToSixShowTheirLists() {
        HomeActivity home = HomeScreenTest.launchHome();
        HomeData data = Prefs.getInstance().getObject("home_news", HomeData.class);
        // Items 4 and 5 of news are saved as favourites before the tabs are opened, so tab three
        // lists exactly those two.
        Prefs.getInstance().putList("favourite_news", data.getNews().subList(4, 6));
        List<List<NewsItem>> expected = Arrays.asList(data.getNews(), data.getTopNews(),
                data.getNews().subList(4, 6), data.getPhotos(), data.getTvPrograms(), data.getReports());
        for (int tab = 1; tab <= 6; tab++) {
            RecyclerView list = page(home, tab);
            assertEquals(expected.get(tab - 1).size(), list.getAdapter().getItemCount());
            assertShows(row(list, 0), expected.get(tab - 1).get(0).getTitle());
        }
        // In the photo tab, the third row opens GalleryActivity at position 2; in the last tab, a
        // row's title opens category 8 as video.
        row(page(home, 4), 2).performClick();
        Intent photo = shadowOf(home).getNextStartedActivity();
        assertEquals(GalleryActivity.class.getName(), photo.getComponent().getClassName());
        assertEquals(2, photo.getIntExtra("position", -1));
        row(page(home, 6), 1).findViewById(R.id.title).performClick();
        Intent video = shadowOf(home).getNextStartedActivity();
        assertEquals("8", video.getStringExtra("category_id"));
        assertEquals(true, video.getBooleanExtra("is_video", false));
    }
}
