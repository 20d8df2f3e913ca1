package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import response.HomeData;

import app.databinding.image.Prefs;
import logging.Logger;
import repository.NewsRepository;

public class TopNewsViewModel extends ViewModel {
    public final MediatorLiveData<HomeData> topNews = new MediatorLiveData<>();
    // The repository fetch last attached to topNews.
    private LiveData<HomeData> source;

    public TopNewsViewModel() {
    }

    /**
     * true attaches the repository's home fetch as the source of topNews, in place of the last one.
     * false reads the "home_news" cache, which may be null. Logs on every call.
     */
    public void loadTopNews(boolean reload) {
        Logger.e("Top News Loading");
        if (reload) {
            LiveData<HomeData> homeResult = NewsRepository.getInstance().fetchHomeNews();
            if (source != null) topNews.removeSource(source);
            source = homeResult;
            topNews.addSource(homeResult, topNews::setValue);
        } else {
            topNews.setValue(Prefs.getInstance().getObject("home_news", HomeData.class));
        }
    }

    public LiveData<HomeData> getTopNews() {
        Logger.e("Top News Observing");
        return topNews;
    }
}
