/*
 * Round-trips a NewsItem list and a single NewsItem through the Prefs singleton, after first
 * checking the answers for keys that were never written.
 */
package app.databinding.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.tv.news24.model.NewsItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PrefsTest {

    private static NewsItem item(String id, String title) {
        NewsItem item = new NewsItem();
        item.setId(id);
        item.setTitle(title);
        return item;
    }

    @Test
    public void listsAndObjectsRoundTrip() {
        Prefs prefs = Prefs.getInstance();
        List<NewsItem> favourites = prefs.getList("favourite_news", NewsItem[].class);
        // An absent list key gives an empty list that accepts additions, and an absent object key
        // gives null.
        assertTrue(favourites.isEmpty());
        assertNull(prefs.getObject("trending_item", NewsItem.class));

        favourites.add(item("1", "প্রথম"));
        favourites.add(item("2", "দ্বিতীয়"));
        prefs.putList("favourite_news", favourites);
        List<NewsItem> stored = prefs.getList("favourite_news", NewsItem[].class);
        // Editing a list read back leaves storage alone: the next read still equals the two saved
        // items, so changes reach storage only through putList.
        stored.remove(0);
        assertEquals("দ্বিতীয়", stored.get(0).getTitle());
        assertEquals(favourites, prefs.getList("favourite_news", NewsItem[].class));

        prefs.putObject("trending_item", item("3", "তৃতীয়"));
        assertEquals("তৃতীয়", prefs.getObject("trending_item", NewsItem.class).getTitle());
    }
}
