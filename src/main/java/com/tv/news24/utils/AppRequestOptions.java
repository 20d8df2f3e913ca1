/*
 * Does for standalone option sets what AppRequestBuilder does for requests. It is a final subclass
 * of Glide's RequestOptions whose overrides forward to the parent and cast the result to
 * AppRequestOptions, so chained option calls keep this type. A set can be built once and handed to
 * AppRequestBuilder.apply, which merges its settings into a request. As in the builder, each cast
 * depends on the parent returning this object or a copy of the same class.
 */
package com.tv.news24.utils;

import android.graphics.Bitmap;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;

public final class AppRequestOptions extends RequestOptions {
    @Override
    public AppRequestOptions downsample(DownsampleStrategy strategy) {
        return (AppRequestOptions) super.downsample(strategy);
    }

    @Override
    public AppRequestOptions optionalCenterCrop() {
        return (AppRequestOptions) super.optionalCenterCrop();
    }

    @Override
    public AppRequestOptions optionalCenterInside() {
        return (AppRequestOptions) super.optionalCenterInside();
    }

    @Override
    public AppRequestOptions optionalCircleCrop() {
        return (AppRequestOptions) super.optionalCircleCrop();
    }

    @Override
    public AppRequestOptions optionalFitCenter() {
        return (AppRequestOptions) super.optionalFitCenter();
    }

    @Override
    public AppRequestOptions override(int width, int height) {
        return (AppRequestOptions) super.override(width, height);
    }

    @Override
    public AppRequestOptions placeholder(int value) {
        return (AppRequestOptions) super.placeholder(value);
    }

    @Override
    public AppRequestOptions priority(Priority priority) {
        return (AppRequestOptions) super.priority(priority);
    }

    @Override
    public <Y> AppRequestOptions set(Option<Y> option, Y value) {
        return (AppRequestOptions) super.set(option, value);
    }

    @Override
    public AppRequestOptions signature(Key value) {
        return (AppRequestOptions) super.signature(value);
    }

    @Override
    public AppRequestOptions sizeMultiplier(float multiplier) {
        return (AppRequestOptions) super.sizeMultiplier(multiplier);
    }

    @Override
    public AppRequestOptions skipMemoryCache(boolean flag) {
        return (AppRequestOptions) super.skipMemoryCache(flag);
    }

    @Override
    public AppRequestOptions transform(Transformation<Bitmap> transformation) {
        return (AppRequestOptions) super.transform(transformation);
    }

    @Override
    public AppRequestOptions useUnlimitedSourceGeneratorsPool(boolean flag) {
        return (AppRequestOptions) super.useUnlimitedSourceGeneratorsPool(flag);
    }

    /**
     * Merges the given options into this set; where both set a value, the argument's value wins.
     */
    @Override
    public AppRequestOptions apply(BaseRequestOptions<?> options) {
        return (AppRequestOptions) super.apply(options);
    }

    /**
     * Unlike the optional variants above, centerCrop is a required transformation, so a resource
     * type Glide cannot transform makes Glide throw instead of passing the resource through.
     */
    @Override
    public AppRequestOptions centerCrop() {
        return (AppRequestOptions) super.centerCrop();
    }

    /**
     * Copies the whole option set, so a shared default can be cloned and then changed without
     * touching the original.
     */
    @Override
    public AppRequestOptions clone() {
        return (AppRequestOptions) super.clone();
    }

    @Override
    public AppRequestOptions decode(Class<?> resourceClass) {
        return (AppRequestOptions) super.decode(resourceClass);
    }

    /**
     * Chooses which data Glide writes to and reads from its disk cache; for example,
     * DiskCacheStrategy.NONE skips it entirely.
     */
    @Override
    public AppRequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return (AppRequestOptions) super.diskCacheStrategy(strategy);
    }
}
