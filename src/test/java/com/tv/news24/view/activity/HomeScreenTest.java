/*
 * Tests HomeActivity as it is reached from the launcher. launchHome runs SplashActivity, waits for
 * the intent it starts and builds HomeActivity from that intent, and other tests reuse the same
 * entry path. The drawer test checks the category menu, the head section toggling the bottom list,
 * and a category tap opening CategoryNewsActivity or, when offline, showing a toast. The tab test
 * checks the seven tab titles.
 */
package com.tv.news24.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;

import com.tv.news24.R;
import com.tv.news24.StubServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class HomeScreenTest extends StubServerTest {

    /** The user's way in: the launcher, then the screen it starts. */
    public static HomeActivity launchHome() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Splash starts its next screen asynchronously, so peek is polled without consuming the
        // intent; getNextStartedActivity then takes it.
        waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(HomeActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
    }

    @Test
    public void drawerListsCategoriesAndHeadSectionTogglesBottomList() {
        HomeActivity home = launchHome();
        home.binding.drawerLayout.openDrawer(GravityCompat.START, false);
        // Categories arrive asynchronously, so the drawer must show all four rows before one is
        // picked; row 1 is the second category, id 2.
        waitUntil(() -> home.binding.menuList.getChildCount() == 4);
        View row = home.binding.menuList.getChildAt(1);
        assertEquals("আন্তর্জাতিক", ((TextView) row.findViewById(R.id.category_title)).getText().toString());
        assertEquals(View.GONE, home.binding.bottomList.getVisibility());

        // Each tap on the head section toggles the bottom list: the first shows it with two rows
        // and the second hides it again.
        home.binding.headSection.layout.performClick();
        waitUntil(() -> home.binding.bottomList.getChildCount() == 2);
        assertEquals(View.VISIBLE, home.binding.bottomList.getVisibility());
        home.binding.headSection.layout.performClick();
        assertEquals(View.GONE, home.binding.bottomList.getVisibility());

        row.performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(CategoryNewsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("category_id"));
        assertEquals("আন্তর্জাতিক", next.getStringExtra("category_title"));

        // With no active network the same tap starts nothing and shows a no-connection toast
        // instead.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class))
                .setActiveNetworkInfo(null);
        row.performClick();
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals("ইন্টারনেট সংযোগ নেই", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sevenTabsCarryTheirTitles() {
        HomeActivity home = launchHome();
        // The tabs follow HomeActivity.tabTitles in order, seven in all.
        assertEquals(7, home.binding.appBar.tabLayout.getTabCount());
        for (int i = 0; i < 7; i++) {
            assertEquals(HomeActivity.tabTitles[i], home.binding.appBar.tabLayout.getTabAt(i).getText().toString());
        }
        assertEquals("প্রতিবেদন", HomeActivity.tabTitles[6]);
    }
}
