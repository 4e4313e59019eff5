/*
 * Shows product shields, each either as a promo image or as a text label tinted from a hex color.
 * A label is kept visible only when its first line is not ellipsized. That check runs at once if
 * the view already has a current layout, otherwise from a one-shot layout listener.
 */
package com.braretra.views.impl.adapters

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import com.zaldelin.arch.views.impl.adapters.BaseAdapter
import com.zaldelin.arch.views.impl.adapters.BaseViewHolder
import com.braretra.databinding.ItemProductShieldBinding
import com.braretra.models.contract.data.gate.Shield
import com.braretra.utils.setVisible

/**
 * A null list is treated as empty.
 */
class ProductShieldsAdapter(items: List<Shield>?) : BaseAdapter<Shield, ProductShieldsAdapter.ViewHolder>(items ?: emptyList()) {

	class ViewHolder(binding: ItemProductShieldBinding) : BaseViewHolder<ItemProductShieldBinding>(binding)

	override fun onBindViewHolder(holder: ViewHolder, position: Int) {
		val item = items[position]

		holder.binding.shieldImage.setVisible(item.promo)
		holder.binding.shieldName.setVisible(!item.promo)
		if (!item.promo) holder.binding.shieldName.text = item.name
		/**
		 * Measuring is valid only when the label is laid out with no pending layout request, since
		 * its layout object is read directly.
		 */
		if (!item.promo && ViewCompat.isLaidOut(holder.binding.shieldName) && !holder.binding.shieldName.isLayoutRequested) {
			holder.binding.shieldName.setVisible(holder.binding.shieldName.layout.getEllipsisCount(0) == 0)
		} else if (!item.promo) {
			holder.binding.shieldName.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
				override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
					// Removing itself first makes the listener fire once per bind instead of on
					// every later layout change.
					v.removeOnLayoutChangeListener(this)
					// Any truncation on the first line hides the whole label rather than showing a
					// clipped name.
					v.setVisible(holder.binding.shieldName.layout.getEllipsisCount(0) == 0)
				}
			})
		}

		if (!item.promo) {
			if (item.bgColor != null) {
				// bgColor is stored without the leading hash, e.g. "FF0000" becomes "#FF0000".
				// Color.parseColor throws IllegalArgumentException for text it cannot parse.
				val color = Color.parseColor("#" + item.bgColor)
				holder.binding.shieldName.backgroundTintList = ColorStateList.valueOf(color)
			}
		}
	}


	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
		val inflater = LayoutInflater.from(parent.context)
		val binding = ItemProductShieldBinding.inflate(inflater, parent, false)
		return ViewHolder(binding)
	}
}
