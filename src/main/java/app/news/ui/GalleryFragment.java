/*
 * Fills FeedListFragment's hooks with a fragment-scoped FeedNewsViewModel: its feed is observed,
 * loadFeed passes the reload flag through, and each update shows the top news list.
 */
package app.news.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.FeedNewsViewModel;

import com.tv.news24.model.NewsItem;

import java.util.List;

import response.HomeData;

/**
 * Most read: the top news of the FeedNewsViewModel feed.
 */
public class GalleryFragment extends FeedListFragment {
    public FeedNewsViewModel viewModel;

    public GalleryFragment() {
        super("most_read");
    }

    @Override
    protected LiveData<HomeData> createFeed() {
        // Scoped to this fragment, so the view model outlives a configuration change but not the
        // fragment's removal.
        viewModel = new ViewModelProvider(this).get(FeedNewsViewModel.class);
        return viewModel.getFeed();
    }

    @Override
    protected void loadFeed(boolean reload) {
        viewModel.loadFeed(reload);
    }

    @Override
    protected List<NewsItem> pickNews(HomeData data) {
        return data.getTopNews();
    }
}
