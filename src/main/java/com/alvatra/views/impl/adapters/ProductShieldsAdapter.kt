package com.alvatra.views.impl.adapters

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.doOnLayout
import androidx.viewbinding.ViewBinding
import com.alvatra.arch.views.impl.adapters.BaseAdapter
import com.alvatra.arch.views.impl.adapters.BaseViewHolder
import com.alvatra.models.contract.data.gate.Shield
import com.alvatra.modules.base.databinding.ItemProductShieldBinding
import com.alvatra.utils.setVisible
import timber.log.Timber

class ProductShieldsAdapter(data: List<Shield>? = emptyList()) : BaseAdapter<Shield, ProductShieldsAdapter.ViewHolder>(data ?: emptyList()) {
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
		ViewHolder(ItemProductShieldBinding.inflate(LayoutInflater.from(parent.context), parent, false))

	override fun onBindViewHolder(holder: ViewHolder, position: Int) {
		val shield = items[position]
		holder.binding.shieldName.apply {
			text = shield.name
			doOnLayout {
				// Скрываем плашку, если первая строка названия обрезана
				val ellipsisCount: Int = layout.getEllipsisCount(0)
				it.setVisible(ellipsisCount == 0)
			}
			shield.textColor?.let { textColorStr ->
				val color = try {
					// Color is stored without '#', e.g. "FF0000" or "80FF0000"; an unparsable
					// value is logged and leaves the current color.
					Color.parseColor("#$textColorStr")
				} catch (e: Exception) {
					Timber.d(e)
					null
				}
				color?.let { setTextColor(it) }
			}

			shield.bgColor?.let { bgColorStr ->
				val color = try {
					Color.parseColor("#$bgColorStr")
				} catch (e: Exception) {
					Timber.d(e)
					null
				}
				// Tints the existing background rather than replacing it.
				color?.let { backgroundTintList = ColorStateList.valueOf(it) }
			}
		}
	}

	class ViewHolder(binding: ItemProductShieldBinding) : BaseViewHolder<ItemProductShieldBinding>(binding)
}
