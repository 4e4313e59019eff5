package com.alvatra.arch.views.impl.utils;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Subclass whose option methods return GlideOptions rather than RequestOptions, so chained calls
 * keep this type. Every method only casts what the superclass returns. Each cast holds only while
 * the superclass returns this instance or a copy of the same runtime class. If it returned
 * anything else, the call would throw ClassCastException.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
    @Override
    public GlideOptions override(int width, int height) {
        return (GlideOptions) super.override(width, height);
    }

    @Override
    public GlideOptions V(int resourceId) {
        return (GlideOptions) super.V(resourceId);
    }

    @Override
    public GlideOptions priority(Priority priority) {
        return (GlideOptions) super.priority(priority);
    }

    @Override
    public GlideOptions set(Option key, Object value) {
        return (GlideOptions) super.set(key, value);
    }

    @Override
    public GlideOptions signature(Key key) {
        return (GlideOptions) super.signature(key);
    }

    @Override
    public GlideOptions sizeMultiplier(float sizeMultiplier) {
        return (GlideOptions) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    public GlideOptions d0(boolean skipMemoryCache) {
        return (GlideOptions) super.d0(skipMemoryCache);
    }

    @Override
    public GlideOptions f0(Transformation transformation) {
        return (GlideOptions) super.f0(transformation);
    }

    @Override
    public GlideOptions j0(boolean isLenient) {
        return (GlideOptions) super.j0(isLenient);
    }

    /**
     * Accepts any BaseRequestOptions, not only GlideOptions, and merges it into this instance. The
     * result is still typed as GlideOptions.
     */
    @Override
    public GlideOptions apply(BaseRequestOptions<?> o) {
        return (GlideOptions) super.apply(o);
    }

    @Override
    public GlideOptions c() {
        return (GlideOptions) super.c();
    }

    /**
     * Returns a separate copy, so changing the copy's options leaves this instance as it was.
     */
    @Override
    public GlideOptions clone() {
        return (GlideOptions) super.clone();
    }

    @Override
    public GlideOptions decode(Class<?> clazz) {
        return (GlideOptions) super.decode(clazz);
    }

    @Override
    public GlideOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return (GlideOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    public GlideOptions downsample(DownsampleStrategy strategy) {
        return (GlideOptions) super.downsample(strategy);
    }

    @Override
    public GlideOptions N() {
        return (GlideOptions) super.N();
    }

    @Override
    public GlideOptions O(boolean retainImage) {
        return (GlideOptions) super.O(retainImage);
    }

    @Override
    public GlideOptions P() {
        return (GlideOptions) super.P();
    }

    @Override
    public GlideOptions Q() {
        return (GlideOptions) super.Q();
    }

    @Override
    public GlideOptions R() {
        return (GlideOptions) super.R();
    }
}
