/*
 * Decides where the app starts. A launch carrying a non-empty news_id extra goes straight to
 * DetailsActivity with that id. Otherwise, with a network, home data is fetched and HomeActivity
 * opens once it arrives; without a network HomeActivity opens at once. Each route finishes the
 * splash so back does not return to it.
 */
package com.tv.news24.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;

import base.BaseActivity;
import com.tv.news24.R;
import app.databinding.news.ImageBinding;
import logging.Logger;
import response.HomeData;
import repository.NewsRepository;
import app.databinding.image.AppUtils;
import app.viewmodel.PlaceholderViewModel;

public class SplashActivity extends BaseActivity<PlaceholderViewModel, ImageBinding> {

    @Override
    public Class<PlaceholderViewModel> getViewModelClass() {
        return PlaceholderViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void onBind(Bundle savedInstanceState, PlaceholderViewModel mViewModel, ImageBinding mBinding) {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // A news id in the launch extras opens that article directly
        if (getIntent().getExtras() != null) {
            Logger.d(getIntent().getExtras().getString("news_id"));
            // An extras bundle without news_id, or with an empty one, falls back to the normal
            // splash path.
            String id = getIntent().getExtras().getString("news_id");
            if (!TextUtils.isEmpty(id)) {
                openDetails(id);
            } else {
                loadSplashData();
            }
        } else {
            Logger.d("Data Null");
            loadSplashData();
        }
    }

    public final void openDetails(String newsId) {
        Intent intent = new Intent(this, DetailsActivity.class);
        intent.putExtra("news_id", newsId);
        startActivity(intent);
        // Finishing removes the splash from the back stack, so back from the article does not show
        // it again.
        finish();
    }

    public final void loadSplashData() {
        if (AppUtils.isNetworkAvailable()) {
            // The fetch starts before observing, and any emission, null included, moves on to
            // HomeActivity.
            NewsRepository.getInstance().fetchHomeData();
            NewsRepository.getInstance().getHomeData().observe(this, this::onDataReady);
        } else {
            // Offline, home opens without waiting for any data.
            openHome();
        }

    }

    private void onDataReady(HomeData homeData) {
        // The data itself is not read; its arrival only signals that the home screen can open.
        openHome();
    }

    public final void openHome() {
        Intent intent = new Intent(this, HomeActivity.class);
        startActivity(intent);
        finish();
    }
}
