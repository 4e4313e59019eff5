/*
 * Lists video previews as thumbnails with a ring and a playing icon, in a compact or full layout
 * chosen by the compact flag. A full bind loads the image and sets both indicators. A bind with
 * any payload refreshes only the playing icon, so the thumbnail is not reloaded. Taps on the
 * preview button are forwarded through onItemClick as the holder's adapter position.
 */
package com.alvatra.views.impl.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.alvatra.arch.views.impl.adapters.BaseAdapterDiff
import com.alvatra.arch.views.impl.adapters.BaseViewHolder
import com.alvatra.arch.views.impl.utils.ImageLoader
import com.alvatra.models.contract.data.gate.VideoData
import com.alvatra.modules.expert.databinding.ItemVideoPreviewBinding
import com.alvatra.modules.expert.databinding.ItemVideoPreviewHomeBinding
import com.alvatra.utils.setVisible
import com.zaldelin.R
import com.google.android.material.imageview.ShapeableImageView

/**
 * The position given to onItemClick is read at tap time and can be RecyclerView.NO_POSITION (-1)
 * if the holder is no longer bound.
 */
class VideoPreviewAdapter(@JvmField val onItemClick: (position: Int) -> Unit,
                          private val compact: Boolean)
    : BaseAdapterDiff<VideoData, VideoPreviewAdapter.ViewHolder>(CurrentCallback()) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)

        ImageLoader
                .loadImageWithCallbacks(item.img, holder.thumbnailView)

        // The ring stays enabled only while the item is unseen; how each state looks comes from
        // the layout.
        holder.ringView.isEnabled = item.isSeen.not()
        // In compact mode the playing icon is never shown, whatever isPlaying says.
        holder.playingIcon.setVisible(item.isPlaying && !compact)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        // Payload contents are not inspected: any non-empty list, for example from
        // notifyItemChanged(2, anything), updates only the icon at position 2.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            val item = getItem(position)

            holder.playingIcon.setVisible(item.isPlaying && !compact)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Both branches check the same four IDs and differ only in layout and binding class; the
        // civ_video and iv_playing lookups keep no result and exist only to fail early when the
        // layout lacks those views.
        val binding: ViewBinding = if (compact) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_video_preview_home, parent, false)
            val previewButton = ViewBindings.findChildViewById<View>(view, R.id.b_preview)
                    ?: throw NullPointerException("Missing required view with ID: "
                            + view.resources.getResourceName(R.id.b_preview))
            ViewBindings.findChildViewById<ShapeableImageView>(view, R.id.civ_video)
                    ?: throw NullPointerException("Missing required view with ID: "
                            + view.resources.getResourceName(R.id.civ_video))
            ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_playing)
                    ?: throw NullPointerException("Missing required view with ID: "
                            + view.resources.getResourceName(R.id.iv_playing))
            val ringView = ViewBindings.findChildViewById<View>(view, R.id.v_ring_preview)
                    ?: throw NullPointerException("Missing required view with ID: "
                            + view.resources.getResourceName(R.id.v_ring_preview))
            // The layout root must be a ConstraintLayout, or this cast throws.
            ItemVideoPreviewHomeBinding(view as ConstraintLayout, previewButton, ringView)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_video_preview, parent, false)
            val previewButton = ViewBindings.findChildViewById<View>(view, R.id.b_preview)
                    ?: throw NullPointerException("Missing required view with ID: "
                            + view.resources.getResourceName(R.id.b_preview))
            ViewBindings.findChildViewById<ShapeableImageView>(view, R.id.civ_video)
                    ?: throw NullPointerException("Missing required view with ID: "
                            + view.resources.getResourceName(R.id.civ_video))
            ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_playing)
                    ?: throw NullPointerException("Missing required view with ID: "
                            + view.resources.getResourceName(R.id.iv_playing))
            val ringView = ViewBindings.findChildViewById<View>(view, R.id.v_ring_preview)
                    ?: throw NullPointerException("Missing required view with ID: "
                            + view.resources.getResourceName(R.id.v_ring_preview))
            ItemVideoPreviewBinding(view as ConstraintLayout, previewButton, ringView)
        }

        return ViewHolder(binding).apply {
            // The listener is set once per holder, so rebinding adds no further listeners.
            previewButton.setOnClickListener { onItemClick(adapterPosition) }
        }
    }

    /**
     * Typed on ViewBinding so both binding classes fit; views are found by ID from the root once,
     * so both layouts must share these four IDs.
     */
    class ViewHolder(binding: ViewBinding) : BaseViewHolder<ViewBinding>(binding) {

        /**
         * onCreateViewHolder has already checked each of these IDs, so these casts see non-null
         * views.
         */
        val thumbnailView: ShapeableImageView = binding.root.findViewById<View>(R.id.civ_video) as ShapeableImageView
        val ringView: View = binding.root.findViewById<View>(R.id.v_ring_preview) as View
        val playingIcon: AppCompatImageView = binding.root.findViewById<View>(R.id.iv_playing) as AppCompatImageView
        val previewButton: View = binding.root.findViewById<View>(R.id.b_preview) as View
    }

    class CurrentCallback : BaseAdapterDiff.DiffCallback<VideoData>() {

        /**
         * Previews count as the same content when names match, so a change to isSeen or isPlaying
         * alone is not detected by this check.
         */
        override fun isSameContent(oldItem: VideoData,
                                   newItem: VideoData) = oldItem.name == newItem.name

    }
}
