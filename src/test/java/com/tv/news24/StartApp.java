/*
 * Launches the home screen against the stub server, opens the drawer and waits until both the
 * drawer menu and the feed have rows. It then prints the tab titles, the drawer's two category
 * lists and every feed row as text. print walks each position through row, which scrolls it into
 * view, and collect gathers that row's visible texts depth first.
 */
package com.tv.news24;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.tv.news24.view.activity.HomeActivity;
import com.tv.news24.view.activity.HomeScreenTest;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/**
 * The README's start, not a test (surefire's *Test pattern leaves it out of the suite). It does the
 * host's part only: the stub news server (StubServerTest), the launcher SplashActivity and the
 * screen it starts; then it prints what the home screen shows, read off its views, and stops.
 */
public class StartApp extends StubServerTest {

    @Test
    public void start() {
        HomeActivity home = HomeScreenTest.launchHome();
        // false opens the drawer without animation.
        home.binding.drawerLayout.openDrawer(GravityCompat.START, false);
        home.binding.headSection.layout.performClick();
        RecyclerView feed = home.findViewById(R.id.recycler_view);
        // Both lists fill from network replies, so the main looper runs until each has a child.
        waitUntil(() -> home.binding.menuList.getChildCount() > 0 && feed.getChildCount() > 0);

        System.out.println("Tabs:");
        for (int i = 0; i < home.binding.appBar.tabLayout.getTabCount(); i++) {
            System.out.println("  " + home.binding.appBar.tabLayout.getTabAt(i).getText());
        }
        System.out.println("Drawer categories:");
        print(home.binding.menuList);
        print(home.binding.bottomList);
        System.out.println("Home feed rows:");
        print(feed);
    }

    /** Each item of the list, scrolled into view, as the texts it shows. */
    private static void print(RecyclerView list) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            List<String> texts = new ArrayList<>();
            collect(row(list, i), texts);
            System.out.println("  " + String.join(" | ", texts));
        }
    }

    private static void collect(View view, List<String> texts) {
        // Hidden views and empty texts are skipped, so a row prints only what is on screen, each
        // text trimmed.
        if (view instanceof TextView && view.isShown() && ((TextView) view).length() > 0) {
            texts.add(((TextView) view).getText().toString().trim());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
