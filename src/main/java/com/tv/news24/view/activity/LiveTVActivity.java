/*
 * Shows a live TV web page full screen in a WebView, under a toolbar with an up button and a
 * progress bar that stays until a page finishes loading. A nested chrome client supplies a
 * fallback video poster. Pressing back destroys the WebView before the activity finishes.
 */
package com.tv.news24.view.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import base.BaseActivity;
import com.tv.news24.R;
import app.databinding.news.VideoBinding;
import app.viewmodel.PlaceholderViewModel;

public class LiveTVActivity extends BaseActivity<PlaceholderViewModel, VideoBinding> {
    /**
     * Kept so onBackPressed can reach the WebView.
     */
    public VideoBinding binding;

    @Override
    public Class<PlaceholderViewModel> getViewModelClass() {
        return PlaceholderViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_tv;
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onBind(Bundle savedInstanceState, PlaceholderViewModel mViewModel, VideoBinding mBinding) {
        this.binding = mBinding;
        // FLAG_FULLSCREEN hides the status bar while this screen is shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setSupportActionBar(mBinding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        mBinding.progressBar.setVisibility(View.VISIBLE);
        WebSettings webSettings = mBinding.webView.getSettings();
        // JavaScript is enabled for every page this WebView loads; the SetJavaScriptEnabled lint
        // warning is suppressed on the method for this line.
        webSettings.setJavaScriptEnabled(true);

        mBinding.webView.setWebChromeClient(new PosterChromeClient());
        mBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Runs after each finished page load, and nothing shows the bar again, so it stays
                // hidden for later navigations too.
                mBinding.progressBar.setVisibility(View.INVISIBLE);
            }
        });
        mBinding.webView.loadUrl("https://www.tvchannel.example/live");
    }

    // Supplies a fallback poster when the WebView has no default video poster
    public class PosterChromeClient extends WebChromeClient {
        @Override
        public Bitmap getDefaultVideoPoster() {
            // When the WebView offers no default poster, the bundled video_poster drawable is
            // decoded instead; getResources here is the enclosing activity's.
            if (super.getDefaultVideoPoster() == null) {
                return BitmapFactory.decodeResource(getResources(), R.drawable.video_poster);
            }

            return super.getDefaultVideoPoster();
        }
    }

    @Override
    public void onBackPressed() {
        // Destroying the WebView first stops its page and media before the activity closes; the
        // WebView must not be used after this call.
        binding.webView.destroy();
        super.onBackPressed();
    }
}
