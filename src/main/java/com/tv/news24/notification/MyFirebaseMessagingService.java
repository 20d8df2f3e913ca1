/*
 * Turns Firebase Cloud Messaging pushes into system notifications and stores refreshed tokens
 * through NewsRepository. A message whose data has a non-empty image_url goes through
 * scheduleImageNotification, a main-looper post and a bitmap load into NotificationImageTarget,
 * which calls forwardNotification and so showNotification with the bitmap. Any other message
 * reaches showNotification at once with no bitmap. showNotification picks the tap target from
 * isAd: DetailsActivity with news_id, or LiveTVActivity with ad_url.
 */
package com.tv.news24.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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

import repository.NewsRepository;

import androidx.core.app.NotificationCompat;

import timber.log.Timber;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        Timber.e("News_Id :%s", remoteMessage.getData().get("news_id"));
        Timber.e("Is_Ad :%s", remoteMessage.getData().get("is_ad"));
        Timber.e("Ad_Url :%s", remoteMessage.getData().get("ad_url"));
        // TextUtils.isEmpty covers a missing key as well as an empty value; is_ad is read only on
        // the image path, so a message without an image always becomes a news notification.
        if (!TextUtils.isEmpty(remoteMessage.getData().get("image_url"))) {
            scheduleImageNotification(remoteMessage);
            Timber.d("With Image");
        } else {
            Timber.d("Without Image");
            showNotification(remoteMessage, null, false);
        }
    }

    @Override
    public void onNewToken(String token) {
        Timber.d("Refreshed token: %s", token);
        NewsRepository.getInstance().saveToken(token);
    }

    /**
     * The target reacts only to a ready bitmap and to clearing, so a failed image load posts no
     * notification.
     */
    private void loadImageThenNotify(String imageUrl, RemoteMessage remoteMessage, boolean isAd) {
        GlideProvider.with(this)
                .asBitmap()
                .load(imageUrl)
                .into(new NotificationImageTarget(this, remoteMessage, isAd));
    }


    public final void scheduleImageNotification(RemoteMessage remoteMessage) {
        // Posting to the main looper starts the image request from the main thread rather than the
        // thread delivering the push.
        Handler handler = new Handler(Looper.getMainLooper());
        // parseBoolean gives false for a missing key or any text other than true in any letter
        // case, so such messages are treated as news.
        boolean isAd = Boolean.parseBoolean(remoteMessage.getData().get("is_ad"));
        String imageUrl = remoteMessage.getData().get("image_url");
        handler.post(() -> {
            loadImageThenNotify(imageUrl, remoteMessage, isAd);
        });
    }

    /**
     * Static entry used by NotificationImageTarget once its bitmap is ready.
     */
    public static void forwardNotification(MyFirebaseMessagingService service, RemoteMessage remoteMessage, Bitmap bitmap, boolean isAd) {
        service.showNotification(remoteMessage, bitmap, isAd);
    }


    public final void showNotification(RemoteMessage remoteMessage, Bitmap bitmap, boolean isAd) {

        String title = "";
        String message = "";
        // When remoteMessage.getNotification() is non-null, its getTitle() and getBody() supply title and text. Otherwise the
        // data keys title and body do, and either may be null.
        if (remoteMessage.getNotification() != null) {
            title = remoteMessage.getNotification().getTitle();
            message = remoteMessage.getNotification().getBody();
        } else {
            title = remoteMessage.getData().get("title");
            message = remoteMessage.getData().get("body");
        }

        PendingIntent pendingIntent = null;
        if (!isAd) {
            Timber.d("News Notification");
            Intent intent = new Intent(this, DetailsActivity.class);
            intent.putExtra("news_id", remoteMessage.getData().get("news_id"));
            // If DetailsActivity is already in the task, the activities above it are cleared and
            // it receives this intent instead of a new copy starting.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // The current time as request code gives each notification its own PendingIntent, so
            // FLAG_UPDATE_CURRENT does not rewrite the extras of one still showing; the cast keeps
            // only the low 32 bits.
            pendingIntent = PendingIntent.getActivity(getApplicationContext(), (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            Timber.d("Ad Notification");
            Intent intent = new Intent(this, LiveTVActivity.class);
            intent.putExtra("ad_url", remoteMessage.getData().get("ad_url"));
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            pendingIntent = PendingIntent.getActivity(getApplicationContext(), (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        }

        final NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Channels exist only from API 26; re-creating channel 101 on each call changes at most
        // its name and description, never its importance, and the builder below must use the same
        // id.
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

        // PRIORITY_MAX governs heads-up display before API 26; from then on the channel's
        // importance does.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "101")
                .setSmallIcon(R.drawable.ic_launcher_monochrome)
                .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_launcher_foreground))
                .setColor(getResources().getColor(R.color.colorPrimaryDark))
                .setContentTitle(title)
                .setAutoCancel(true)
                .setContentText(message)
                .setContentIntent(pendingIntent)
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setWhen(System.currentTimeMillis())
                .setPriority(NotificationCompat.PRIORITY_MAX);

        if (bitmap != null) {
            NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
            bigPictureStyle.bigPicture(bitmap);
            notificationBuilder.setStyle(bigPictureStyle);
        }

        // Using the time as id makes each push add a new notification instead of replacing the
        // previous one.
        notificationManager.notify((int) System.currentTimeMillis(), notificationBuilder.build());
    }
}
