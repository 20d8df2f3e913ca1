/*
 * Shows one news item in a WebView and offers bookmarking, sharing, text size and read-aloud from
 * the options menu. The id comes from the news_id extra or, when that is empty, from the path of
 * the opened URI. The view model loads the item, then builds HTML that is loaded into the WebView.
 * viewModel, binding, newsItem and details are set in onBind and its observers, and later read by
 * the menu handlers, the dialogs and the inner WebView clients. The font size is stored in Prefs
 * under font_size and pushed into the page through a changeFS JavaScript call.
 */
package com.tv.news24.view.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.text.Html;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import app.databinding.image.Prefs;
import app.databinding.news.LiveTextBindingBase;
import app.databinding.news.WebViewBinding;
import app.viewmodel.NewsDetailViewModel;

import base.BaseActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tv.news24.R;
import com.tv.news24.model.NewsItem;

import logging.Logger;

import androidx.core.app.ShareCompat;

public class DetailsActivity extends BaseActivity<NewsDetailViewModel, WebViewBinding> {

    /**
     * Kept in fields because the inner clients and menu handlers need them outside onBind.
     */
    public NewsDetailViewModel viewModel;
    public WebViewBinding binding;

    public MenuItem bookmarkMenuItem;
    public boolean favourite;
    public NewsItem newsItem;
    /**
     * HTML body of the current item; showTtsDialog replaces it with its plain-text form.
     */
    public String details;

    @Override
    public Class<NewsDetailViewModel> getViewModelClass() {
        return NewsDetailViewModel.class;
    }

    public void showFontSizeDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        SeekBar seekBar = new SeekBar(this);
        // Progress 0 to 6 maps to font sizes 20 to 26, offset by 20 both when read and when saved,
        // so a stored 24 shows as progress 4.
        seekBar.setMax(6);
        seekBar.setProgress(Prefs.getInstance().getInt("font_size", 20) - 20);
        // Key presses move the bar by 2 sizes at a time.
        seekBar.setKeyProgressIncrement(2);

