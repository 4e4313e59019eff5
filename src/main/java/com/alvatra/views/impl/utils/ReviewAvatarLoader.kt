/*
 * Shows a placeholder avatar and, for a non-blank URL, loads the photo through the shared Picasso
 * instance. On error it falls back to the placeholder.
 */
package com.alvatra.views.impl.utils

import android.widget.ImageView
import com.alvatra.arch.views.impl.utils.ImageLoader
import com.zaldelin.R
import com.squareup.picasso.Callback

@Suppress("DEPRECATION")
fun ImageView.loadReviewAvatar(photoUrl: String?) {
    // Stops an earlier request for this view, e.g. from a recycled row, from overwriting this one.
    ImageLoader.getPicasso().cancelRequest(this)
    setImageResource(R.drawable.ic_review_avatar_placeholder)
    if (photoUrl.isNullOrBlank()) return
    ImageLoader.loadImage(
        photoUrl,
        this,
        object : Callback {
            override fun onSuccess() {}

            override fun onError(e: Exception) {
                setImageResource(R.drawable.ic_review_avatar_placeholder)
            }
        }
    )
}
