/*
 * Shows a vertical list of TV program items, with swipe-to-refresh, read from the TopNewsViewModel
 * feed and drawn by a VideoAdapter. onCreateView inflates the binding, and onViewCreated then
 * calls setupViews before restoring the list saved under tv_program or requesting a load. Each
 * LiveData update reaches onDataChanged, which stores the programs in items and forwards them to
 * showNews. The other lifecycle callbacks only log.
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
import app.viewmodel.TopNewsViewModel;

import com.tv.news24.R;
import com.tv.news24.model.NewsItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import news.adapter.VideoAdapter;

import response.HomeData;

import logging.Logger;

public class TvProgramFragment extends Fragment {
    public TopNewsViewModel viewModel;
    public ListRefreshBinding binding;
    public VideoAdapter adapter;
    /**
     * Holds the programs last shown, which onSaveInstanceState stores for restore.
     */
    public List<NewsItem> items;

    /**
     * Swipe-to-refresh passes true; the first load in onViewCreated passes false.
     */
    private void refresh(){viewModel.loadTopNews(true);}

    /**
     * With null data the list and loading bar are both hidden. Otherwise the list becomes visible
     * and items is replaced with the TV programs.
     */
    private void onDataChanged(HomeData data){
        if (data != null){
            Logger.e("TV Program Updated");
            binding.recyclerView.setVisibility(View.VISIBLE);
            items = data.getTvPrograms();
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
     * Skips null and empty lists completely, so the loading indicators stay as they are. The
     * adapter is attached only if the RecyclerView has none yet, as on a newly created view;
     * afterwards, calls only replace the items.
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
        // This key must match the one read in onViewCreated.
        outState.putSerializable("tv_program", (Serializable) items);
        Logger.d("onSaveInstanceState");
    }

    public final void setupViews() {
        // Scoping the ViewModel with this fragment as owner gives it its own TopNewsViewModel
        // instance, separate from the one ReportListFragment obtains.
        viewModel = new ViewModelProvider(this).get(TopNewsViewModel.class);
        // The fragment's Lifecycle goes to the adapter together with the flag true, where
        // ReportListFragment passes false.
        adapter = new VideoAdapter(new ArrayList<>(),getLifecycle(),true);
        binding.recyclerView.addItemDecoration(new GridSpacingDecoration(AppUtils.dpToPx(7), 1));
        binding.recyclerView.setHasFixedSize(true);
        LinearLayoutManager lm = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(lm);

        binding.refreshLayout.setOnRefreshListener(this::refresh);
        viewModel.getTopNews().observe(getViewLifecycleOwner(),this::onDataChanged);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Logger.e("onViewCreated");
        super.onViewCreated(view, savedInstanceState);
        // Must run before the restore below, since showNews needs adapter and binding set.
        setupViews();

        if (savedInstanceState != null) {
            Logger.d("NewsList From SavedInstanceState");

            // If nothing usable was saved, meaning the list is null or empty, showNews returns
            // without effect and no load starts.
            items = (List<NewsItem>) savedInstanceState.getSerializable("tv_program");
            showNews(items);
        } else {
            Logger.d("NewsList Null");
            viewModel.loadTopNews(false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Logger.e("onCreateView");
        // The binding must exist before onViewCreated runs.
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
