/*
 * Checks GalleryActivity's photo pager. The pager uses the home news cached in Prefs and opens at
 * the position given as an extra. Its next and previous buttons step through the photos and stop
 * at either end. The cache is filled first through NewsRepository so the activity has photos to
 * show.
 */
package com.tv.news24.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import app.databinding.image.Prefs;

import com.tv.news24.R;
import com.tv.news24.StubServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import repository.NewsRepository;

public class GalleryActivityTest extends StubServerTest {

    /** The cached home photos are 109, 107, 103 (newest first). */
    @Test
    public void pagesThePhotosFromTheGivenPositionAndClamps() {
        // Next before any photos have arrived leaves the pager where it is.
        GalleryActivity early = Robolectric.buildActivity(GalleryActivity.class).setup().get();
        early.findViewById(R.id.third_image).performClick();
        assertEquals(0, early.currentPosition);

        // Fetches home news and waits until home_news is stored, so the activity built next finds
        // three photos.
        NewsRepository.getInstance().fetchHomeNews();
        waitUntil(() -> Prefs.getInstance().getString("home_news", null) != null);
        GalleryActivity activity = Robolectric.buildActivity(GalleryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GalleryActivity.class).putExtra("position", 1)).setup().get();
        waitUntil(() -> activity.newsItems != null);
        ViewPager pager = activity.findViewById(R.id.photo_pager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("107", activity.newsItems.get(pager.getCurrentItem()).getId());

        // Starting from position 1 (id 107): next twice gives 2, then stays at 2 at the end;
        // previous three times gives 1, then 0, then stays at 0.
        int[] expected = {2, 2, 1, 0, 0};
        int[] buttons = {R.id.third_image, R.id.third_image, R.id.first_image, R.id.first_image, R.id.first_image};
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            assertEquals(expected[i], pager.getCurrentItem());
        }
        // The second button closes the gallery instead of paging.
        activity.findViewById(R.id.second_image).performClick();
        assertTrue(activity.isFinishing());
    }
}
