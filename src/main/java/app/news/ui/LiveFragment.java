/*
 * Shows favourites from a fragment-scoped FavouriteNewsViewModel. setupViews creates the view
 * model and adapter and routes getFavourites into showNews; onResume and swipe-to-refresh both
 * call loadFavourites; onViewCreated puts back a saved list. onViewCreated runs before onResume,
 * so the view model exists by the time onResume uses it. showNews keeps items equal to what is
 * displayed, so the saved list is the one last shown.
 */
package app.news.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.image.AppUtils;
import app.databinding.image.GridSpacingDecoration;
import app.databinding.news.ListRefreshBinding;
import app.viewmodel.FavouriteNewsViewModel;

import com.tv.news24.R;
import com.tv.news24.model.NewsItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import news.adapter.NewsAdapter;

/**
 * The stored favourites as cards, read again on every resume so bookmarks changed in the article
 * show up; kept across state saves under "favourite".
 */
public class LiveFragment extends Fragment {
    /**
     * Created in setupViews; refresh and onResume rely on it being set.
     */
    public FavouriteNewsViewModel viewModel;
    public ListRefreshBinding binding;
    public NewsAdapter adapter;
    public List<NewsItem> items;

    private void refresh(){viewModel.loadFavourites();}

    /**
     * Unlike the feeds, an empty list is shown too, so removing the last favourite clears the page.
     */
    public final void showNews(List<NewsItem> newsItems){
        if (newsItems != null){
            // Set here rather than in the observer, so loaded and restored lists alike are what
            // onSaveInstanceState writes.
            items = newsItems;
            adapter.replaceItems(newsItems);

            // Attached once, with the first non-null list, even if that list is empty.
            if (binding.recyclerView.getAdapter() == null) {
                binding.recyclerView.setAdapter(adapter);
            }
            binding.loadingBar.setVisibility(View.GONE);
            binding.refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the screen, not only the first.
        viewModel.loadFavourites();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // items is null until the first list arrives. A saved null restores as null, which
        // showNews ignores.
        outState.putSerializable("favourite", (Serializable) items);
    }

    public final void setupViews() {
        viewModel = new ViewModelProvider(this).get(FavouriteNewsViewModel.class);
        adapter = new NewsAdapter(new ArrayList<>());
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.addItemDecoration(new GridSpacingDecoration(AppUtils.dpToPx(7), 1));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        binding.refreshLayout.setOnRefreshListener(this::refresh);
        viewModel.getFavourites().observe(getViewLifecycleOwner(),this::showNews);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();

        // The view model reads the favourites when created and onResume reads them again, so only
        // a restored list is shown here.
        if (savedInstanceState != null) {
            showNews((List<NewsItem>) savedInstanceState.getSerializable("favourite"));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses the same layout as the feed tabs; only the data fed to it differs.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_top_news, container, false);
        return binding.getRoot();
    }
}
