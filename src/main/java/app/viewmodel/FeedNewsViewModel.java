package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import response.HomeData;

import app.databinding.image.Prefs;
import repository.NewsRepository;

public class FeedNewsViewModel extends ViewModel {
    public final MediatorLiveData<HomeData> feed = new MediatorLiveData<>();
    // The repository fetch last attached to feed.
    private LiveData<HomeData> source;

    public FeedNewsViewModel() {
    }

    /**
     * true attaches the repository's home fetch as the source of feed, in place of the last
     * one. false reads the "home_news" cache, which may be null.
     */
    public void loadFeed(boolean reload) {
        if (reload) {
            LiveData<HomeData> homeResult = NewsRepository.getInstance().fetchHomeNews();
            if (source != null) feed.removeSource(source);
            source = homeResult;
            feed.addSource(homeResult, feed::setValue);
        } else {
            feed.setValue(Prefs.getInstance().getObject("home_news", HomeData.class));
        }
    }


    public LiveData<HomeData> getFeed() {
        return feed;
    }

}
