/*
 * Supplies drawables for images in HTML text. Each getDrawable call returns a placeholder at once,
 * and the placeholder draws an inner bitmap drawable that is attached later. Inline base64 sources
 * are decoded right away and sized by sizeAdjuster. Other sources are made absolute and fetched on
 * an IO thread through ImageLoader's Picasso, resized to sizeProvider's pair or to 200 by 200.
 * onLoaded runs after each image is attached so the caller can lay the text out again.
 */
package com.alvatra.arch.views.impl.utils

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Html
import android.util.Base64
import com.alvatra.utils.prepareUrl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class HtmlImageGetter(val resources: Resources, val onLoaded: () -> Any?, val sizeProvider: (String) -> Any?, val sizeAdjuster: (Int, Int) -> Any?) : Html.ImageGetter {

  override fun getDrawable(source: String): Drawable {
    // Drawable bounds start at zero, so the placeholder takes no space until a loaded image sets
    // them.
    val placeHolderDrawable = BitmapDrawablePlaceHolder(resources, null)

    fun parseb64Url(url: String): BitmapDrawablePlaceHolder {
      try {
        // Decodes the text between the first and second comma, which is the payload after the data
        // prefix.
        val decodedString = Base64.decode(url.split(",")[1].toByteArray(), Base64.DEFAULT)
        val decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
        val bitmapDrawable = BitmapDrawable(resources, decodedByte)
        // sizeAdjuster receives the intrinsic width and height and must return a Pair of Ints,
        // which becomes the bounds of both drawables.
        val size = sizeAdjuster.invoke(bitmapDrawable.intrinsicWidth, bitmapDrawable.intrinsicHeight) as Pair<*, *>
        val width = size.first as Int
        val height = size.second as Int
        bitmapDrawable.setBounds(0, 0, width, height)
        placeHolderDrawable.drawable = bitmapDrawable
        placeHolderDrawable.setBounds(0, 0, width, height)
        onLoaded()

        return placeHolderDrawable
      } catch (ex: IllegalArgumentException) {
        Timber.d(ex)
      }

      return placeHolderDrawable
    }

    fun parseUrl(url: String, sizeTriple: Pair<Int, Int>): BitmapDrawablePlaceHolder {
      // A new scope is made for each image, so nothing cancels the load, and getDrawable returns
      // before it finishes.
      CoroutineScope(Dispatchers.Main + SupervisorJob()).launch {
        val bitmap = withContext(Dispatchers.IO) {
          try {
            val width = sizeTriple.first
            val height = sizeTriple.second
            var creator = ImageLoader.getPicasso().load(url.prepareUrl())
            // Zero for both sizes keeps the image's own size.
            if (width != 0 || height != 0) {
              creator = creator.resize(width, height)
            }
            // get() blocks until the image is fetched, which is why this runs on Dispatchers.IO.
            return@withContext creator.get()
          } catch (e: Exception) {
            Timber.d(e)
          }

          return@withContext null
        }
        // On failure the placeholder stays empty and onLoaded is not called.
        if (bitmap != null) {
          val bitmapDrawable = BitmapDrawable(resources, bitmap)
          val width = bitmapDrawable.intrinsicWidth
          val height = bitmapDrawable.intrinsicHeight
          bitmapDrawable.setBounds(0, 0, width, height)
          placeHolderDrawable.drawable = bitmapDrawable
          placeHolderDrawable.setBounds(0, 0, width, height)
          onLoaded()
        }
      }

      return placeHolderDrawable
    }

    val defaultRadius = 200

    if (source.contains("base64,")) {
      return parseb64Url(source)
    }

    @Suppress("UNCHECKED_CAST")
    val sizePair = sizeProvider(source) as Pair<Int, Int>? ?: Pair(defaultRadius, defaultRadius)
    // Relative paths are resolved against the site root
    val fullUrl = if (!source.startsWith("http")) "https://shop.example/" + source else source

    return parseUrl(fullUrl, sizePair)
  }

  class BitmapDrawablePlaceHolder(resources: Resources, bitmap: Bitmap?) : BitmapDrawable(resources, bitmap) {

    /**
     * Stays null until the image is ready, so draw paints nothing before then.
     */
    var drawable: BitmapDrawable? = null

    override fun draw(canvas: Canvas) {
      drawable?.draw(canvas)
    }
  }
}
