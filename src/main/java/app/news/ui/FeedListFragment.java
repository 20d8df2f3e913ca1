/*
 * Drives one list tab. setupViews builds the adapter and observes the LiveData that createFeed
 * returns; onDataChanged picks the tab's list with pickNews and shows it; onViewCreated either
 * restores the saved list or calls loadFeed(false). Subclasses create their view model in
 * createFeed, so createFeed must run before any loadFeed, including the one made by refresh. items
 * holds the last list picked or restored and is written to the Bundle under stateKey.
 */
package app.news.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.image.AppUtils;
import app.databinding.image.GridSpacingDecoration;
import app.databinding.news.ListRefreshBinding;

import com.tv.news24.R;
import com.tv.news24.model.NewsItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import news.adapter.NewsAdapter;

import response.HomeData;

/**
 * A home tab that shows one list of a feed view model's home data as cards, kept across state
 * saves under the tab's key.
 */
public abstract class FeedListFragment extends Fragment {
    /**
     * Key under which items is saved and restored; each subclass fixes it in its constructor.
     */
    private final String stateKey;
    public ListRefreshBinding binding;
    public NewsAdapter adapter;
    public List<NewsItem> items;

    protected FeedListFragment(String stateKey) {
        this.stateKey = stateKey;
    }

    /** Creates the tab's view model and returns its feed. */
    protected abstract LiveData<HomeData> createFeed();

    /** true reloads the feed from the API; false reads the cache. */
    protected abstract void loadFeed(boolean reload);

    /** The list of the home data that this tab shows. */
    protected abstract List<NewsItem> pickNews(HomeData data);

    /**
     * Swipe-to-refresh reloads from the API; the first load in onViewCreated reads the cache.
     */
    private void refresh(){loadFeed(true);}

    /**
     * Non-null data shows the list through showNews. Null data hides the list and stops both
     * progress indicators, so a failed load does not leave them running.
     */
    private void onDataChanged(HomeData data){
        if (data != null){
            binding.recyclerView.setVisibility(View.VISIBLE);
            // Stored before showNews is called, so onSaveInstanceState saves what was last picked
            // even when the list was empty and showNews skipped it.
            items = pickNews(data);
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

            // The adapter is attached only with the first non-empty list, so until then the
            // RecyclerView has nothing to show.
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
        // items is null if nothing has loaded yet. It is then saved as null, and restoring it
        // gives showNews a null, which changes nothing.
        outState.putSerializable(stateKey, (Serializable) items);
    }

    public final void setupViews() {
        adapter = new NewsAdapter(new ArrayList<>());
        binding.recyclerView.setHasFixedSize(true);
        // 7 dp, converted to pixels, sets the spacing between cards.
        binding.recyclerView.addItemDecoration(new GridSpacingDecoration(AppUtils.dpToPx(7), 1));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        binding.refreshLayout.setOnRefreshListener(this::refresh);
        // Observed with the view's lifecycle, so observation ends when the view is destroyed and
        // the next view observes afresh.
        createFeed().observe(getViewLifecycleOwner(),this::onDataChanged);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Before the restore branch, because showNews uses the adapter created there.
        setupViews();

        if (savedInstanceState != null) {
            // No load starts on restore. What shows comes from the Bundle, plus any value the
            // observed feed already holds.
            items = (List<NewsItem>) savedInstanceState.getSerializable(stateKey);
            showNews(items);
        } else {
            loadFeed(false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // binding must exist before onViewCreated, which uses it at once through setupViews.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_top_news, container, false);
        return binding.getRoot();
    }
}
