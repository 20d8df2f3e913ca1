/*
 * Exercises DetailsActivity end to end against the stub server. It covers opening an article by id
 * or by link, rendering it into the WebView, handling link taps and back presses, and the menu for
 * text size, read-aloud, bookmarking and sharing. html() returns the data last loaded with a base
 * URL, so null means the article has not rendered yet, and click() feeds a synthetic request to
 * the page's WebViewClient. Bookmarks are kept in Prefs under favourite_news, which the test reads
 * directly.
 */
package com.tv.news24.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.widget.SeekBar;

import androidx.fragment.app.FragmentActivity;

import app.databinding.image.Prefs;
import app.news.ui.LiveFragment;

import com.tv.news24.R;
import com.tv.news24.StubServerTest;
import com.tv.news24.model.NewsItem;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Proxy;
import java.util.Locale;

public class DetailsActivityTest extends StubServerTest {

    /**
     * Waits until the WebView has received its HTML, because the article is fetched asynchronously
     * and every test inspects that content.
     */
    private DetailsActivity open(Intent intent) {
        DetailsActivity activity = Robolectric.buildActivity(DetailsActivity.class, intent).setup().get();
        waitUntil(() -> html(activity) != null);
        return activity;
    }

    private static ShadowWebView web(DetailsActivity activity) {
        return shadowOf(activity.binding.webView);
    }

    private static String html(DetailsActivity activity) {
        ShadowWebView.LoadDataWithBaseURL data = web(activity).getLastLoadDataWithBaseURL();
        return data == null ? null : data.data;
    }

    /**
     * WebResourceRequest is an interface, so a dynamic proxy stands in for it; every method
     * returns the parsed Uri, so it serves only getUrl(), and a method with any other return type
     * would fail when called.
     */
    private static WebResourceRequest request(String url) {
        return (WebResourceRequest) Proxy.newProxyInstance(WebResourceRequest.class.getClassLoader(),
                new Class<?>[]{WebResourceRequest.class}, (proxy, method, args) -> Uri.parse(url));
    }

    private static boolean click(DetailsActivity activity, String url) {
        return web(activity).getWebViewClient().shouldOverrideUrlLoading(activity.binding.webView, request(url));
    }

    /**
     * Reads the resource id the bookmark icon was created from, which tells ic_bookmark_on apart
     * from ic_bookmark_off.
     */
    private static int icon(DetailsActivity activity) {
        return shadowOf(activity.bookmarkMenuItem.getIcon()).getCreatedFromResId();
    }

