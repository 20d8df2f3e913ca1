/*
 * Drives MyFirebaseMessagingService directly and through the messaging broadcast, then reads the
 * last posted notification from the shadow NotificationManager. shown packs a notification's
 * title, its text, whether it has a picture, and the activity and extra its tap opens into one
 * string. Pushes with an image_url appear later, so those tests wait.
 */
package com.tv.news24.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.RemoteMessage;
import com.tv.news24.StubServerTest;
import com.tv.news24.view.activity.DetailsActivity;
import com.tv.news24.view.activity.LiveTVActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.List;
import java.util.Map;

import app.databinding.image.Prefs;
import stubserver.StubNewsServer;

public class PushNotificationTest extends StubServerTest {

    private static final String IMAGE = "http://localhost:18089/images/red.png";

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * JUnit builds a new instance per test, so each test gets its own service.
     */
    private final MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
    private final ShadowNotificationManager notifications = shadowOf(app.getSystemService(NotificationManager.class));

    /** The notification's title, whether it has a picture, and the screen and extra its tap opens. */
    private String shown(String extra) {
        Notification n = notifications.getAllNotifications().get(notifications.size() - 1);
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        // Every tap PendingIntent must be immutable.
        assertTrue(shadowOf(n.contentIntent).isImmutable());
        return n.extras.getString(Notification.EXTRA_TITLE) + "|" + n.extras.getString(Notification.EXTRA_TEXT) + "|"
                + (n.extras.get(NotificationCompat.EXTRA_PICTURE) != null) + "|"
                + tap.getComponent().getClassName() + "|" + tap.getStringExtra(extra);
    }

    @Test
    public void pushWithoutImageIsShownAtOnceWithTheNotificationPartsText() {
        Bundle bundle = new Bundle();
        // The gcm.n. keys form the notification part; its Headline and Body are shown, not the
        // data title.
        bundle.putString("gcm.n.e", "1");
        bundle.putString("gcm.n.title", "Headline");
        bundle.putString("gcm.n.body", "Body");
        bundle.putString("title", "data title");
        bundle.putString("news_id", "12");
        bundle.putString("is_ad", "true");
        service.onMessageReceived(new RemoteMessage(bundle));
        // No waiting: without an image, the notification is already posted when onMessageReceived
        // returns.
        assertEquals("Headline|Body|false|" + DetailsActivity.class.getName() + "|12", shown("news_id"));
    }

    @Test
    public void adPushWithImageArrivesThroughTheReceiverAndCarriesThePicture() {
        // Binding the messaging action to the service lets the broadcast be handed to it.
        Intent bind = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName(app, MyFirebaseMessagingService.class), service.onBind(bind));
        // is_ad in capitals still opens LiveTVActivity with the ad_url.
        app.sendBroadcast(new RemoteMessage.Builder("x@gcm").addData("title", "Live").addData("body", "Watch")
                .addData("is_ad", "TRUE").addData("ad_url", "http://localhost:18089/trending")
                .addData("image_url", IMAGE).build().toIntent()
                .setAction("com.google.android.c2dm.intent.RECEIVE").setPackage(app.getPackageName()));
        waitUntil(() -> notifications.size() == 1);
        assertEquals("Live|Watch|true|" + LiveTVActivity.class.getName() + "|http://localhost:18089/trending",
                shown("ad_url"));
    }

    @Test
    public void isAdOtherThanTrueOpensTheNews() {
        service.onMessageReceived(new RemoteMessage.Builder("x@gcm").addData("news_id", "7")
                .addData("is_ad", "yes").addData("image_url", IMAGE).build());
        // Nothing is posted yet when the call returns; "yes" is not "true", so the tap opens the
        // news, and title and text are null.
        assertEquals(0, notifications.size());
        waitUntil(() -> notifications.size() == 1);
        assertEquals("null|null|true|" + DetailsActivity.class.getName() + "|7", shown("news_id"));
    }

    @Test
    public void newTokenIsSavedAndReachesTheServer() {
        // The token is stored before handleIntent returns; the server post finishes later and sets
        // is_token_pushed.
        service.handleIntent(new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "tok-9"));
        assertEquals("tok-9", Prefs.getInstance().getString("fcm_token", null));
        waitUntil(() -> Prefs.getInstance().getBoolean("is_token_pushed"));
        List<Map<String, String>> posted = StubNewsServer.postedTokens();
        assertEquals(Map.of("uid", "tok-9", "source", "android"), posted.get(posted.size() - 1));
    }
}
