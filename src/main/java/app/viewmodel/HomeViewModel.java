/*
 * Turns home data into the ordered list of sections the home screen shows, and exposes the home
 * data itself, fetched or cached, plus the cached categories. A single executor first reads
 * trending and categories from Prefs, then runs each section build queued by prepareHomeList,
 * posting the result to homeSections. loadHome feeds homeNewsResult either from a repository
 * fetch, replacing the earlier one, or directly from the cache on the calling thread.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.tv.news24.model.AllCatNewsItem;
import com.tv.news24.model.BreakingNews;
import com.tv.news24.model.HomeNews;
import com.tv.news24.model.NewsItem;
import com.tv.news24.model.Trending;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.databinding.image.AppUtils;
import app.databinding.image.Prefs;
import logging.Logger;
import repository.NewsRepository;
import response.CategoryList;
import response.HomeData;

public class HomeViewModel extends AndroidViewModel {

    public final MediatorLiveData<HomeData> homeNewsResult = new MediatorLiveData<>();
    public final MediatorLiveData<CategoryList> categories = new MediatorLiveData<>();
    public final MutableLiveData<List<HomeNews>> homeSections = new MediatorLiveData<>();
    /**
     * Set by loadTrending and read by buildHomeItems, both on the executor thread.
     */
    public Trending trending;
    // One thread runs the trending read and then each build in turn, so every build sees trending.
    private final ExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    // The repository fetch last attached to homeNewsResult.
    private LiveData<HomeData> source;

    public HomeViewModel(Application application) {
        super(application);
        executor.submit(this::loadTrending);
    }

    @Override
    protected void onCleared() {
        executor.shutdown();
    }

    /**
     * Appends sections in a fixed order: trending (only when online, with trending present and
     * shown), the ticker, one entry per headline, the horizontal top-news row, then one title
     * entry per category. For example, with the network off, two headlines and three categories,
     * the list holds 1 + 2 + 1 + 3 = 7 items.
     */
    private void buildHomeItems(List<HomeNews> items, HomeData homeData) {

        if (AppUtils.isNetworkAvailable()) {
            if (trending != null && trending.isShow()) {
                HomeNews trendingItem = new HomeNews();
                trendingItem.setType("trending");
                trendingItem.setTrending(trending);
                items.add(trendingItem);
            }
        }

        //// TICKER
        HomeNews breakingNewsItem = new HomeNews();
        BreakingNews breakingNews = new BreakingNews();
        StringBuilder breakingNewsString = new StringBuilder("");
        String mark = "  ⬤  ";
        // Each title is preceded by the marker, so titles A and B give "  ⬤  A  ⬤  B"; with no
        // breaking news both ticker lines are empty strings.
        for (NewsItem news : homeData.getBreakingNews()) {
            breakingNewsString.append(mark).append(news.getTitle());
        }
        breakingNews.setFirstNews(breakingNewsString.toString());
        breakingNews.setSecondNews(breakingNewsString.toString());
        Logger.e(breakingNewsString.toString());
        breakingNewsItem.setBreakingNews(breakingNews);

        breakingNewsItem.setType("ticker");
        items.add(breakingNewsItem);

        //// FULL SCREEN AND DEFAULT SCREEN

        int count = 0;
        for (NewsItem newsItem : homeData.getHeadlines()) {
            // The first headline becomes the full-screen item; every later one is a default-screen
            // item.
            if (count == 0) {
                HomeNews airyHeaderItem = new HomeNews();
                airyHeaderItem.setType("full_screen");
                airyHeaderItem.setCommonItem(newsItem);
                items.add(airyHeaderItem);
            } else {
                HomeNews airyHeaderItem = new HomeNews();
                airyHeaderItem.setType("default_screen");
                airyHeaderItem.setCommonItem(newsItem);
                items.add(airyHeaderItem);
            }
            count++;
        }

        /// HORIZONTAL LIST

        HomeNews miniItem = new HomeNews();
        miniItem.setType("horizontal");
        miniItem.setCommonItemList(homeData.getTopNews());

        items.add(miniItem);


        //// CATEGORIES NEWS

        for (AllCatNewsItem newsItem : homeData.getAllCategoryNews()) {
            HomeNews catNews = new HomeNews();
            catNews.setType("news_title");
            catNews.setCategoryTitle(newsItem.getCategoryName());
            catNews.setCategoryId(newsItem.getCategoryId());
            catNews.setAllCatNewsItem(newsItem);
            items.add(catNews);
        }


        // postValue because this runs on the executor thread, not the main thread.
        homeSections.postValue(items);
    }

    private void loadTrending() {
        trending = Prefs.getInstance().getObject("trending", Trending.class);
        categories.postValue(Prefs.getInstance().getObject("category_list", CategoryList.class));
    }

    /**
     * With null data nothing is queued and homeSections keeps its last value. The build waits
     * behind loadTrending and any earlier builds on the one thread.
     */
    public void prepareHomeList(HomeData homeData) {

        List<HomeNews> items = new ArrayList<>();

        if (homeData != null) {
            executor.submit(() -> buildHomeItems(items, homeData));
        }
    }

    /**
     * true fetches from the repository and attaches it in place of the last source. false reads
     * the cached "home_news", which may be null.
     */
    public void loadHome(boolean reload) {
        if (reload) {
            LiveData<HomeData> homeResult = NewsRepository.getInstance().fetchHomeNews();
            // Removing the earlier fetch first keeps a late earlier response from overwriting the
            // newer one; addSource must be called on the main thread.
            if (source != null) homeNewsResult.removeSource(source);
            source = homeResult;
            homeNewsResult.addSource(homeResult, homeNewsResult::setValue);
            Logger.d("From API");
        } else {
            Logger.d("From Cache");
            // setValue requires the main thread, so the cache branch must be called from it.
            homeNewsResult.setValue(Prefs.getInstance().getObject("home_news", HomeData.class));
        }
    }

    public LiveData<CategoryList> getCategories() {
        return categories;
    }

    public LiveData<HomeData> getHomeNews() {
        return homeNewsResult;
    }

    public LiveData<List<HomeNews>> getHomeItems() {
        return homeSections;
    }

}
