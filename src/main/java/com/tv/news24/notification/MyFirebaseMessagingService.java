package com.tv.news24.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.databinding.image.GlideProvider;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.tv.news24.R;
import com.tv.news24.view.activity.DetailsActivity;
import com.tv.news24.view.activity.LiveTVActivity;

import data.NewsRepository;

import s.g_2;

import x7.a_2;

/**
 * Turns each incoming push into a system notification. A push with an image_url is shown only
 * after the image has loaded.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        a_2.e("News_Id :%s", remoteMessage.b().get("news_id"));
        a_2.e("Is_Ad :%s", remoteMessage.b().get("is_ad"));
        a_2.e("Ad_Url :%s", remoteMessage.b().get("ad_url"));
        // With no image_url the push is always shown as a news notification, even when is_ad is
        // set.
        if (!TextUtils.isEmpty(remoteMessage.b().get("image_url"))) {
            scheduleImageNotification(remoteMessage);
            a_2.d("With Image");
        } else {
            a_2.d("Without Image");
            showNotification(remoteMessage, null, false);
        }
    }

    @Override
    public void q(String s) {
        a_2.d("Refreshed token: %s", s);
        NewsRepository.getInstance().saveToken(s);
    }

    private void loadImageThenNotify(String imageUrl, RemoteMessage remoteMessage, boolean isAd) {
        GlideProvider.with(this)
                .m()
                .I0(imageUrl)
                .A0(new NotificationImageTarget(this, remoteMessage, isAd));
    }


    public final void scheduleImageNotification(RemoteMessage remoteMessage) {
        Handler handler = new Handler(Looper.getMainLooper());
        // Only "true", in any letter case, gives true. A missing key or any other value gives
        // false.
        boolean isAd = Boolean.parseBoolean(remoteMessage.b().get("is_ad"));
        String imageUrl = remoteMessage.b().get("image_url");
        // Loading is started from the main looper. The notification is posted later, when the
        // target receives the bitmap.
        handler.post(() -> {
            loadImageThenNotify(imageUrl, remoteMessage, isAd);
        });
    }

    /**
     * Called by NotificationImageTarget once the bitmap has loaded.
     */
    public static void forwardNotification(MyFirebaseMessagingService service, RemoteMessage remoteMessage, Bitmap bitmap, boolean isAd) {
        service.showNotification(remoteMessage, bitmap, isAd);
    }


    public final void showNotification(RemoteMessage remoteMessage, Bitmap bitmap, boolean isAd) {

        String title = "";
        String message = "";
        // When remoteMessage.e() is non-null, its c() and a() supply title and text. Otherwise the
        // data keys title and body do, and either may be null.
        if (remoteMessage.e() != null) {
            title = remoteMessage.e().c();
            message = remoteMessage.e().a();
        } else {
            title = remoteMessage.b().get("title");
            message = remoteMessage.b().get("body");
        }

        PendingIntent pendingIntent = null;
        if (!isAd) {
            a_2.d("News Notification");
            Intent intent = new Intent(this, DetailsActivity.class);
            intent.putExtra("news_id", remoteMessage.b().get("news_id"));
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // The request code comes from the current time, so PendingIntents for different pushes
            // stay distinct. Without that, FLAG_UPDATE_CURRENT would overwrite the news_id extra
            // of an earlier notification. Two pushes in the same millisecond would still share a
            // code.
            pendingIntent = PendingIntent.getActivity(getApplicationContext(), (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            a_2.d("Ad Notification");
            Intent intent = new Intent(this, LiveTVActivity.class);
            intent.putExtra("ad_url", remoteMessage.b().get("ad_url"));
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            pendingIntent = PendingIntent.getActivity(getApplicationContext(), (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_UPDATE_CURRENT);

        }

        final NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Channels exist only from Android O. Creating channel "101" again does not reset settings
        // the user has changed. The id must match the one passed to the builder below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel notificationChannel = new NotificationChannel("101", "Notification", importance);
            notificationChannel.setDescription("App Notifications");
            notificationChannel.enableLights(true);
            notificationChannel.enableVibration(true);
            notificationChannel.setVibrationPattern(new long[]{0, 1000, 500, 1000});
            notificationManager.createNotificationChannel(notificationChannel);
        }

        RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        g_2.e_2 notificationBuilder = new g_2.e_2(this, "101")
                .s(R.drawable.ic_launcher_monochrome)
                .m(BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_launcher_foreground))
                .f(getResources().getColor(R.color.colorPrimaryDark))
                .i(title)
                .e(true)
                .h(message)
                .g(pendingIntent)
                .j(Color.WHITE)
                .y(System.currentTimeMillis())
                .q(2);

        if (bitmap != null) {
            g_2.b_2 bigPictureStyle = new g_2.b_2();
            bigPictureStyle.i(bitmap);
            notificationBuilder.u(bigPictureStyle);
        }

        // The id comes from the current time, so each push adds a new notification instead of
        // replacing the previous one.
        notificationManager.notify((int) System.currentTimeMillis(), notificationBuilder.a());
    }
}
