/*
 * Central entry point for image loading through one shared picasso instance, created on first use
 * by ApiBuilder.createPicasso. Two methods wrap a synchronous fetch in a Single, so the work runs
 * on whichever thread subscribes and repeats for each subscription; the rest start loads straight
 * into an ImageView with placeholder and error drawables. Each URL passes through
 * normalizeUrlOrNull first.
 */
package com.zaldelin.arch.views.impl.utils

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.zaldelin.R
import com.braretra.ApiBuilder
import com.braretra.utils.normalizeUrlOrNull
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import io.reactivex.Single
import io.reactivex.SingleEmitter

object ImageLoader {

    /**
     * lazy defers creation to the first access and is synchronized by default, so every caller
     * gets the same instance.
     */
    private val picassoLazy = lazy { ApiBuilder.createPicasso() }
    private val picasso get() = picassoLazy.value

    fun loadBitmapSingle(url: String): Single<Bitmap> {
        return Single.create { sub ->
            loadBitmap(url, sub)
        }
    }

    fun fetchScaledBitmap(url: String, width: Int, height: Int): Single<Bitmap> {
        return Single.create { sub ->
            loadResized(url, width, height, sub)
        }
    }

    /**
     * Any throwable from the request is caught and handed to the emitter's a rather than escaping
     * Single.create.
     */
    private fun loadBitmap(url: String, sub: SingleEmitter<Bitmap>) {
        try {
            val bitmap = picasso
                    .l(url.normalizeUrlOrNull())
                    .f()
            sub.onSuccess(bitmap)
        } catch (e: Throwable) {
            sub.a(e)
        }
    }

    private fun loadResized(url: String, width: Int, height: Int, sub: SingleEmitter<Bitmap>) {
        try {
            val requestCreator = picasso
                    .l(url.normalizeUrlOrNull())

            // Sizes go to n only when at least one is nonzero: (0, 0) loads the bitmap as-is,
            // while (200, 0) still passes both values.
            if (width != 0 || height != 0) {
                requestCreator.n(width, height)
            }

            val bitmap = requestCreator.f()
            sub.onSuccess(bitmap)
        } catch (e: Throwable) {
            sub.a(e)
        }
    }

    fun load(
            url: String?,
            imageView: ImageView,
            callback: Callback? = null, fit: Boolean = true,
            scaleType: ImageView.ScaleType? = ImageView.ScaleType.CENTER
    ) {
        // A null scaleType leaves the view's current scale type; the default sets CENTER.
        scaleType?.let { imageView.scaleType = it }

        with(picasso.l(url?.normalizeUrlOrNull())) {
            if (fit) {
                e()
                a()
            }
            m(R.drawable.ic_image_place_holder_raster)
                    .d(R.drawable.ic_image_place_holder_error_raster)
                    .k()
                    .into(imageView, callback)
        }

    }

    fun loadImage(
            url: String,
            imageView: ImageView,
            onSuccess: () -> Unit,
            onErrorResult: () -> Unit
    ) {
        picasso
                .l(url.normalizeUrlOrNull())
                .into(imageView, object : Callback.EmptyCallback() {
                    override fun onSuccess() {
                        onSuccess.invoke()
                    }

                    // super.onError runs first, then the caller's onErrorResult; a successful load
                    // calls only onSuccess.
                    override fun onError(e: Exception) {
                        super.onError(e)
                        onErrorResult.invoke()
                    }
                })
    }

    public fun loadImageScaled(url: String?, imageView: ImageView, width: Int, height: Int) {
        val target: Target? = object : Target {
            override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
                if (bitmap != null) {
                    val w: Int = bitmap.getWidth()
                    val h: Int = bitmap.getHeight()
                    // A bitmap inside width by height is shown as-is; otherwise it is scaled to
                    // the height limit keeping its aspect ratio, e.g. 400x200 with limits 300x100
                    // gives s = 2.0 and a 200x100 bitmap.
                    if (w <= width && h <= height) {
                        imageView.setImageBitmap(bitmap)
                    } else {
                        val s: Float = w.toFloat() / h
                        val dh: Int = height
                        val dw: Int = (dh * s).toInt()
                        imageView.setImageBitmap(Bitmap.createScaledBitmap(bitmap, dw, dh, false))
                    }
                }
            }

            override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
                imageView.setImageDrawable(errorDrawable)
            }

            override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
                imageView.setImageDrawable(placeHolderDrawable)
            }
        }

        // Storing target as the view's tag keeps it reachable for as long as the view holds that
        // tag while the load is pending.
        imageView.setTag(target)
        picasso
                .l(url?.normalizeUrlOrNull())
                .m(R.drawable.ic_image_place_holder_raster)
                .d(R.drawable.ic_image_place_holder_error_raster)
                .into(target)
    }

    /**
     * Sets only an error drawable, with no placeholder or fit step, unlike load.
     */
    fun loadWithErrorPlaceholder(url: String?, imageView: ImageView) {
        picasso
                .l(url?.normalizeUrlOrNull())
                .d(R.drawable.ic_image_place_holder_error_raster)
                .into(imageView)
    }
}
