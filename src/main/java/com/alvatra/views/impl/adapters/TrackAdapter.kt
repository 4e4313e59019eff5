/*
 * Lists shipment track numbers, each shown as a localized label followed by the number in bold.
 * When the item has a tracking link, a link group is shown and the copy area takes a different
 * background. Taps on the copy area and the track area pass the current item to copyHandler and
 * trackCallback. Both listeners are set once per holder and resolve the item at tap time. Rows are
 * diffed with plain equality.
 */
package com.alvatra.views.impl.adapters

import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.alvatra.arch.views.impl.adapters.BaseAdapterDiff
import com.alvatra.arch.views.impl.adapters.BaseViewHolder
import com.alvatra.arch.views.impl.utils.bold
import com.alvatra.arch.views.impl.utils.concatSpannable
import com.alvatra.arch.views.impl.utils.concatText
import com.alvatra.models.contract.data.gate.TrackNumber
import com.alvatra.modules.orders.databinding.ItemTrackBinding
import com.zaldelin.R

class TrackAdapter(
    val trackCallback: (TrackNumber) -> Any?,
    val copyHandler: (TrackNumber) -> Any?,
) : BaseAdapterDiff<TrackNumber, TrackAdapter.ViewHolder>(Callback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemTrackBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding).apply {
            binding.vCopyTrack.setOnClickListener {
                // A holder whose row is being removed or not yet laid out reports NO_POSITION, so
                // the tap is dropped instead of calling getItem with it.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) copyHandler(getItem(bindingAdapterPosition))
            }
            binding.vTrack.setOnClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) trackCallback(getItem(bindingAdapterPosition))
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        val binding = holder.binding

        val context = binding.root.context
        // The label, a space and the bold number are joined into one spannable. A null track
        // number leaves the label followed by an empty bold part.
        val labelText = SpannableString(context.getString(R.string.label_track_number_colon))
            .concatText(" ")
            .concatSpannable(
                (item.trackNumber ?: "").bold()
            )
        binding.tvTrackNumber.text = labelText
        // Either link being non-blank is enough. Both null or blank hides the group.
        val hasLink = !item.trackLink.isNullOrBlank() || !item.trackNumberLink.isNullOrBlank()
        binding.gTrack.visibility = if (hasLink) View.VISIBLE else View.GONE

        // This picks one of the two drawables in the companion object, keyed on the same hasLink
        // test as the group's visibility.
        binding.vCopyTrack.background = context.getDrawable(
            if (hasLink) BACKGROUND_ON_LINK else BACKGROUND_NO_LINK
        )
    }

    class Callback : BaseAdapterDiff.DiffCallback<TrackNumber>() {
        override fun isSameContent(oldModel: TrackNumber, newModel: TrackNumber): Boolean =
            oldModel == newModel
    }

    /**
     * The holder is inner, so it keeps a reference to its adapter.
     */
    inner class ViewHolder(binding: ItemTrackBinding) : BaseViewHolder<ItemTrackBinding>(binding)

    companion object {
        val BACKGROUND_ON_LINK = R.drawable.selector_ripple_top_round_transparent_8
        val BACKGROUND_NO_LINK = R.drawable.selector_ripple_round_transparent_8
    }
}
