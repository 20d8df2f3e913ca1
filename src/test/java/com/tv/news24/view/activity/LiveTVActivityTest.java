/*
 * Checks LiveTVActivity without the stub server. It loads the live page in a WebView with
 * JavaScript on and shows the progress bar until the page finishes. It names the home screen as
 * its Up parent, and on back it destroys the WebView and finishes.
 */
package com.tv.news24.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class LiveTVActivityTest {

    @Test
    public void loadsTheLivePageAndBackDestroysIt() {
        LiveTVActivity activity = Robolectric.buildActivity(LiveTVActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LiveTVActivity.class)).setup().get();
        WebView webView = activity.binding.webView;
        ShadowWebView web = shadowOf(webView);
        assertEquals("https://www.tvchannel.example/live", web.getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertEquals(View.VISIBLE, activity.binding.progressBar.getVisibility());
        // Finishing the page hides the bar as INVISIBLE rather than GONE, so its space in the
        // layout stays reserved.
        web.getWebViewClient().onPageFinished(webView, web.getLastLoadedUrl());
        assertEquals(View.INVISIBLE, activity.binding.progressBar.getVisibility());
        // Up returns to the declared parent, the home screen.
        assertEquals(HomeActivity.class.getName(), activity.getSupportParentActivityIntent().getComponent().getClassName());

        // With no history pushed, back goes straight to destroying the WebView and finishing the
        // activity.
        activity.onBackPressed();
        assertTrue(web.wasDestroyCalled());
        assertTrue(activity.isFinishing());
    }
}