        builder.setIcon(android.R.drawable.ic_menu_edit);
        builder.setTitle("অক্ষরের আকার নির্ধারণ করুন");
        builder.setMessage(" ");
        builder.setView(seekBar);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Each change is applied to the page at once and saved, so the OK button only
                // closes the dialog.
                binding.webView.loadUrl("javascript:changeFS(" + (progress + 20) + ")");
                Prefs.getInstance().putInt("font_size", (progress + 20));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        builder.setPositiveButton("OK", (dialog, which) -> dialog.dismiss());
        builder.create();
        builder.show();
    }


    public final void showTtsDialog() {
        // Inflated with no parent because the bottom sheet becomes its container.
        final LiveTextBindingBase liveTextBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_news_read, null, false);

        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        dialog.setContentView(liveTextBinding.getRoot());
        dialog.show();
        dialog.setOnCancelListener(dialogInterface -> {
            liveTextBinding.liveText.stop();
            Logger.d("Dialog Canceled");
        });
        // The callback reports whether text-to-speech is usable. When it is not, the user is sent
        // to the system TTS settings and this activity finishes.
        liveTextBinding.liveText.init((isEnabled, text) -> {
            if (!isEnabled) {
                Toast.makeText(DetailsActivity.this, text, Toast.LENGTH_LONG).show();

                Intent settingsIntent = new Intent();
                settingsIntent.setAction("com.android.settings.TTS_SETTINGS");
                settingsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(settingsIntent);
                finish();
            } else {
                // Strips the HTML markup so only readable text is spoken, and the field keeps the
                // plain version afterwards.
                details = Html.fromHtml(details).toString();
                liveTextBinding.liveText.firstTextView.setTextColor(getResources().getColor(R.color.live_text_other));
                liveTextBinding.liveText.secondTextView.setTextColor(getResources().getColor(R.color.live_text_current));
                liveTextBinding.liveText.thirdTextView.setTextColor(getResources().getColor(R.color.live_text_other));
                liveTextBinding.liveText.setText(details);
                liveTextBinding.liveText.play();
            }
        });

        // Finishing playback cancels the dialog, which also runs the cancel listener and stops the
        // reader.
        liveTextBinding.liveText.setOnFinishListener(view -> dialog.cancel());
    }

    public void startTts() {
        Intent checkIntent = new Intent();
        checkIntent.setAction(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA);
        // Uses whether any activity handles the TTS data install action as the sign that an engine
        // is present; nothing happens while details is still empty.
        if (getPackageManager().resolveActivity(checkIntent, PackageManager.MATCH_DEFAULT_ONLY) == null) {
            Toast.makeText(this, "Please install Google-Text-To-Speech to listen the news", Toast.LENGTH_LONG).show();
        } else if (!TextUtils.isEmpty(details)) {
            showTtsDialog();
        }
    }


    public class NewsWebViewClient extends WebViewClient {
        private void hideProgress() {
            binding.progressBar.setVisibility(View.GONE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            Logger.d("onPageFinished");
            // Reapplies the saved font size after every page load, so the call reaches the newly
            // loaded document.
            binding.webView.loadUrl("javascript:changeFS(" + Prefs.getInstance().getInt("font_size", 20) + ")");
            // The progress bar is hidden 100 ms later, posted to the looper of the calling thread.
            new Handler().postDelayed(this::hideProgress, 100);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            Logger.e("URL : %s", request.getUrl());
            Logger.e("HOST : %s", request.getUrl().getHost());
            Logger.e("PATH : %s", request.getUrl().getPath());
            // Links to the own site stay in the app, all others open externally
            if ("www.broadcaster.example".equalsIgnoreCase(request.getUrl().getHost())) {
                binding.progressBar.setVisibility(View.VISIBLE);
                // For the site's own links the view model's answer is returned as is: false lets
                // the WebView load the URL, and true means it was handled elsewhere.
                return viewModel.handleUrl(request);
            } else {
                Intent viewIntent = new Intent(Intent.ACTION_VIEW, request.getUrl());
                startActivity(viewIntent);
                // Returning true tells the WebView not to load the URL itself.
                return true;
            }
        }


    }

    public class VideoPosterChromeClient extends WebChromeClient {
        @Override
        public Bitmap getDefaultVideoPoster() {
            // Falls back to a bundled poster when WebView supplies none, so videos show an image
            // before playback.
            if (super.getDefaultVideoPoster() == null) {
                return BitmapFactory.decodeResource(getResources(), R.drawable.video_poster);
            }
            return super.getDefaultVideoPoster();
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onBind(Bundle savedInstanceState, final NewsDetailViewModel detailViewModel, final WebViewBinding detailBinding) {
        Intent intent = getIntent();
        String newsId = intent.getStringExtra("news_id");
        Logger.e("News Id : %s", newsId);
        if (TextUtils.isEmpty(newsId)) {
            Uri data = intent.getData();

            if (data != null) {
                // Opened from a link: the id is the second-to-last path segment
                String path = data.getPath();
                String[] split = path.split("/");
                // For a path /news/12345/title-slug, split gives "", "news", "12345",
                // "title-slug", and 12345 is taken.
                newsId = split[split.length - 2];

                Logger.d("NewsId : %s", newsId);
            }
        }

        viewModel = detailViewModel;
        binding = detailBinding;

        setSupportActionBar(detailBinding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        detailBinding.progressBar.setVisibility(View.VISIBLE);

        detailViewModel.loadNews(newsId);

        detailViewModel.getNewsItem().observe(this, newsItem -> {
            // A null item closes the activity.
            if (newsItem != null) {
                this.newsItem = newsItem;
                details = newsItem.getDetails();
                updateBookmarkIcon(detailViewModel.checkFavourite(this.newsItem));
                // JavaScript is turned on before the HTML is built and loaded, since font sizing
                // relies on changeFS running in the page.
                detailBinding.webView.getSettings().setJavaScriptEnabled(true);
                detailBinding.webView.setWebChromeClient(new VideoPosterChromeClient());
                detailBinding.webView.setWebViewClient(new NewsWebViewClient());

                detailViewModel.buildHtml(this.newsItem);
            } else {
                finish();
            }
        });

        // Each new HTML string replaces the whole page.
        detailViewModel.getHtmlContent().observe(this, htmlContent -> detailBinding.webView.loadDataWithBaseURL("https://android_asset/", htmlContent, "text/html", "utf-8", null));
        // Toggling the bookmark updates the icon through this LiveData rather than directly.
        detailViewModel.getFavouriteState().observe(this, this::updateBookmarkIcon);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_details;
    }

    @Override
    public AssetManager getAssets() {
        return getResources().getAssets();
    }

    @Override
    public void onBackPressed() {
        // Back first walks the WebView's own history; only at its start is the WebView destroyed
        // and the activity closed.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            binding.webView.destroy();
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.menu_details, menu);
        return true;
    }

    @Override
    public void onNewIntent(Intent intent) {
        Logger.e("New Intent : News Id : %s", intent.getStringExtra("news_id"));
        super.onNewIntent(intent);
        // Reloads in place with the new intent's news_id, and the observers registered in onBind
        // refresh the page.
        viewModel.loadNews(intent.getStringExtra("news_id"));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            // When this is the only activity in its task, up starts HomeActivity and finishes this
            // one instead of simply going back.
            if (isTaskRoot()) {
                Logger.d("Push");
                startActivity(new Intent(DetailsActivity.this, HomeActivity.class));
                finish();
            } else {
                Logger.d("Default");
                onBackPressed();
            }
        } else if (itemId == R.id.item_read) {
            startTts();
        } else if (itemId == R.id.item_read_later) {
            // Only requests the change; the icon follows once getFavouriteState reports the new
            // state.
            viewModel.toggleFavouriteAsync();
        } else if (itemId == R.id.item_share) {
            if (newsItem != null) {
                String newsUrl = newsItem.getNewsUrl();
                if (!TextUtils.isEmpty(newsUrl)) {
                    // Only the item's URL is shared, and nothing happens without a loaded item or
                    // with an empty URL.
                    Intent shareIntent = new ShareCompat.IntentBuilder(this)
                            .setType("text/plain")
                            .setText(newsUrl)
                            .getIntent();

                    startActivity(Intent.createChooser(shareIntent, "Share via"));
                }
            }
        } else if (itemId == R.id.item_text_size) {
            showFontSizeDialog();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The bookmark item is captured each time the menu is prepared, and the last favourite state
     * given to updateBookmarkIcon, even before the item existed, is applied to it at once.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        bookmarkMenuItem = menu.findItem(R.id.item_read_later);
        updateBookmarkIcon(favourite);
        return true;
    }

    public void updateBookmarkIcon(boolean isFavourite) {
        favourite = isFavourite;
        if (bookmarkMenuItem == null) return;
        if (isFavourite) {
            bookmarkMenuItem.setIcon(R.drawable.ic_bookmark_on);
        } else {
            bookmarkMenuItem.setIcon(R.drawable.ic_bookmark_off);
        }
    }
}
