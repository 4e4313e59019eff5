/*
 * Shows a strip of video thumbnails; homePage picks the home layout and always hides the playing
 * icon. Both layouts share one ViewHolder that looks its views up by id, so each layout must
 * contain all four ids. Clicks report the tapped adapter position through onPreview. A bind that
 * carries payloads only refreshes the playing icon.
 */
package com.braretra.views.impl.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.zaldelin.R
import com.zaldelin.arch.views.impl.adapters.BaseAdapterDiff
import com.zaldelin.arch.views.impl.adapters.BaseViewHolder
import com.zaldelin.arch.views.impl.utils.ImageLoader
import com.braretra.databinding.ItemVideoPreviewBinding
import com.braretra.databinding.ItemVideoPreviewHomeBinding
import com.braretra.models.contract.data.gate.VideoData
import com.braretra.utils.setVisible
import com.google.android.material.imageview.ShapeableImageView

class VideoPreviewAdapter(private val homePage: Boolean = false, private val onPreview: (Int) -> Unit)
    : BaseAdapterDiff<VideoData, VideoPreviewAdapter.ViewHolder>(CurrentCallback()) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val current = getItem(position)
        ImageLoader.load(current.img, holder.thumbnail)
        // The ring is enabled only while the video is unseen.
        holder.ring.isEnabled = !current.isSeen
        holder.playingIcon.setVisible(current.isPlaying && !homePage)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        // With no payloads a full bind runs through super; otherwise only the playing icon is
        // updated, and the image is not reloaded.
        if (payloads.isEmpty())
            super.onBindViewHolder(holder, position, payloads)
        else {
            val current = getItem(position)
            holder.playingIcon.setVisible(current.isPlaying && !homePage)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = if (homePage) ItemVideoPreviewHomeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        else ItemVideoPreviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val viewHolder = ViewHolder(binding)
        viewHolder.previewButton.setOnClickListener {
            // Clicks on a holder that has no current position are ignored.
            viewHolder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { position ->
                onPreview(position)
            }
        }
        return viewHolder
    }

    class ViewHolder(binding: ViewBinding) : BaseViewHolder<ViewBinding>(binding) {
        /**
         * The !! makes holder creation throw if the inflated layout lacks one of these ids.
         */
        val thumbnail = binding.root.findViewById<ShapeableImageView>(R.id.civ_video)!!
        val ring = binding.root.findViewById<View>(R.id.v_ring_preview)!!
        val playingIcon = binding.root.findViewById<AppCompatImageView>(R.id.iv_playing)!!
        val previewButton = binding.root.findViewById<View>(R.id.b_preview)!!
    }

    class CurrentCallback : BaseAdapterDiff.DiffCallback<VideoData>() {
        override fun compareContents(oldItem: VideoData, newItem: VideoData): Boolean {
            return oldItem.name == newItem.name
        }
    }
}
