/*
 * Shows the home sections using a HomeViewModel shared by the activity. Two LiveData values are
 * observed: raw home data goes through onHomeData into prepareHomeList, and the section list from
 * getHomeItems reaches showSections, which replaces the adapter's content. Both progress
 * indicators stop on a section update and on null data, so a refresh ends either way.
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

import app.databinding.news.RefreshListBinding;
import app.viewmodel.HomeViewModel;

import com.tv.news24.R;
import com.tv.news24.model.HomeNews;

import java.util.ArrayList;
import java.util.List;

import news.adapter.HomeNewsAdapter;

import response.HomeData;

/**
 * The home feed page: HomeViewModel's home data is built into sections and shown by
 * HomeNewsAdapter. The first load reads the cache; swipe-to-refresh reloads from the API.
 */
public class PageFragments extends Fragment {
    /**
     * Taken from the activity, so every page and the activity itself share one instance and its
     * data.
     */
    public HomeViewModel viewModel;
    public RefreshListBinding binding;
    public HomeNewsAdapter adapter;

    /**
     * Every position gets the home feed page.
     */
    public static PageFragments forPage(int position) {
        // position is ignored; each call returns a new fragment with no arguments.
        return new PageFragments();
    }

    private void refresh(){viewModel.loadHome(true);}

    /**
     * Null data (no cache, or a failed reload) keeps the sections already shown.
     */
    private void onHomeData(HomeData data){
        if (data != null){
            viewModel.prepareHomeList(data);
        } else {
            binding.loadingBar.setVisibility(View.GONE);
            binding.refreshLayout.setRefreshing(false);
        }
    }

    private void showSections(List<HomeNews> sections){
        adapter.updateNews(sections);
        binding.loadingBar.setVisibility(View.GONE);
        binding.refreshLayout.setRefreshing(false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireActivity throws when the fragment is detached; onViewCreated runs while it is
        // attached.
        viewModel = new ViewModelProvider(requireActivity()).get(HomeViewModel.class);
        adapter = new HomeNewsAdapter(new ArrayList<>());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);

        binding.refreshLayout.setOnRefreshListener(this::refresh);
        viewModel.getHomeNews().observe(getViewLifecycleOwner(), this::onHomeData);
        // Both observers are registered before the load check below, so whatever the load posts
        // reaches them.
        viewModel.getHomeItems().observe(getViewLifecycleOwner(), this::showSections);

        // A kept view model already holds its data and hands it to the new observers.
        if (viewModel.getHomeNews().getValue() == null) {
            viewModel.loadHome(false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        return binding.getRoot();
    }
}

