/*
 * A process-wide singleton that init builds around a Retrofit client. Calls run asynchronously and
 * their outcomes come back as LiveData. fetchHomeData feeds one shared homeData, which callers
 * observe through getHomeData; every other fetch returns a fresh LiveData per call. The shared
 * enqueue helper posts results and caches keyed bodies in Prefs; the category and token calls
 * handle their responses themselves.
 */
package repository;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.tv.news24.R;
import com.tv.news24.api.ApiEndPoint;
import com.tv.news24.model.NewsItem;

import app.databinding.image.Prefs;
import logging.Logger;
import response.CategoryList;
import response.HomeData;
import response.SearchResult;
import response.TokenResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one way to the news API (base URL: the api_base_url string). Results arrive as LiveData
 * values posted from Retrofit's callback; a failed call or an error status posts null.
 */
public class NewsRepository {

    /**
     * Null until init runs; getInstance returns it as it is.
     */
    private static NewsRepository instance;

    private final ApiEndPoint api;
    private final MutableLiveData<HomeData> homeData = new MutableLiveData<>();

    private NewsRepository(Context context) {
        api = new Retrofit.Builder()
                .baseUrl(context.getString(R.string.api_base_url))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiEndPoint.class);
    }

    public static void init(Context context) {
        // The application context is kept, so this long-lived object holds no activity. Calling
        // init again replaces the instance along with its homeData.
        instance = new NewsRepository(context.getApplicationContext());
    }

    public static NewsRepository getInstance() {
        return instance;
    }

    /**
     * Fetches the menu categories, then the home feed, caching them as "category_list" and
     * "home_news"; the home feed (or null) is then posted to getHomeData.
     */
    public void fetchHomeData() {
        api.getCategory().enqueue(new Callback<CategoryList>() {
            @Override
            public void onResponse(Call<CategoryList> call, Response<CategoryList> response) {
                // A failed or empty category answer posts null without asking for the home feed.
                if (response.isSuccessful() && response.body() != null) {
                    Prefs.getInstance().putObject("category_list", response.body());
                    // This result goes into the shared homeData, so every observer of getHomeData
                    // sees it.
                    enqueue(api.getHomeNews(), homeData, "home_news");
                } else {
                    homeData.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<CategoryList> call, Throwable t) {
                Logger.i(t, "menu_list failed");
                homeData.postValue(null);
            }
        });
    }

    public LiveData<HomeData> getHomeData() {
        return homeData;
    }

    /**
     * A fresh home feed, also cached as "home_news".
     */
    public LiveData<HomeData> fetchHomeNews() {
        // A new LiveData is made per call. Observers of earlier calls never see this result, and
        // the shared homeData is not updated.
        MutableLiveData<HomeData> result = new MutableLiveData<>();
        enqueue(api.getHomeNews(), result, "home_news");
        return result;
    }

    public LiveData<NewsItem> fetchNewsDetails(String newsId) {
        MutableLiveData<NewsItem> result = new MutableLiveData<>();
        // No cache key is given, so details are not stored. With id 42, the path is
        // news_details/42.
        enqueue(api.getNewsDetails("news_details/" + newsId), result, null);
        return result;
    }

    /**
     * One page of a category's news. An empty page means the first one.
     */
    public LiveData<SearchResult> search(String categoryId, String page) {
        MutableLiveData<SearchResult> result = new MutableLiveData<>();
        // The page goes into the query: category 12 with page 3 gives category_news/12?page=3, and
        // an empty page gives category_news/12?page=.
        enqueue(api.getCategoryNews("category_news/" + categoryId + "?page=" + page), result, null);
        return result;
    }

    /**
     * One page of a category's videos. An empty page means the first one.
     */
    public LiveData<SearchResult> searchByCategory(String categoryId, String page) {
        MutableLiveData<SearchResult> result = new MutableLiveData<>();
        // Same form as search, under category_videos; no result is cached.
        enqueue(api.getCategoryNews("category_videos/" + categoryId + "?page=" + page), result, null);
        return result;
    }

    /**
     * Posts the token; once the server accepts it, "is_token_pushed" is set.
     */
    public void sendFcmToken(String token) {
        api.postToken(token, "android").enqueue(new Callback<TokenResponse>() {
            @Override
            public void onResponse(Call<TokenResponse> call, Response<TokenResponse> response) {
                // Success needs a 2xx status, a body and the body's own success flag. Anything
                // else leaves the stored flag as it was.
                if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                    Prefs.getInstance().putBoolean("is_token_pushed", true);
                }
            }

            @Override
            public void onFailure(Call<TokenResponse> call, Throwable t) {
                Logger.i(t, "Token not sent");
            }
        });
    }

    /**
     * Stores a new token as "fcm_token", not yet pushed, and sends it.
     */
    public void saveToken(String token) {
        Prefs.getInstance().putString("fcm_token", token);
        // Marked unpushed before sending, so a failed send leaves the flag false.
        Prefs.getInstance().putBoolean("is_token_pushed", false);
        sendFcmToken(token);
    }

    private static <T> void enqueue(Call<T> call, MutableLiveData<T> target, String cacheKey) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                // A non-2xx status is treated like a failure: body becomes null and null is
                // posted.
                T body = response.isSuccessful() ? response.body() : null;
                // Only real bodies are cached, and only for calls given a key, so a failed call
                // never overwrites a stored value.
                if (body != null && cacheKey != null) {
                    Prefs.getInstance().putObject(cacheKey, body);
                }
                // postValue hands the value to the main thread; if several posts arrive quickly,
                // observers see only the latest.
                target.postValue(body);
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                // The failing URL is logged with the cause at info level.
                Logger.i(t, "Request failed: %s", call.request().url());
                target.postValue(null);
            }
        });
    }
}