    @Test
    public void opensByIdAndRendersTheArticle() {
        DetailsActivity activity = open(new Intent(RuntimeEnvironment.getApplication(), DetailsActivity.class)
                .putExtra("news_id", "101"));
        String html = html(activity);
        // The rendered HTML must carry the headline, category, relative time, reporter and body,
        // plus an image URL resolved against the stub server's host.
        for (String part : new String[]{"নতুন মেট্রো লাইনের কাজ শুরু", "জাতীয়", "১২ মিনিট আগে", "নিজস্ব প্রতিবেদক",
                "<p>শহরের পূর্ব অংশে", "src =\"http://localhost:18089/images/red.png\""}) {
            assertTrue(part, html.contains(part));
        }
        // Nothing is stored yet: checkFavourite on an empty list leaves the bookmark off.
        assertEquals(R.drawable.ic_bookmark_off, icon(activity));

        // Stores size 24, then simulates the page finishing; idling 200 ms lets the delayed work
        // apply the stored size through the page's changeFS script and hide the progress bar.
        Prefs.getInstance().putInt("font_size", 24);
        web(activity).getWebViewClient().onPageFinished(activity.binding.webView, "https://android_asset/");
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        assertEquals("javascript:changeFS(24)", web(activity).getLastLoadedUrl());
        assertEquals(View.GONE, activity.binding.progressBar.getVisibility());

        // Up, with nothing below in the task, opens the home screen.
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void opensByLinkAndFollowsLinks() {
        // Opening through an ACTION_VIEW link takes the article id from the path, here 201, and
        // that article's body embeds a video.
        DetailsActivity activity = open(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://www.broadcaster.example/news/201/story")));
        assertTrue(html(activity).contains("https://www.youtube.com/embed/stubProg001"));

        // An own-site link (a trailing slash too) loads that article in place; "/" names none.
        assertTrue(click(activity, "https://www.broadcaster.example/news/103/"));
        // Loading in place replaces both the rendered HTML and newsItem, so the test waits for the
        // new headline before it checks the id.
        waitUntil(() -> html(activity).contains("শীতের তীব্রতা বাড়ছে"));
        assertEquals("103", activity.newsItem.getId());
        assertFalse(activity.viewModel.handleUrl(request("/")));

        // Any other host is handed to the system as an ACTION_VIEW intent with the same URL, and
        // the tap still counts as handled.
        assertTrue(click(activity, "https://elsewhere.example/page"));
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://elsewhere.example/page", view.getDataString());

        // Back walks the history first, then closes.
        web(activity).pushEntryToHistory("a");
        web(activity).pushEntryToHistory("b");
        activity.onBackPressed();
        // With two history entries the first back goes back one page; the second finds nothing
        // left to go back to, so the WebView is destroyed and the activity finishes.
        assertEquals(1, web(activity).getGoBackInvocations());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(web(activity).wasDestroyCalled());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void menu() {
        // Font size is stored before launch so the size dialog opens on it; progress 4 shows for
        // 24 and progress 6 saves 26, so the size is progress plus 20.
        Prefs.getInstance().putInt("font_size", 24);
        ActivityController<DetailsActivity> controller = Robolectric.buildActivity(DetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DetailsActivity.class).putExtra("news_id", "101")).setup();
        DetailsActivity activity = controller.get();
        waitUntil(() -> html(activity) != null);

        activity.onOptionsItemSelected(new RoboMenuItem(R.id.item_text_size));
        // The seek bar is the first child of the AlertDialog's custom container.
        ViewGroup custom = ShadowDialog.getLatestDialog().findViewById(androidx.appcompat.R.id.custom);
        SeekBar seekBar = (SeekBar) custom.getChildAt(0);
        assertEquals(4, seekBar.getProgress());
        // Changing the progress writes the new size to Prefs and pushes it to the page at once,
        // with no confirm button involved.
        seekBar.setProgress(6);
        assertEquals(26, Prefs.getInstance().getInt("font_size", 0));
        assertEquals("javascript:changeFS(26)", web(activity).getLastLoadedUrl());

        // The first read fails because nothing handles ACTION_INSTALL_TTS_DATA, which gives the
        // install toast; registering a handler and a bn-BD voice lets the second attempt open the
        // read-aloud sheet.
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.item_read));
        assertEquals("Please install Google-Text-To-Speech to listen the news", ShadowToast.getTextOfLatestToast());
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "tts.engine";
        info.activityInfo.name = "tts.engine.Install";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA), info);
        ShadowTextToSpeech.addLanguageAvailability(new Locale("bn", "BD"));
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.item_read));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // Firing init with SUCCESS and idling speaks the article sentence by sentence, including
        // the related-article line, and then dismisses the sheet.
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[শহরের পূর্ব অংশে নতুন মেট্রো লাইনের নির্মাণকাজ আজ শুরু হয়েছে।, কাজ শেষ হতে তিন বছর লাগবে।, "
                + "আরও পড়ুন: শীতের তীব্রতা বাড়ছে]", shadowOf(tts).getSpokenTextList().toString());
        assertFalse(sheet.isShowing());

        // Bookmarking is asynchronous, so the test waits until the icon has flipped and the stored
        // favourites hold this item.
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.item_read_later));
        waitUntil(() -> icon(activity) == R.drawable.ic_bookmark_on && favourites().contains(activity.newsItem));
        // LiveFragment, in a separate host activity, lists the saved item with id 101, so the
        // bookmark is visible outside this screen.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LiveFragment live = new LiveFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, live).commitNow();
        waitUntil(() -> live.items != null && live.items.size() == 1 && live.items.get(0).getId().equals("101"));
        // Recreated, the activity shows the stored bookmark as soon as its menu is prepared.
        DetailsActivity again = controller.recreate().get();
        assertEquals(R.drawable.ic_bookmark_on, icon(again));
        again.onOptionsItemSelected(new RoboMenuItem(R.id.item_read_later));
        // Toggling again removes the bookmark, turning the icon off and leaving the stored
        // favourites empty.
        waitUntil(() -> icon(again) == R.drawable.ic_bookmark_off && favourites().isEmpty());

        // Share starts a chooser that wraps a text intent whose text is the article's page link.
        again.onOptionsItemSelected(new RoboMenuItem(R.id.item_share));
        Intent chooser = shadowOf(again).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://www.broadcaster.example/news/101/story", share.getStringExtra(Intent.EXTRA_TEXT));
        // An empty NewsItem gives nothing to share, so no chooser is started.
        again.newsItem = new NewsItem();
        again.onOptionsItemSelected(new RoboMenuItem(R.id.item_share));
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    /**
     * Reads the stored favourites back as a list of NewsItem; the contains() check above relies on
     * NewsItem equality.
     */
    private static java.util.List<NewsItem> favourites() {
        return Prefs.getInstance().getList("favourite_news", NewsItem[].class);
    }
}
