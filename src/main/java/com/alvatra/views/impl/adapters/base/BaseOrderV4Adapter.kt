/*
 * Binds each Order to an ItemSplitBinding row showing up to six product thumbnails, the unit count
 * with optional weight, the total price, the delivery date and the delivery cost.
 * onCreateViewHolder attaches both click listeners once per holder and looks up the order only at
 * click time, so a recycled row reports the order it currently shows. onBindViewHolder then fills
 * the row from getItem on every bind. Both methods are final, so subclasses can't change how rows
 * are created or bound, and content diffing goes through CurrentCallback.
 */
package com.alvatra.views.impl.adapters.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.alvatra.arch.views.impl.adapters.BaseAdapterDiff
import com.alvatra.arch.views.impl.adapters.BaseViewHolder
import com.alvatra.arch.views.impl.utils.ImageLoader
import com.alvatra.models.contract.data.gate.Order
import com.alvatra.models.contract.data.screenhelper.DateFormats
import com.alvatra.modules.cart.databinding.ItemSplitBinding
import com.zaldelin.R

abstract class BaseOrderV4Adapter(
	val onOrderClick: (Order) -> Unit,
	val onPayClick: (Order) -> Unit = {}
) :
	BaseAdapterDiff<Order, BaseOrderV4Adapter.ViewHolder>(CurrentCallback()) {
	val orderAction: (Order) -> Unit = {}
	private val formatter = DateFormats()

	final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
		val binding = ItemSplitBinding.inflate(LayoutInflater.from(parent.context), parent, false)
		return ViewHolder(binding).apply {
			binding.containerSplit.setOnClickListener {
				val position = bindingAdapterPosition
				// A holder with no current adapter position reports NO_POSITION, and skipping it
				// keeps getItem from being called with -1.
				if (position != RecyclerView.NO_POSITION) {
					onOrderClick(getItem(position))
				}
			}
			binding.bPay.setOnClickListener {
				val position = bindingAdapterPosition
				if (position != RecyclerView.NO_POSITION) {
					onPayClick(getItem(position))
				}
			}
		}
	}

	final override fun onBindViewHolder(holder: ViewHolder, position: Int) {
		val item = getItem(position)
		with(holder.binding) {
			val countOfProducts = item.entries.size
			// This counts the entries beyond the five thumbnails shown before the counter slot, so
			// 9 entries show "+4" and 120 entries are capped to "+99".
			var entriesSize = item.entries.size - 5
			val context = this.root.context
			val listImages = listOf(iv1, iv2, iv3, iv4, iv5, iv6)
			// iv1 is not toggled here, and each later slot is shown only when the order has enough
			// entries to fill it.
			iv2.isVisible = countOfProducts > 1
			iv3.isVisible = countOfProducts > 2
			iv4.isVisible = countOfProducts > 3
			iv5.isVisible = countOfProducts > 4
			iv6.isVisible = countOfProducts > 5
			val isHiddenMoreContent = countOfProducts > 6
			tvProductsCount.isVisible = isHiddenMoreContent
			item.entries.forEachIndexed { index, entry ->
				if (index < 6) {
					val imageView = listImages[index]
					// The last slot shows the number of products that did not fit
					if (index == 5 && isHiddenMoreContent) {
						imageView.setImageResource(R.color.white)
						if (entriesSize > 99) {
							entriesSize = 99
						}
						tvProductsCount.text = "+$entriesSize"
					} else {
						if (entry.product.imagePrime == null) {
							imageView.setImageResource(R.drawable.image_default_product_list)
						} else {
							ImageLoader.loadImage(entry.product.imagePrime?.urlSafe, imageView)
						}
					}
				}
			}
			tvBold.isVisible = false
			val entriesWeight = item.weightSum
			val symbolOfWeight = " \u2022 "
			val weightTemplate = context.getString(R.string.label_kg)
			// The weight is added to the count text after a bullet separator only when weightSum
			// is not blank.
			val weightAsText =
				if (entriesWeight.isNotBlank()) {
					"$symbolOfWeight${String.format(weightTemplate, entriesWeight)}"
				} else {
					""
				}
			val countTemplate = "${String.format(context.getString(R.string.label_pc), item.totalUnitCount)}$weightAsText"
			tvQuantityIv.text = countTemplate
			tvLabelSum.isVisible = true
			tvSum.isVisible = true
			tvSum.text = item.totalPrice?.formattedValue
			tvDate.text = item.deliveryDateLabel
			(item.deliveryCost?.formattedValue).let {
				// The delivery group is hidden when the formatted cost is null or blank, and its
				// text is set only otherwise.
				val toTimesNewRoman = it.isNullOrBlank()
				gDelivery.isGone = toTimesNewRoman

				if (!toTimesNewRoman) {
					tvDelivery.text = item.deliveryCost?.formattedValue
				}
			}
			// This binding always hides the points group and both payment buttons.
			gPoints.isVisible = false
			bPay.isVisible = false
			bPaid.isVisible = false
		}
	}


	class CurrentCallback : BaseAdapterDiff.DiffCallback<Order>() {
		override fun isSameContent(oldItem: Order, newItem: Order): Boolean {
			return oldItem == newItem
		}
	}

	class ViewHolder(binding: ItemSplitBinding) : BaseViewHolder<ItemSplitBinding>(binding)
}
