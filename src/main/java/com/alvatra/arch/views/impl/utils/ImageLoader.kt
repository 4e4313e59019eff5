/*
 * Wraps one Picasso instance, built lazily from the application context on first use. Its helpers
 * load a URL, passed through prepareUrl, into an ImageView. They differ in placeholder and error
 * drawables, cropping and callbacks. loadImageScaled shrinks the bitmap itself to fit a box and
 * keeps its aspect ratio.
 */
package com.alvatra.arch.views.impl.utils

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.alvatra.BaseApp
import com.alvatra.utils.prepareUrl
import com.zaldelin.R
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

object ImageLoader {

  @get:JvmName("picassoValue")
  private val picasso: Picasso by lazy {
    Picasso.Builder(BaseApp.getInstance().applicationContext).build()
  }

  fun getPicasso() = picasso

  fun loadImage(url: String?, imageView: ImageView, onFinish: Callback? = null, fillCenterCrop: Boolean = true, scaleType: ImageView.ScaleType? = ImageView.ScaleType.CENTER) {
    // Null leaves the view's current scale type as it is.
    if (scaleType != null) {
      imageView.scaleType = scaleType
    }

    var picasso = getPicasso().load(url?.prepareUrl())
    if (fillCenterCrop) {
      // fit() waits for the view's measured size, then centerCrop fills it and trims the overflow.
      picasso = picasso.fit().centerCrop()
    }

    picasso
        .placeholder(R.drawable.ic_image_place_holder_raster)
        .error(R.drawable.ic_image_place_holder_error_raster)
        .noFade()
        .into(imageView, onFinish)
  }

  fun loadImageWithCallbacks(url: String?, imageView: ImageView, onSuccess: () -> Unit = {}, onError: () -> Unit = {}) {
    getPicasso()
        .load(url?.prepareUrl())
        .into(imageView, object : Callback.EmptyCallback() {
          override fun onSuccess() {
            onSuccess()
          }

          override fun onError(e: Exception) {
            onError()
          }
        })
  }

  fun loadImageScaled(url: String?, imageView: ImageView, maxWidth: Int, maxHeight: Int) {
    val target = object : Target {
      override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {}

      override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}

      override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
        scaleAndShow(bitmap)
      }

      private fun scaleAndShow(bitmap: Bitmap?) {
        if (bitmap != null) {
          val width = bitmap.width
          val height = bitmap.height
          // For 1000x500 in a 400x400 box, the ratio is 2 and the width for the maximum height is
          // 800, which is over 400. The height becomes 200, giving 400x200. For 300x600 the width
          // for the maximum height is 200, giving 200x400.
          if (width > maxWidth || height > maxHeight) {
            val ratioBitmap = width.toFloat() / height
            // Width the image gets when fitted to the maximum height
            val widthForMaxHeight = maxHeight.toFloat() * ratioBitmap

            var finalWidth = maxWidth
            var finalHeight = maxHeight
            if (widthForMaxHeight > maxWidth.toFloat()) {
              finalHeight = (maxWidth.toFloat() / ratioBitmap).toInt()
            } else {
              finalWidth = widthForMaxHeight.toInt()
            }
            imageView.setImageBitmap(Bitmap.createScaledBitmap(bitmap, finalWidth, finalHeight, false))
          } else {
            imageView.setImageBitmap(bitmap)
          }
        }
      }
    }

    // Picasso keeps only a weak reference to targets, so the view's tag holds this one until the
    // load ends.
    imageView.tag = target

    getPicasso()
        .load(url?.prepareUrl())
        .placeholder(R.drawable.ic_image_place_holder_raster)
        .error(R.drawable.ic_image_place_holder_error_raster)
        .into(target)
  }

  /**
   * Sets only an error drawable, with no placeholder and no callback.
   */
  fun loadErrorPlaceholder(imageView: ImageView, url: String?) {
    getPicasso()
      .load(url?.prepareUrl())
      .error(R.drawable.ic_image_place_holder_error_raster)
      .into(imageView, null)
  }
}
