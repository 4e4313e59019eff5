/*
 * Shows the attachments of a review draft together with buttons for adding a photo or a video. The
 * rows are not stored: buildRows derives them from items on every call to getItemCount,
 * getItemViewType and onBindViewHolder, so all three see the same order only while items stays
 * unchanged between them. View type 0 is a media preview and type 1 an add button. Binding a
 * preview shows progress while the media is processing, a play overlay on finished videos, and a
 * thumbnail or a placeholder.
 */
package com.alvatra.views.impl.adapters

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.alvatra.models.contract.data.ReviewDraftMedia
import com.alvatra.modules.base.databinding.ItemAttachmentAddPhotoBinding
import com.alvatra.modules.base.databinding.ItemAttachmentPreviewBinding
import com.zaldelin.R

class ReviewDraftMediaAdapter(
	@JvmField val onAddPhoto: () -> Unit,
	@JvmField val onAddVideo: () -> Unit,
	@JvmField val onMediaClick: (ReviewDraftMedia) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

	sealed interface Row {
		data class Media(val value: ReviewDraftMedia) : Row
		data object AddPhoto : Row
		data object AddVideo : Row
	}

	/**
	 * Assigning this does not notify the adapter; the caller must dispatch updates after replacing
	 * it.
	 */
	var items: List<ReviewDraftMedia> = emptyList()

	/**
	 * Videos come first, then the add-video row if there is no video, then the add-photo row while
	 * there are fewer than five photos, then the photos. For example, no video and two photos
	 * gives AddVideo, AddPhoto, photo, photo.
	 */
	private fun buildRows(list: List<ReviewDraftMedia>): List<Row> {
		val rows = mutableListOf<Row>()

	val videos = list.filterIsInstance<ReviewDraftMedia.Video>()
	videos.forEach { rows.add(Row.Media(it)) }

	if (list.none { it is ReviewDraftMedia.Video }) {
		rows.add(Row.AddVideo)
	}

	val photoCount = list.count { it is ReviewDraftMedia.Photo }
	if (photoCount < 5) {
		rows.add(Row.AddPhoto)
	}

	val photos = list.filterIsInstance<ReviewDraftMedia.Photo>()
	photos.forEach { rows.add(Row.Media(it)) }

	return rows
	}

	/**
	 * Rebuilds every row just to read one position, so each call costs time linear in items.
	 */
	override fun getItemViewType(position: Int): Int {
		val rows = buildRows(items)
		return if (rows[position] is Row.Media) 0 else 1
	}

	override fun getItemCount(): Int = buildRows(items).size

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		return if (viewType == 1) {
			val binding = ItemAttachmentAddPhotoBinding.inflate(
				LayoutInflater.from(parent.context),
				parent,
				false
			)
			AddHolder(binding)
		} else {
			val binding = ItemAttachmentPreviewBinding.inflate(
				LayoutInflater.from(parent.context),
				parent,
				false
			)
			MediaHolder(binding)
		}
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		val rows = buildRows(items)
		val row = rows[position]
		// An add row is bound the same way for both kinds; only the icon and the callback depend
		// on isVideo.
		if (holder is AddHolder && row !is Row.Media) {
			val isVideo = row == Row.AddVideo
			holder.binding.actionButton.apply {
				setImageResource(if (isVideo) R.drawable.ic_review_add_video else R.drawable.ic_attachment_camera_32)

				setOnClickListener {
					if (isVideo) onAddVideo() else onAddPhoto()
				}
			}
			return
		}

		// The casts hold because view type 0 is given only to Media rows and creates a
		// MediaHolder.
		val media = (row as Row.Media).value

		holder as MediaHolder
		val binding = holder.binding

		val isProcessing = when (media) {
			is ReviewDraftMedia.Photo -> media.processing
			is ReviewDraftMedia.Video -> media.processing
		}

		binding.progressBar.visibility = if (isProcessing) View.VISIBLE else View.GONE

		// The play overlay appears only on a video that is no longer processing, and it is hidden
		// while the spinner shows.
		val showOverlay = media is ReviewDraftMedia.Video && !isProcessing
		binding.actionIcon.visibility = if (showOverlay) View.VISIBLE else View.GONE

		binding.actionIcon.setBackgroundResource(R.drawable.shape_review_play_overlay)
		binding.actionIcon.setImageResource(R.drawable.ic_review_play_glyph)

		// A photo uses its prepared thumbnail, otherwise a decode of the prepared file; it yields
		// null when nothing is prepared, and a video uses its preview.
		val bitmap = when (media) {
			is ReviewDraftMedia.Photo -> media.prepared?.thumbnail ?: media.prepared?.let { prepared ->
				// Decode a downsampled copy of the file; any failure falls back to the placeholder
				runCatching {
					val bounds = BitmapFactory.Options()
					// This first pass only reads the image dimensions into bounds and does not
					// allocate pixels.
					bounds.inJustDecodeBounds = true
					BitmapFactory.decodeFile(prepared.file.absolutePath, bounds)
					var sampleSize = 1
					// Doubles the sample size while the next halving is still above 256. For a
					// 3000 px side, 1500, 750 and 375 exceed it, so the size stops at 8, giving
					// about 375 px. If the bounds could not be read, the loop does not run and the
					// size stays 1.
					while (maxOf(bounds.outWidth, bounds.outHeight) / (sampleSize * 2L) > BITMAP_THUMBNAIL_SIZE &&
						sampleSize <= Int.MAX_VALUE / 2
					) {
						sampleSize *= 2
					}
					val options = BitmapFactory.Options()
					options.inSampleSize = sampleSize
					// RGB_565 stores two bytes per pixel and no alpha, which halves memory against
					// ARGB_8888.
					options.inPreferredConfig = Bitmap.Config.RGB_565
					BitmapFactory.decodeFile(prepared.file.absolutePath, options)
				}.getOrNull()
			}
			is ReviewDraftMedia.Video -> media.preview
		}
		// A real image fills the cell with CENTER_CROP, while a placeholder is centred without
		// scaling.
		if (bitmap != null) {
			binding.previewImage.scaleType = ImageView.ScaleType.CENTER_CROP
			binding.previewImage.setImageBitmap(bitmap)
		} else {
			binding.previewImage.scaleType = ImageView.ScaleType.CENTER
			val placeholder = if (media is ReviewDraftMedia.Video) {
				R.drawable.ic_placeholder_video
			} else {
				R.drawable.ic_placeholder_mountains
			}
			binding.previewImage.setImageResource(placeholder)
		}

		// The callback receives the media this holder was bound to.
		binding.removeIcon.setOnClickListener {
			onMediaClick(media)
		}
	}

	class MediaHolder(val binding: ItemAttachmentPreviewBinding) : RecyclerView.ViewHolder(binding.root)
	class AddHolder(val binding: ItemAttachmentAddPhotoBinding) : RecyclerView.ViewHolder(binding.root)

	companion object {
		private const val BITMAP_THUMBNAIL_SIZE = 256
	}

}
