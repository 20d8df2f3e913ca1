/*
 * Shows a single-column list of photo news items, with swipe-to-refresh, fed by
 * SecondaryFeedViewModel. onCreateView inflates the binding. onViewCreated then runs setupViews to
 * build the adapter, layout and feed observer, and afterwards either restores the saved list or
 * asks the ViewModel to load. Each feed update goes through onDataChanged, which takes the photos
 * and passes them to showNews. onSaveInstanceState writes the current list back under the key read
 * on restore. The other lifecycle overrides only log.
 */
package app.news.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import app.databinding.image.AppUtils;
import app.databinding.image.GridSpacingDecoration;
import app.databinding.news.ListRefreshBinding;
import app.viewmodel.SecondaryFeedViewModel;

import com.tv.news24.R;
import com.tv.news24.model.NewsItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import news.adapter.GalleryAdapter;

import response.HomeData;

import logging.Logger;

public class NewsListFragment extends Fragment {
    public SecondaryFeedViewModel viewModel;
    public ListRefreshBinding binding;
    public GalleryAdapter adapter;
    /**
     * Holds the last list shown or restored; each non-null feed update replaces it, and
     * onSaveInstanceState writes it out.
     */
    public List<NewsItem> items;

    /**
     * Swipe-to-refresh passes true, while the first load in onViewCreated passes false.
     */
    private void refresh(){viewModel.loadFeed(true);}

    /**
     * Null data hides both the RecyclerView and the loading bar. Otherwise the RecyclerView is
     * made visible before the photos reach showNews.
     */
    private void onDataChanged(HomeData data){
        if (data != null){
            binding.recyclerView.setVisibility(View.VISIBLE);
            items = data.getPhotos();
            showNews(items);
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.loadingBar.setVisibility(View.GONE);
        }
    }
    @Override
    public void onDetach() {
        super.onDetach();
        Logger.e("onDetach");
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger.e("onPause");
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.e("onResume");
    }

    /**
     * A null or empty list is ignored, so the loading bar and refresh indicator keep their current
     * state. A fresh view starts with no adapter, so only the first non-empty list attaches it;
     * later calls only replace the adapter's items.
     */
    public final void showNews(List<NewsItem> newsItems){
        if (newsItems != null && !newsItems.isEmpty()){
            adapter.replaceItems(newsItems);

            if (binding.recyclerView.getAdapter() == null) {
                Logger.d("Adapter Null");
                binding.recyclerView.setAdapter(adapter);
            }
            binding.loadingBar.setVisibility(View.GONE);
            binding.refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // This key must match the one read back in onViewCreated.
        outState.putSerializable("photo", (Serializable) items);
        Logger.d("onSaveInstanceState");
    }

    public final void setupViews() {
        // ViewModelProvider(this) scopes the ViewModel to the fragment, so it outlives re-creation
        // of the view. The observer below is tied to the view lifecycle and is dropped when the
        // view is destroyed.
        viewModel = new ViewModelProvider(this).get(SecondaryFeedViewModel.class);
        adapter = new GalleryAdapter(new ArrayList<>());
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.addItemDecoration(new GridSpacingDecoration(AppUtils.dpToPx(8), 1));
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));

        binding.refreshLayout.setOnRefreshListener(this::refresh);
        viewModel.getFeed().observe(getViewLifecycleOwner(),this::onDataChanged);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Logger.e("onViewCreated");
        super.onViewCreated(view, savedInstanceState);
        // setupViews has to run first, because showNews below uses adapter and binding.
        setupViews();

        if (savedInstanceState != null) {
            Logger.d("NewsList From SavedInstanceState");

            // If the saved list is null or empty, showNews does nothing and this branch starts no
            // load.
            items = (List<NewsItem>) savedInstanceState.getSerializable("photo");
            showNews(items);
        } else {
            Logger.d("NewsList Null");
            viewModel.loadFeed(false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Logger.e("onCreateView");
        // The binding is assigned here, before onViewCreated and setupViews use it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_top_news, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.e("onDestroy");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Logger.e("onDestroyView");
    }
}
