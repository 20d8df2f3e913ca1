/*
 * Shows one category as an endlessly scrolling list, built from the category_title, category_id
 * and is_video intent extras. is_video picks which adapter fills the list and which view-model
 * call loads a page: searchByCategory for videos and search otherwise. Each non-null SearchResult
 * from the view model is appended to the adapter and stored in pageState. The scroll listener
 * reads that stored result to decide whether to request the next page, passing the page number as
 * a string.
 */
package com.tv.news24.view.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.Objects;

import app.databinding.image.AppUtils;
import app.databinding.image.GridSpacingDecoration;
import app.databinding.news.RecyclerToolbarBinding;
import app.viewmodel.SearchViewModel;

import base.BaseActivity;

import logging.Logger;

import news.adapter.EndlessScrollListener;
import news.adapter.NewsAdapter;
import news.adapter.VideoAdapter;

import response.SearchResult;

import com.tv.news24.R;

public class CategoryNewsActivity extends BaseActivity<SearchViewModel, RecyclerToolbarBinding> {

    public NewsAdapter newsAdapter;
    public VideoAdapter videoAdapter;
    /**
     * Set from the intent in onBind; only the adapter it selects is created, so the other adapter
     * field stays null.
     */
    public boolean isVideo;
    /**
     * Latest page delivered; its hasNextPage gates further loads.
     */
    public SearchResult pageState;

    @Override
    public Class<SearchViewModel> getViewModelClass() {
        return SearchViewModel.class;
    }

    @Override
    public void onBind(Bundle savedInstanceState, final SearchViewModel viewModel, final RecyclerToolbarBinding binding) {
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getIntent().getStringExtra("category_title"));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        isVideo = getIntent().getBooleanExtra("is_video", false);
        Drawable divider = ContextCompat.getDrawable(this, R.drawable.list_divider);

        DividerItemDecoration itemDecorator = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecorator.setDrawable(Objects.requireNonNull(divider));
        // Rows are spaced by 7 dp, converted to pixels through AppUtils.dpToPx.
        binding.recyclerView.addItemDecoration(new GridSpacingDecoration(AppUtils.dpToPx(7), 1));
        binding.recyclerView.setHasFixedSize(true);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        if (isVideo) {
            videoAdapter = new VideoAdapter(new ArrayList<>(), getLifecycle(), false);
            binding.recyclerView.setAdapter(videoAdapter);

            // The first request passes an empty page string; later requests from the scroll
            // listener pass page + 1.
            viewModel.searchByCategory(getIntent().getStringExtra("category_id"), "");
        } else {
            newsAdapter = new NewsAdapter(new ArrayList<>());
            binding.recyclerView.setAdapter(newsAdapter);

            viewModel.search(getIntent().getStringExtra("category_id"), "");
        }

        viewModel.getResults().observe(this, new Observer<SearchResult>() {
            @Override
            public void onChanged(SearchResult result) {
                // Results are appended rather than replacing the list, so each page extends it; a
                // null result leaves the list and the progress bar as they are.
                if (result != null) {
                    pageState = result;
                    if (isVideo) {
                        videoAdapter.addItems(result.getItems());
                    } else {
                        newsAdapter.addItems(result.getItems());
                    }
                    binding.progressBar.setVisibility(View.GONE);
                }
            }
        });

        binding.recyclerView.addOnScrollListener(new EndlessScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                if (pageState.hasNextPage()) {
                    binding.progressBar.setVisibility(View.VISIBLE);
                    if (isVideo) {
                        // The page number is sent as text one above the listener's page, so page =
                        // 1 requests "2".
                        viewModel.searchByCategory(getIntent().getStringExtra("category_id"), (page + 1) + "");
                    } else {
                        Logger.e("Load News");
                        viewModel.search(getIntent().getStringExtra("category_id"), (page + 1) + "");
                    }
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow acts like the back button, and the event still goes on to the superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_news_category;
    }
}
