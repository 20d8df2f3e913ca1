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
import app.viewmodel.FeedNewsViewModel;

import com.tv.news24.R;
import com.tv.news24.model.NewsItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import news.adapter.NewsAdapter;

import response.HomeData;

/**
 * Most read: the top news of the FeedNewsViewModel feed as cards, kept across state saves under
 * "most_read".
 */
public class GalleryFragment extends Fragment {
    public FeedNewsViewModel viewModel;
    public ListRefreshBinding binding;
    public NewsAdapter adapter;
    public List<NewsItem> items;

    /**
     * Swipe-to-refresh reloads from the API; the first load in onViewCreated reads the cache.
     */
    private void refresh(){viewModel.loadFeed(true);}

    private void onDataChanged(HomeData data){
        if (data != null){
            binding.recyclerView.setVisibility(View.VISIBLE);
            items = data.getTopNews();
            showNews(items);
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.loadingBar.setVisibility(View.GONE);
            binding.refreshLayout.setRefreshing(false);
        }
    }

    /**
     * A null or empty list changes nothing.
     */
    public final void showNews(List<NewsItem> newsItems){
        if (newsItems != null && !newsItems.isEmpty()){
            adapter.replaceItems(newsItems);

            if (binding.recyclerView.getAdapter() == null) {
                binding.recyclerView.setAdapter(adapter);
            }
            binding.loadingBar.setVisibility(View.GONE);
            binding.refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("most_read", (Serializable) items);
    }

    public final void setupViews() {
        viewModel = new ViewModelProvider(this).get(FeedNewsViewModel.class);
        adapter = new NewsAdapter(new ArrayList<>());
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.addItemDecoration(new GridSpacingDecoration(AppUtils.dpToPx(7), 1));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        binding.refreshLayout.setOnRefreshListener(this::refresh);
        viewModel.getFeed().observe(getViewLifecycleOwner(),this::onDataChanged);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Before the restore branch, because showNews uses the adapter created there.
        setupViews();

        if (savedInstanceState != null) {
            items = (List<NewsItem>) savedInstanceState.getSerializable("most_read");
            showNews(items);
        } else {
            viewModel.loadFeed(false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_top_news, container, false);
        return binding.getRoot();
    }
}
