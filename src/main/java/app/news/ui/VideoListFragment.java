/*
 * Fills FeedListFragment's hooks with a fragment-scoped MainFeedViewModel: its feed is observed,
 * loadFeed passes the reload flag through, and each update shows the plain news list.
 */
package app.news.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.MainFeedViewModel;

import com.tv.news24.model.NewsItem;

import java.util.List;

import response.HomeData;

/**
 * Today's news: the news of the MainFeedViewModel feed.
 */
public class VideoListFragment extends FeedListFragment {
    public MainFeedViewModel viewModel;

    public VideoListFragment() {
        super("today_news");
    }

    @Override
    protected LiveData<HomeData> createFeed() {
        // Scoped to this fragment, so the view model outlives a configuration change but not the
        // fragment's removal.
        viewModel = new ViewModelProvider(this).get(MainFeedViewModel.class);
        return viewModel.getFeed();
    }

    @Override
    protected void loadFeed(boolean reload) {
        viewModel.loadFeed(reload);
    }

    @Override
    protected List<NewsItem> pickNews(HomeData data) {
        return data.getNews();
    }
}
