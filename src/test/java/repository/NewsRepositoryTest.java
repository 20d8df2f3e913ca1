/*
 * Runs the app's view models against the stub news server that StubServerTest provides and records
 * every LiveData value they emit. Each test starts a load, waits with waitUntil for the expected
 * number of values, and then checks ids and fields against the stub data. Together the tests cover
 * paging of category lists, article lookup by id, the home data that the feed reads back from its
 * cache, and what a load gives when the server is stopped.
 */
package repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.LiveData;

import com.tv.news24.StubServerTest;
import com.tv.news24.model.NewsItem;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.databinding.image.Prefs;
import app.viewmodel.FeedNewsViewModel;
import app.viewmodel.HomeViewModel;
import app.viewmodel.NewsDetailViewModel;
import app.viewmodel.SearchViewModel;
import response.HomeData;
import response.SearchResult;
import stubserver.StubNewsServer;

public class NewsRepositoryTest extends StubServerTest {

    /** Every value the live data takes from now on, nulls included. */
    private static <T> List<T> values(LiveData<T> data) {
        List<T> values = new ArrayList<>();
        // observeForever needs no lifecycle owner. LiveData hands a value that was already set to
        // a new observer at once, so the list can start with that value.
        data.observeForever(values::add);
        return values;
    }

    private static List<String> ids(List<NewsItem> items) {
        List<String> ids = new ArrayList<>();
        for (NewsItem item : items) {
            ids.add(item.getId());
        }
        return ids;
    }

    @Test
    public void categoryPagesFollowNextPage() {
        SearchViewModel news = new SearchViewModel();
        List<SearchResult> pages = values(news.getResults());
        // An empty page string means the first page. The stub server serves two items per page, so
        // category 3's three news items split into 106 and 107, and then 108 with no page after
        // it.
        news.search("3", "");
        waitUntil(() -> pages.size() == 1);
        news.search("3", "2");
        waitUntil(() -> pages.size() == 2);
        assertEquals(List.of("106", "107"), ids(pages.get(0).getItems()));
        assertTrue(pages.get(0).hasNextPage());
        assertEquals(List.of("108"), ids(pages.get(1).getItems()));
        assertFalse(pages.get(1).hasNextPage());

        SearchViewModel videos = new SearchViewModel();
        List<SearchResult> videoPages = values(videos.getResults());
        videos.searchByCategory("7", "");
        waitUntil(() -> videoPages.size() == 1);
        assertEquals(List.of("201", "202"), ids(videoPages.get(0).getItems()));
        assertTrue(videoPages.get(0).getItems().get(0).isVideo());

        // A search made while the one before it is still loading replaces it.
        SearchViewModel latest = new SearchViewModel();
        List<SearchResult> results = values(latest.getResults());
        latest.search("3", "");
        latest.search("3", "2");
        waitUntil(() -> results.size() == 1);
        // Waiting another 500 ms shows that the first search never delivers. Only the result of
        // the second search, page 2, arrives.
        long end = System.currentTimeMillis() + 500;
        waitUntil(() -> System.currentTimeMillis() > end);
        assertEquals(1, results.size());
        assertEquals(List.of("108"), ids(results.get(0).getItems()));
    }

    @Test
    public void articleLoadsByIdAndUnknownIdGivesNull() {
        NewsDetailViewModel viewModel = new NewsDetailViewModel();
        List<NewsItem> items = values(viewModel.getNewsItem());
        viewModel.loadNews("104");
        waitUntil(() -> items.size() == 1);
        // The stub server answers 404 for an id it does not have. The test expects that to arrive
        // as a null value, which it counts as the second emission.
        viewModel.loadNews("999");
        waitUntil(() -> items.size() == 2);
        assertEquals("104", items.get(0).getId());
        assertEquals("আন্তর্জাতিক", items.get(0).getCategoryName());
        assertTrue(items.get(0).getDetails().length() > 0);
        assertNull(items.get(1));
    }

    @Test
    public void homeReloadIsCachedForTheFeed() {
        HomeViewModel homeModel = new HomeViewModel(RuntimeEnvironment.getApplication());
        List<HomeData> home = values(homeModel.getHomeNews());
        homeModel.loadHome(true);
        waitUntil(() -> home.size() == 1);
        // Headlines keep the stub server's order, which sorts articles by minutes_ago with the
        // most recent first.
        assertEquals(List.of("101", "104", "102"), ids(home.get(0).getHeadlines()));

        FeedNewsViewModel feedModel = new FeedNewsViewModel();
        List<HomeData> feed = values(feedModel.getFeed());
        // There is no wait here: feed.get(0) is read at once, so loadFeed(false) must deliver the
        // data that loadHome(true) stored before it returns.
        feedModel.loadFeed(false);
        HomeData cached = feed.get(0);
        assertEquals(ids(home.get(0).getNews()), ids(cached.getNews()));
        assertEquals(List.of("101", "106", "104", "111", "109"), ids(cached.getTopNews()));
        assertEquals("খেলা", cached.getAllCategoryNews().get(2).getCategoryName());
        // The stub server keeps at most three news items in each category section.
        assertEquals(List.of("106", "107", "108"), ids(cached.getAllCategoryNews().get(2).getNews()));
    }

    @Test
    public void unreachableServerGivesNullAndCachesNothing() throws Exception {
        StubNewsServer.stop();
        try {
            FeedNewsViewModel feedModel = new FeedNewsViewModel();
            List<HomeData> feed = values(feedModel.getFeed());
            feedModel.loadFeed(true);
            waitUntil(() -> feed.size() == 1);
            assertNull(feed.get(0));
            assertNull(Prefs.getInstance().getObject("home_news", HomeData.class));
        } finally {
            // Restarted in finally so that later tests find the server running even when an
            // assertion fails.
            startServer();
        }
    }

}
