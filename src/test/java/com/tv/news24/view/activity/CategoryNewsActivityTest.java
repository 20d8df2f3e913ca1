/*
 * Opens CategoryNewsActivity against the stub server for a news category and for a video category.
 * It checks that pages are appended until the server says no more follow, and that scrolling past
 * the end afterwards asks for nothing. It also checks that tapping a row starts DetailsActivity.
 * The open helper builds the intent extras the activity reads, and the tests wait on adapter
 * counts because loading is asynchronous.
 */
package com.tv.news24.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tv.news24.R;
import com.tv.news24.StubServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import response.SearchResult;

public class CategoryNewsActivityTest extends StubServerTest {

    /**
     * Builds the launch intent with the category id and a title derived from it ("title " + id);
     * is_video is added only for the video case, so its absence means a news list.
     */
    private static CategoryNewsActivity open(String categoryId, boolean isVideo) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CategoryNewsActivity.class)
                .putExtra("category_id", categoryId).putExtra("category_title", "title " + categoryId);
        if (isVideo) {
            intent.putExtra("is_video", true);
        }
        return Robolectric.buildActivity(CategoryNewsActivity.class, intent).setup().get();
    }

    /** Page 1 holds two items and says another follows; page "2" holds the third and says none does. */
    @Test
    public void newsListAppendsPagesUntilTheLastOne() {
        CategoryNewsActivity activity = open("1", false);
        RecyclerView list = activity.findViewById(R.id.news_list);
        waitUntil(() -> activity.newsAdapter.getItemCount() == 3);
        assertEquals("title 1", activity.getSupportActionBar().getTitle());
        assertEquals(View.GONE, activity.findViewById(R.id.progress_bar).getVisibility());

        // No page "3" is asked for once the last result says there is none.
        SearchResult last = activity.pageState;
        // pageState holds the last page result, and a further load would replace it; the same
        // reference after half a second therefore shows that no page "3" was fetched.
        list.scrollBy(0, 2000);
        // A fixed half-second wait is used because, when nothing should happen, there is no event
        // to wait on.
        long end = System.currentTimeMillis() + 500;
        waitUntil(() -> System.currentTimeMillis() > end);
        assertSame(last, activity.pageState);
        assertEquals(View.GONE, activity.findViewById(R.id.progress_bar).getVisibility());

        // Row 2 is the third item, id 103, which came from page "2"; clicking it passes that id on
        // as news_id.
        View row = row(list, 2);
        assertEquals("সারা দেশে শীতের তীব্রতা বাড়ছে", ((TextView) row.findViewById(R.id.title)).getText().toString());
        row.performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("103", details.getStringExtra("news_id"));
    }

    @Test
    public void videoListAppendsPages() {
        // Category 7 opened as a video list fills videoAdapter instead of newsAdapter, and it too
        // reaches three items across pages.
        CategoryNewsActivity activity = open("7", true);
        waitUntil(() -> activity.videoAdapter.getItemCount() == 3);
        assertEquals(View.GONE, activity.findViewById(R.id.progress_bar).getVisibility());
    }
}
