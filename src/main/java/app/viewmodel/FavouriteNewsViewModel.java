/*
 * Loads the favourites list from Prefs on a single background thread, marks each item as favourite
 * and posts a new list to the LiveData that screens observe. Loading starts at construction and
 * can be repeated.
 */
package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.tv.news24.model.NewsItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.databinding.image.Prefs;

public class FavouriteNewsViewModel extends ViewModel {

    public final MutableLiveData<List<NewsItem>> favouriteNewsData = new MutableLiveData<>();
    public List<NewsItem> favouriteNews;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public FavouriteNewsViewModel() {
        loadFavourites();
    }

    private void readFavourites() {

        List<NewsItem> favourites = new ArrayList<>();

        favouriteNews = Prefs.getInstance().getList("favourite_news", NewsItem[].class);

        for (NewsItem item : favouriteNews) {
            // Items read back from Prefs are marked here, so the screen shows each of them as a
            // favourite.
            item.setFavourite(true);
            favourites.add(item);
        }

        // postValue, not setValue, because this runs on the executor thread.
        favouriteNewsData.postValue(favourites);

    }


    /**
     * Each call reads Prefs on the view model's single background thread.
     */
    public void loadFavourites() {
        executor.submit(this::readFavourites);
    }

    @Override
    protected void onCleared() {
        executor.shutdown();
    }

    public LiveData<List<NewsItem>> getFavourites() {
        return favouriteNewsData;
    }

}
