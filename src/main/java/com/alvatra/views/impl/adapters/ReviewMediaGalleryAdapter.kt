/*
 * Shows a review's files as pages of photos and videos, where isVideo picks view type 1 for a
 * video and 0 for a photo. A photo loads through bindPhoto, which shows a retry button on failure
 * that reloads the same address. A video binding detaches any player, shows the preview and the
 * retry view, and routes clicks on the player, the preview and the retry view to onMediaClick. The
 * position and the PlayerView are then passed to onVideoBound. keyOf supplies the item identity
 * that SubmitDiffCallback uses.
 */
package com.alvatra.views.impl.adapters

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.view.ViewGroup
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import com.alvatra.arch.views.impl.utils.ImageLoader
import com.alvatra.models.contract.data.gate.ReviewFile
import com.alvatra.modules.products.databinding.ItemReviewMediaPhotoBinding
import com.alvatra.modules.products.databinding.ItemReviewMediaVideoBinding
import com.alvatra.views.impl.widgets.ReviewZoomImageView
import com.squareup.picasso.Callback

class ReviewMediaGalleryAdapter(
	private val onPhotoBound: (ReviewZoomImageView) -> Unit,
	private val onVideoBound: (Int, PlayerView) -> Unit,
	val onMediaClick: (RecyclerView.ViewHolder) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

	/**
	 * Replacing this list does not notify the adapter by itself.
	 */
	var items: List<ReviewFile> = emptyList()

	override fun getItemViewType(position: Int): Int = if (items[position].isVideo()) 1 else 0

	override fun getItemCount(): Int = items.size

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		return if (viewType == 1) {
			val binding = ItemReviewMediaVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
			VideoHolder(binding)
		} else {
			val binding = ItemReviewMediaPhotoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
			PhotoHolder(binding)
		}
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		val file = items[position]
		when (holder) {
			is PhotoHolder -> {
				val binding = holder.binding
				val image = binding.ivReviewGalleryPhoto
				image.fitImage()

				// A photo prefers the full file over the preview, while a video preview prefers
				// the reverse.
				val url = file.filename ?: file.preview
				bindPhoto(holder, url)
				binding.bReviewPhotoRetry.setOnClickListener {
					bindPhoto(holder, url)
				}
				onPhotoBound(image)
			}

			is VideoHolder -> {
				val binding = holder.binding
				val retry = binding.vReviewVideoRetry
				val preview = binding.ivReviewVideoPreview
				val player = binding.pvReviewVideo

				// Holders are reused, so each bind clears the player left from an earlier position
				// and restores the preview and the retry view.
				player.player = null
				preview.visibility = View.VISIBLE
				retry.visibility = View.VISIBLE
				ImageLoader.loadImage(
					file.preview ?: file.filename,
					preview,
					scaleType = ImageView.ScaleType.CENTER_INSIDE,
				)
				player.setOnClickListener {
					onMediaClick(holder)
				}
				retry.setOnClickListener {
					onMediaClick(holder)
				}
				preview.setOnClickListener {
					onMediaClick(holder)
				}
				onVideoBound(position, player)
			}
		}
	}

	class PhotoHolder(val binding: ItemReviewMediaPhotoBinding) : RecyclerView.ViewHolder(binding.root) {
	}

	class VideoHolder(val binding: ItemReviewMediaVideoBinding) : RecyclerView.ViewHolder(binding.root) {
	}

	/**
	 * Uses the id when present; without one, files whose reviewId, kind, filename and preview all
	 * match share a key and are treated as the same item.
	 */
	fun keyOf(item: ReviewFile): String {
		return item.id?.toString()
			?: "${item.reviewId}|${item.kind}|${item.filename}|${item.preview}"
	}

	companion object {

		/**
		 * The retry button is hidden and contentLoaded is cleared before each load, and the
		 * callback sets both from the outcome.
		 */
		@JvmStatic fun bindPhoto(holder: PhotoHolder, url: String?) {
			val binding = holder.binding
			val image = binding.ivReviewGalleryPhoto
			val retryButton = binding.bReviewPhotoRetry
			retryButton.visibility = View.GONE
			image.contentLoaded = false
			ImageLoader.loadImage(
				url,
				image,
				object : Callback.EmptyCallback() {
					override fun onSuccess() {
						retryButton.visibility = View.GONE
						image.contentLoaded = true
					}

					override fun onError(e: Exception) {
						retryButton.visibility = View.VISIBLE
						image.contentLoaded = false
					}
				},
				false,
				null
			)
		}

	}

}
