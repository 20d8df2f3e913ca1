/*
 * Gson fills items and has_next_page. A missing items key leaves an empty list, and a missing
 * has_next_page reads as false, which marks the last page.
 */
package response;

import com.google.gson.annotations.SerializedName;
import com.tv.news24.model.NewsItem;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of a category's news or videos, and whether another page follows.
 */
public class SearchResult {

    @SerializedName("items")
    private List<NewsItem> items = new ArrayList<>();

    @SerializedName("has_next_page")
    private boolean hasNextPage;

    public List<NewsItem> getItems() {
        return items;
    }

    public boolean hasNextPage() {
        return hasNextPage;
    }
}
