/*
 * Supplies images for Html text: getDrawable returns an empty BitmapDrawablePlaceHolder at once
 * and fills it either synchronously from an inline base64 src or later from a bitmap fetched
 * through ImageLoader.fetchScaledBitmap. applyBitmap is the shared last step: it wraps the bitmap,
 * gives the inner drawable and the holder the same bounds, then calls onSuccess.
 */
package com.zaldelin.arch.views.impl.utils

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Html
import android.util.Base64
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class HtmlImageGetter(
        private val res: Resources,
        private val onSuccess: () -> Unit,
        private val getSize: (label: String) -> Pair<Int, Int>?) : Html.ImageGetter {
    /**
     * Stands in for the real image: it starts with no bitmap and draws nothing until setDrawable
     * supplies the inner drawable, after which draw delegates to it.
     */
    class BitmapDrawablePlaceHolder(res: Resources, bitmap: Bitmap?) : BitmapDrawable(res, bitmap) {
        private var drawable: Drawable? = null

        fun setDrawable(drawable: Drawable) {
            this.drawable = drawable
        }

        override fun draw(canvas: Canvas) {
            drawable?.draw(canvas)
        }
    }

    private fun applyBitmap(holder: BitmapDrawablePlaceHolder, bitmap: Bitmap, isConvertToPixels: Boolean = false) {
        val drawable = BitmapDrawable(res, bitmap)
        var width = drawable.intrinsicWidth
        var height = drawable.intrinsicHeight

        // Only the inline base64 path passes true, so only those sizes go through dpToPx; fetched
        // bitmaps keep their intrinsic size.
        if (isConvertToPixels) {
            width = dpToPx(width.toFloat()).toInt()
        }
        if (isConvertToPixels) {
            height = dpToPx(height.toFloat()).toInt()
        }

        drawable.setBounds(0, 0, width, height)

        holder.setDrawable(drawable)
        holder.setBounds(0, 0, width, height)
        onSuccess()
    }

    override fun getDrawable(url: String): Drawable {
        val holder = BitmapDrawablePlaceHolder(res, null)
        // Falls back to 200 by 200 when getSize has no entry; the size is used only by the remote
        // fetch.
        val size = getSize(url) ?: Pair(200, 200)

        if (url.contains("base64,")) {
            try {
                // The contains check guarantees at least one comma, so index 1 exists; for a src
                // of data:image/png;base64,AAAA it yields AAAA.
                val base64String = url.split(",")[1]
                val data = Base64.decode(base64String.toByteArray(), Base64.DEFAULT)
                val bitmap = BitmapFactory.decodeByteArray(data, 0, data.size)
                applyBitmap(holder, bitmap, true)
            } catch (e: IllegalArgumentException) {
                Timber.c(e)
            }
        } else {
            // Relative sources are prefixed with a fixed site root; anything starting with http,
            // including https, is used unchanged.
            val imageUrl = if (!url.startsWith("http")) "https://shop.example/$url" else url

            ImageLoader.fetchScaledBitmap(imageUrl, size.first, size.second)
                    .o(AndroidSchedulers.mainThread())
                    .u(Schedulers.c())
                    .subscribe({
                        applyBitmap(holder, it)
                    }, {
                        Timber.c(it)
                    })
        }

        return holder
    }
}
