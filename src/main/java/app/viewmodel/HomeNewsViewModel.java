package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.tv.news24.model.NewsItem;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.databinding.image.Prefs;
import response.HomeData;

/**
 * Publishes the photos of the home data cached under "home_news". Loading starts at construction.
 */
public class HomeNewsViewModel extends ViewModel {
    public final MutableLiveData<List<NewsItem>> photos = new MutableLiveData<>();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public HomeNewsViewModel() {
        loadHomeAsync();
    }

    private void loadCachedHome() {
        HomeData cachedHome = Prefs.getInstance().getObject("home_news", HomeData.class);
        // With no cache, photos is never set, so observers receive nothing rather than an empty
        // list.
        if (cachedHome != null) photos.postValue(cachedHome.getPhotos());
    }

    public final void loadHomeAsync() {
        executor.submit(this::loadCachedHome);
    }

    @Override
    protected void onCleared() {
        executor.shutdown();
    }

    public LiveData<List<NewsItem>> getPhotos() {
        return photos;
    }

}
