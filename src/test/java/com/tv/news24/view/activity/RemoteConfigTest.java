/*
 * Checks how remote config values served by the stub server change startup. A newer app_version
 * shows an update dialog that leads to the store page, and clear_app_data wipes cached home data
 * before live_tv and trending are written. remove_key deletes a Prefs key, and a trending value
 * that is not JSON leaves the stored one in place. launchWith puts one value into the served
 * config, launches home and waits for live_tv, and restarting the server after each test stops
 * changed values from reaching later tests.
 */
package com.tv.news24.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.tv.news24.StubServerTest;
import com.tv.news24.model.Trending;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import app.databinding.image.Prefs;
import response.HomeData;
import stubserver.StubNewsServer;

public class RemoteConfigTest extends StubServerTest {

    private static HomeActivity launchWith(String key, Object value) {
        StubNewsServer.remoteConfig().put(key, value);
        HomeActivity home = HomeScreenTest.launchHome();
        // live_tv being stored marks the point at which startup has applied the config, so the
        // other effects can be checked after it.
        waitUntil(() -> Prefs.getInstance().getString("live_tv", null) != null);
        return home;
    }

    @After
    public void restoreServedValues() throws Exception {
        // Restarting the stub server restores the served config and undoes the values each test
        // put into it.
        startServer();
    }

    @Test
    public void newerAppVersionAsksForTheUpdate() {
        // 7 is above the served 6, so the update dialog shows, and its positive button opens the
        // store page for the package.
        HomeActivity home = launchWith("app_version", 7L);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("market://details?id=com.tv.news24", shadowOf(home).getNextStartedActivity().getDataString());
    }

    @Test
    public void clearAppDataRunsBeforeLiveTvAndTrendingAreStored() {
        launchWith("clear_app_data", true); // app_version stays the served 6
        assertNull(ShadowDialog.getLatestDialog());
        // home_news is gone while live_tv and trending (category 3) are present, which shows the
        // clear ran before those two were stored.
        assertNull(Prefs.getInstance().getObject("home_news", HomeData.class));
        assertEquals("https://www.tvchannel.example/live", Prefs.getInstance().getString("live_tv", null));
        assertEquals("3", Prefs.getInstance().getObject("trending", Trending.class).getCategoryID());
    }

    @Test
    public void removeKeyAndTrendingThatIsNotJson() {
        // A trending of category 9 is stored first; it survives because the served value "<html>"
        // cannot be parsed.
        Prefs.getInstance().putObject("trending", new Gson().fromJson("{\"category_id\":\"9\"}", Trending.class));
        StubNewsServer.remoteConfig().put("remove_key", "category_list");
        launchWith("trending", "<html>");
        assertEquals("9", Prefs.getInstance().getObject("trending", Trending.class).getCategoryID());
        assertNull(Prefs.getInstance().getString("category_list", null));
        // Only the named key is removed, and home_news is still cached.
        assertNotNull(Prefs.getInstance().getObject("home_news", HomeData.class));
    }
}
