/*
 * Glide bitmap target that holds the service, the message and the ad flag until the image loads,
 * then hands them with the bitmap to MyFirebaseMessagingService.forwardNotification.
 */
package com.tv.news24.notification;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.google.firebase.messaging.RemoteMessage;

import com.bumptech.glide.request.target.CustomTarget;

import com.bumptech.glide.request.transition.Transition;

public class NotificationImageTarget extends CustomTarget<Bitmap> {

    private final MyFirebaseMessagingService service;
    private final RemoteMessage message;
    private final boolean isAd;

    public NotificationImageTarget(MyFirebaseMessagingService service, RemoteMessage message, boolean isAd) {
        this.service = service;
        this.message = message;
        this.isAd = isAd;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        MyFirebaseMessagingService.forwardNotification(service, message, resource, isAd);
    }

    /**
     * The bitmap is never kept in a field, so there is nothing to release when Glide clears the
     * target.
     */
    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
