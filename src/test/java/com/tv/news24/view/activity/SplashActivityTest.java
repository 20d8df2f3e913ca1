/*
 * Checks where SplashActivity goes next and what it caches. Online, it stores home news and
 * categories and then opens home. With a news_id extra it opens DetailsActivity for that id
 * without caching home data. With the server stopped or no network it still opens home. launch
 * waits for the started intent and asserts that the splash has finished.
 */
package com.tv.news24.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;

import com.tv.news24.StubServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.databinding.image.Prefs;
import response.CategoryList;
import response.HomeData;
import stubserver.StubNewsServer;

public class SplashActivityTest extends StubServerTest {

    private static Intent launch(Intent intent) {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        // The next screen starts only after asynchronous loading, so peek is polled without
        // consuming the intent.
        waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void onlineCachesHomeDataThenOpensHome() {
        assertEquals(HomeActivity.class.getName(), launch(null).getComponent().getClassName());
        // The stub home data holds three headlines; the categories are split into a menu list and
        // a bottom list of two.
        assertEquals(3, Prefs.getInstance().getObject("home_news", HomeData.class).getHeadlines().size());
        CategoryList categories = Prefs.getInstance().getObject("category_list", CategoryList.class);
        assertEquals("জাতীয়", categories.getMenuCategories().get(0).getTitle());
        assertEquals(2, categories.getBottomCategories().size());
    }

    @Test
    public void newsIdOpensDetails() {
        Intent next = launch(new Intent().putExtra("news_id", "104"));
        assertEquals(DetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("104", next.getStringExtra("news_id"));
        // Opening details skips the home fetch, so no home_news is stored.
        assertNull(Prefs.getInstance().getObject("home_news", HomeData.class));
    }

    @Test
    public void serverDownOrOfflineStillOpensHome() throws Exception {
        // With the server stopped, home still opens and no categories are cached; the finally
        // block restarts the server even if an assertion fails, so later tests still have one.
        StubNewsServer.stop();
        try {
            assertEquals(HomeActivity.class.getName(), launch(null).getComponent().getClassName());
            assertNull(Prefs.getInstance().getObject("category_list", CategoryList.class));
        } finally {
            startServer();
        }

        // With no active network the next screen is started during setup itself, so it is read
        // without waiting.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class))
                .setActiveNetworkInfo(null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(HomeActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
