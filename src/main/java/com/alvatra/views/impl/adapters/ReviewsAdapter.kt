/*
 * Binds reviews into RecyclerView rows showing the date, comment, author name, avatar and a strip
 * of media thumbnails built in code rather than inflated. Each holder gets its ItemReviewBinding
 * once in onCreateViewHolder, and onBindViewHolder clears and rebuilds the thumbnail strip on
 * every bind. Tapping a thumbnail calls reviewClickListener with the review and that file's index
 * in item.files.
 */
package com.alvatra.views.impl.adapters

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.alvatra.BaseApp
import com.alvatra.arch.views.impl.adapters.BaseAdapterDiff
import com.alvatra.arch.views.impl.adapters.BaseViewHolder
import com.alvatra.arch.views.impl.utils.ImageLoader
import com.alvatra.arch.views.impl.utils.disableTextSelection
import com.alvatra.models.contract.data.gate.Review
import com.alvatra.modules.products.databinding.ItemReviewBinding
import com.alvatra.views.impl.utils.loadReviewAvatar
import com.zaldelin.R
import com.google.android.material.card.MaterialCardView

/**
 * reviewClickListener receives the bound review and the zero-based position of the tapped file in
 * its files list.
 */
class ReviewsAdapter(
    val reviewClickListener: (Review, Int) -> Unit,

    ) : BaseAdapterDiff<Review, ReviewsAdapter.ViewHolder>(CurrentDiffCallback()) {

    /**
     * Two reviews have the same content only if they are fully equal, so an edited review with
     * the same id is rebound.
     */
    class CurrentDiffCallback : DiffCallback<Review>() {
        override fun isSameContent(oldItem: Review, newItem: Review): Boolean =
            oldItem == newItem
    }

    class ViewHolder(binding: ItemReviewBinding) : BaseViewHolder<ItemReviewBinding>(binding)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemReviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Multiplies by the app's display density and truncates toward zero, so with density 2.75 an
     * argument of 57 gives 156.75 and returns 156; every size in the thumbnail strip goes through
     * it.
     */
    private fun toDp(px: Int): Int =
        (px * BaseApp.getInstance().resources.displayMetrics.density).toInt()

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val view = holder.itemView
        with(holder) {
            val item = getItem(position)
            val reviewBinding = binding

            reviewBinding.textReview.disableTextSelection()
            // Prefers the preformatted date, falls back to the raw date, and shows an empty string
            // when both are null.
            reviewBinding.dateText.text = item.dateFormatted ?: item.date.orEmpty()
            reviewBinding.textReview.text = item.comment
            // Uses name, then fullName; when principal is null both sides are null and the field
            // gets null text.
            reviewBinding.fioText.text = item.principal?.name ?: item.principal?.fullName
            reviewBinding.avatar.loadReviewAvatar(item.principal?.avatar)



            val media = reviewBinding.mediaLayout
            // Holders are recycled, so thumbnails from the previously bound review must be removed
            // before this review's are added; otherwise they would pile up.
            media.removeAllViews()

            val files = item.files.orEmpty()

            // A review with null or empty files hides the scroll container entirely instead of
            // showing an empty strip.
            reviewBinding.scrollView.visibility = if (files.isNotEmpty()) View.VISIBLE else View.GONE

            files.forEachIndexed { fileIndex, file ->

                val imageContainer = MaterialCardView(view.context, null).apply {
                    layoutParams = ViewGroup.MarginLayoutParams(toDp(57), toDp(78)).apply {
                        marginEnd = toDp(4)
                    }
                    radius = toDp(6).toFloat()
                    cardElevation = 0f
                    // fileIndex is captured per card, so each thumbnail reports its own position.
                    setOnClickListener { reviewClickListener(item, fileIndex) }
                }

                val previewContainer = FrameLayout(view.context).apply {
                    layoutParams = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT,
                    )
                }

                val imageView = ImageView(view.context).apply {
                    layoutParams = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT,
                    )
                    scaleType = ImageView.ScaleType.CENTER_CROP
                }

                // The preview URL is used when present, otherwise the file name is passed to the
                // loader.
                ImageLoader.loadImage(
                    file.preview ?: file.filename,
                    imageView,
                    scaleType = ImageView.ScaleType.CENTER_INSIDE,
                )
                previewContainer.addView(imageView)

                // Videos get a toDp(32)-square play badge centered over the thumbnail; it is added
                // after the image so it draws on top.
                if (file.isVideo()) {
                    val playView = ImageView(view.context).apply {
                        layoutParams = FrameLayout.LayoutParams(
                            toDp(32),
                            toDp(32),
                            Gravity.CENTER,
                        )
                        setBackgroundResource(R.drawable.shape_review_play_overlay)
                        setImageResource(R.drawable.ic_review_play_glyph)
                        scaleType = ImageView.ScaleType.CENTER
                    }

                    previewContainer.addView(playView)
                }

                imageContainer.addView(previewContainer)
                media.addView(imageContainer)
            }
        }
    }
}
