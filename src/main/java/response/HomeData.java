/*
 * Gson maps each JSON key to one list: seven hold NewsItem, and all_category_news holds
 * AllCatNewsItem. The getters return the stored lists themselves, not copies, so a caller's edit
 * or subList reaches the object read from the cache. In the tests, news, top_news, photos,
 * tv_programs and reports back home tabs one, two, four, five and six.
 */
package response;

import com.google.gson.annotations.SerializedName;
import com.tv.news24.model.AllCatNewsItem;
import com.tv.news24.model.NewsItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Body of the API's "home" call, cached whole under "home_news". A list the body leaves out stays
 * empty.
 */
public class HomeData {

    @SerializedName("news")
    private List<NewsItem> news = new ArrayList<>();

    @SerializedName("photos")
    private List<NewsItem> photos = new ArrayList<>();

    @SerializedName("reports")
    private List<NewsItem> reports = new ArrayList<>();

    @SerializedName("tv_programs")
    private List<NewsItem> tvPrograms = new ArrayList<>();

    @SerializedName("breaking_news")
    private List<NewsItem> breakingNews = new ArrayList<>();

    @SerializedName("headlines")
    private List<NewsItem> headlines = new ArrayList<>();

    @SerializedName("top_news")
    private List<NewsItem> topNews = new ArrayList<>();

    @SerializedName("all_category_news")
    private List<AllCatNewsItem> allCategoryNews = new ArrayList<>();

    public List<NewsItem> getNews() {
        return news;
    }

    public List<NewsItem> getPhotos() {
        return photos;
    }

    public List<NewsItem> getReports() {
        return reports;
    }

    public List<NewsItem> getTvPrograms() {
        return tvPrograms;
    }

    public List<NewsItem> getBreakingNews() {
        return breakingNews;
    }

    public List<NewsItem> getHeadlines() {
        return headlines;
    }

    public List<NewsItem> getTopNews() {
        return topNews;
    }

    public List<AllCatNewsItem> getAllCategoryNews() {
        return allCategoryNews;
    }
}
