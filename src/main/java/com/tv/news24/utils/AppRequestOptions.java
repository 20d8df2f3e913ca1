package com.tv.news24.utils;

import android.graphics.Bitmap;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import i1.c_2;
import i1.f_2;

/**
 * Covariant overrides. Each method calls the parent and casts the result, so chained calls keep
 * the AppRequestOptions type. Each cast succeeds only while the parent returns an instance of this
 * class. Otherwise it throws ClassCastException at the call site. A parent option method without a
 * matching override here returns the parent type and breaks a chain that expects this class.
 */
public final class AppRequestOptions extends RequestOptions {
    @Override
    public AppRequestOptions downsample(DownsampleStrategy strategy) {
        return (AppRequestOptions) super.downsample(strategy);
    }

    @Override
    public AppRequestOptions X() {
        return (AppRequestOptions) super.X();
    }

    @Override
    public AppRequestOptions Y() {
        return (AppRequestOptions) super.Y();
    }

    @Override
    public AppRequestOptions Z() {
        return (AppRequestOptions) super.Z();
    }

    @Override
    public AppRequestOptions a0() {
        return (AppRequestOptions) super.a0();
    }

    @Override
    public AppRequestOptions override(int width, int height) {
        return (AppRequestOptions) super.override(width, height);
    }

    @Override
    public AppRequestOptions e0(int value) {
        return (AppRequestOptions) super.e0(value);
    }

    @Override
    public AppRequestOptions priority(Priority priority) {
        return (AppRequestOptions) super.priority(priority);
    }

    @Override
    public <Y> AppRequestOptions set(c_2<Y> option, Y value) {
        return (AppRequestOptions) super.set(option, value);
    }

    @Override
    public AppRequestOptions k0(i1.b_2 value) {
        return (AppRequestOptions) super.k0(value);
    }

    @Override
    public AppRequestOptions sizeMultiplier(float multiplier) {
        return (AppRequestOptions) super.sizeMultiplier(multiplier);
    }

    @Override
    public AppRequestOptions m0(boolean flag) {
        return (AppRequestOptions) super.m0(flag);
    }

    @Override
    public AppRequestOptions o0(f_2<Bitmap> transformation) {
        return (AppRequestOptions) super.o0(transformation);
    }

    @Override
    public AppRequestOptions r0(boolean flag) {
        return (AppRequestOptions) super.r0(flag);
    }

    @Override
    public AppRequestOptions apply(BaseRequestOptions<?> options) {
        return (AppRequestOptions) super.apply(options);
    }

    @Override
    public AppRequestOptions c() {
        return (AppRequestOptions) super.c();
    }

    /**
     * The cast requires the parent's clone to produce an AppRequestOptions. Object-based cloning
     * keeps the runtime class.
     */
    @Override
    public AppRequestOptions clone() {
        return (AppRequestOptions) super.clone();
    }

    @Override
    public AppRequestOptions decode(Class<?> resourceClass) {
        return (AppRequestOptions) super.decode(resourceClass);
    }

    @Override
    public AppRequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return (AppRequestOptions) super.diskCacheStrategy(strategy);
    }
}
