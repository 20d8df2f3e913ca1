/*
 * Photos come from HomeNewsViewModel.getPhotos, and each delivered list replaces the pager adapter
 * and jumps back to the position extra. currentPosition is shared by the page-change listener and
 * the two arrow buttons. Swipes update it through onPageSelected, while the buttons step it by
 * one, clamp it to the list bounds and move the pager there. newsItems holds the last list so the
 * forward button knows where it ends.
 */
package com.tv.news24.view.activity;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import app.databinding.news.GalleryBinding;
import app.viewmodel.HomeNewsViewModel;

import base.BaseActivity;

import com.tv.news24.R;
import com.tv.news24.model.NewsItem;

import java.util.List;

import pager.GalleryPageAdapter;

/**
 * Full-screen pager over the home photos. It opens at the "position" extra, with buttons for
 * previous, next and close.
 */
public class GalleryActivity extends BaseActivity<HomeNewsViewModel, GalleryBinding> {

    public List<NewsItem> newsItems;

    /**
     * Index the arrow buttons step from; it starts at 0.
     */
    public int currentPosition;

    @Override
    public int getLayoutId() {
        return R.layout.activity_galley;
    }

    @Override
    public Class<HomeNewsViewModel> getViewModelClass() {
        return HomeNewsViewModel.class;
    }

    @Override
    public void onBind(Bundle savedInstanceState, final HomeNewsViewModel viewModel, final GalleryBinding binding) {
        // Hides the status bar for the whole window while the gallery is shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        viewModel.getPhotos().observe(this, new Observer<List<NewsItem>>() {
            @Override
            public void onChanged(List<NewsItem> t) {
                newsItems = t;
                binding.viewPager.setAdapter(new GalleryPageAdapter(t));
                // Position 0 is used when the extra is absent.
                binding.viewPager.setCurrentItem(getIntent().getIntExtra("position", 0));
            }
        });

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        binding.firstImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Decrement then clamp: from 0 it goes to -1 and back to 0, so the first page
                // stays selected.
                currentPosition--;
                if (currentPosition < 0) currentPosition = 0;
                binding.viewPager.setCurrentItem(currentPosition);
            }
        });

        binding.thirdImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPosition++;
                // Clamped at the last index; with 5 items, position 4 stays 4. Before newsItems
                // is loaded the position stays where it is.
                if (newsItems == null || currentPosition == newsItems.size()) {
                    currentPosition--;
                }
                binding.viewPager.setCurrentItem(currentPosition);
            }
        });

        binding.secondImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
