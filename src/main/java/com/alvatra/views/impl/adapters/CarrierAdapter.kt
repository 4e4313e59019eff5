/*
 * Lists Carrier options, each with a name, a logo and a radio button. Tapping a row calls onSelect
 * with that carrier. The radio state always comes from the item's isChecked. A full bind also sets
 * the name and logo, while a bind with payloads updates only the radio, so toggling a selection
 * does not reload images.
 */
package com.alvatra.views.impl.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewbinding.ViewBinding
import com.alvatra.arch.views.impl.adapters.BaseAdapterDiff
import com.alvatra.arch.views.impl.adapters.BaseViewHolder
import com.alvatra.arch.views.impl.utils.ImageLoader
import com.alvatra.models.contract.data.gate.Carrier
import com.alvatra.modules.delivery.databinding.ItemCarrierBinding
import com.zaldelin.R

class CarrierAdapter(val onSelect: (Carrier) -> Unit) : BaseAdapterDiff<Carrier, CarrierAdapter.ViewHolder>(CurrentCallback()) {

	class CurrentCallback : BaseAdapterDiff.DiffCallback<Carrier>() {

		override fun isSameContent(oldItem: Carrier, newItem: Carrier): Boolean {
			// Only id is compared, so a change in isChecked or name is not treated as new content
			// by this callback.
			return oldItem.id == newItem.id
		}
	}

	inner class ViewHolder(binding: ItemCarrierBinding) : BaseViewHolder<ItemCarrierBinding>(binding)

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
		val holder = ViewHolder(ItemCarrierBinding.inflate(LayoutInflater.from(parent.context), parent, false))
		holder.binding.vCarrier.setOnClickListener {
			// The tap sends the carrier at the holder's current adapter position to onSelect.
			onSelect(getItem(holder.bindingAdapterPosition))
		}
		return holder
	}

	override fun onBindViewHolder(holder: ViewHolder, position: Int) {
		val value = getItem(position)

		with(holder) {
			binding.tvCarrier.text = value.name
			binding.rbCarrier.isChecked = value.isChecked

			// A blank image string shows the error placeholder; otherwise the logo is loaded with
			// FIT_START scaling.
			if (value.image.isNotBlank()) {
				ImageLoader.loadImage(value.image, binding.ivCarrier, scaleType = ImageView.ScaleType.FIT_START)
			} else {
				binding.ivCarrier.setImageResource(R.drawable.ic_image_place_holder_error)
			}
		}
	}

	override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
		// An empty payload list means a full rebind; any payload at all updates only the radio
		// button.
		if (payloads.isEmpty()) {
			onBindViewHolder(holder, position)
		} else {
			val value = getItem(position)

			with(holder) {
				binding.rbCarrier.isChecked = value.isChecked
			}
		}
	}
}
