/*
 * Lists the splits of an order as rows with up to five product images, number, status, date,
 * payment state and a pay button. A full bind in onBindViewHolder loads images and calls
 * bindSplitDetails, while a bind with any payload runs only bindSplitDetails. That method redraws
 * the part that depends on the adapter-wide expanded flag: the number's arrow, counts, points and
 * track numbers. onCreateViewHolder gives each clickable view its own row click listener with a
 * distinct index, and loads the arrow drawable that bindSplitDetails needs once expanded is true.
 */
package com.alvatra.views.impl.adapters

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.alvatra.arch.views.impl.adapters.BaseAdapterDiff
import com.alvatra.arch.views.impl.adapters.BaseViewHolder
import com.alvatra.arch.views.impl.utils.ImageLoader
import com.alvatra.models.contract.data.gate.Split
import com.alvatra.modules.orders.databinding.ItemOrderSplitsBinding
import com.zaldelin.R
import androidx.appcompat.widget.AppCompatImageView
import unnamed.OrderSuccessLambda
import unnamed.OrdersSplitRowClickListener

class OrdersSplitAdapter(
	@JvmField val onSplitClick: OrderSuccessLambda,
	@JvmField val onPayClick: OrderSuccessLambda,
	@JvmField val onShareClick: OrderSuccessLambda,
	@JvmField val onDetailsClick: OrderSuccessLambda,
	@JvmField val onCancelClick: OrderSuccessLambda,
) : BaseAdapterDiff<Split, OrdersSplitAdapter.ViewHolder>(Callback()) {

	/**
	 * Shared by all rows: when true, rows show the arrow and hide counts, points and tracks, and a
	 * change shows only on rows bound again.
	 */
	var expanded: Boolean = false
	/**
	 * The pay button appears only when this is true and the split is neither paid nor excluded.
	 */
	var canPay: Boolean = false
	/**
	 * Set in onCreateViewHolder, so bindSplitDetails can read it in expanded mode only after at
	 * least one holder has been created.
	 */
	lateinit var arrowDrawable: Drawable

	override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
		// An empty payload list means a full bind; any payload skips the image loads and redraws
		// only the details.
		if (payloads.isEmpty()) {
			onBindViewHolder(holder, position)
		} else {
			val split = getItem(position)
			bindSplitDetails(holder, split)
		}
	}

	override fun onBindViewHolder(holder: ViewHolder, position: Int) {
		val split = getItem(position)
		with(holder.binding) {
			val context = root.context
			val images = split.entries.mapNotNull { it.product.imagePrime }
			val imageViews: List<AppCompatImageView> = listOf(iv1, iv2, iv3, iv4, iv5)
			val imagesCount = images.count()
			// Images beyond five are shown as a count: with 7 images all five views show and the
			// counter reads +2.
			val imagesMore = images.count() > imageViews.size
			iv1.isVisible = imagesCount > 0
			iv2.isVisible = imagesCount > 1
			iv3.isVisible = imagesCount > 2
			iv4.isVisible = imagesCount > 3
			iv5.isVisible = imagesCount > 4
			ivPoints.isVisible = imagesMore
			tvImagesCount.isVisible = imagesMore
			if (imagesMore) tvImagesCount.text = "+${imagesCount - 5}"
			// Only the first five images are loaded, one per image view.
			images.forEachIndexed { index, image ->
				if (index < imageViews.size) {
					imageViews[index].apply {
						isVisible = true
						ImageLoader.loadImageWithCallbacks(image.urlSafe, this)
					}
				}
			}

			val number = "№ ${split.code}"

			bindSplitDetails(holder, split)
			tvNumber.text = number
			tvStatus.text = split.statusName
			tvDate.text = if (split.isVirtual) context.getString(R.string.label_digital_goods) else split.dateLabel
			// Payment status "PAID" picks the green background and text color, and any other value
			// gets the other pair.
			val isPaid = split.paymentStatus == "PAID"
			tvPay.background = context.getDrawable(if (isPaid) R.drawable.shape_rounded_rect_green else R.drawable.shape_rounded_rect_f3)
			tvPay.setTextColor(context.getColor(if (isPaid) R.color.green_3 else R.color.red_4))
			tvPay.text = split.paymentStatusName
			val isPayEnabled = canPay && !isPaid && !split.isExclude()
			bPay.isVisible = isPayEnabled
			if (isPayEnabled) {
				bPay.text = "${context.getString(R.string.button_pay)} ${split.totalToPay.correctedValue}"
			}
		}

	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
		return ViewHolder(ItemOrderSplitsBinding.inflate(LayoutInflater.from(parent.context), parent, false)).also {
			it.binding.apply {
				tvNumber.setOnClickListener(OrdersSplitRowClickListener(it, this@OrdersSplitAdapter, 0))
				vStatus.setOnClickListener(OrdersSplitRowClickListener(it, this@OrdersSplitAdapter, 1))
				bPay.setOnClickListener(OrdersSplitRowClickListener(it, this@OrdersSplitAdapter, 2))
				bTrack.setOnClickListener(OrdersSplitRowClickListener(it, this@OrdersSplitAdapter, 3))
				vTracks.setOnClickListener(OrdersSplitRowClickListener(it, this@OrdersSplitAdapter, 4))
			}
			arrowDrawable = it.binding.root.context.getDrawable(R.drawable.ic_arrow_right_24)!!
		}
	}


	fun bindSplitDetails(holder: ViewHolder, split: Split) {
		val binding = holder.binding
		// The arrow is drawn and the number made clickable only in expanded mode.
		val arrow = if (expanded) arrowDrawable else null
		binding.tvNumber.isEnabled = expanded
		binding.tvNumber.setCompoundDrawablesWithIntrinsicBounds(null, null, arrow, null)
		val context = binding.root.context
		val trackButton = binding.bTrack
		val tracksGroup = binding.gTracks
		val products = binding.tvProductsCount
		val labelProducts = binding.tvLabelCount
		val points = binding.tvPoints
		val labelPoints = binding.tvLabelPoints
		if (expanded) {
			products.isVisible = false
			labelProducts.isVisible = false
			points.isVisible = false
			labelPoints.isVisible = false
			trackButton.isVisible = false
			tracksGroup.isVisible = false
		} else {
			// A non-blank weight is appended after a bullet: products count 3 and weight "1.2"
			// give the label_pc text for 3, then a bullet, then the label_kg text for 1.2.
			val weight = split.weight.let {
				if (it.isNotBlank()) {
					val w = context.getString(R.string.label_kg).format(it)
					" ${Typography.bullet} $w"
				} else ""
			}
			val labelCount = context.getString(R.string.label_pc).format(split.productsCount)
			val number = "$labelCount$weight"
			val isNumber = number.isNotBlank()
			products.isVisible = isNumber
			labelProducts.isVisible = isNumber
			products.text = number
			val isPoints = split.totalPoints.formattedValue.isNotBlank()
			points.isVisible = isPoints
			labelPoints.isVisible = isPoints
			points.text = split.totalPoints.formattedValue

			val isTrack = split.trackNumbers.isNotEmpty()
			tracksGroup.isVisible = isTrack
			if (isTrack) {
				val tracks = split.trackNumbers
				val tracksSize = tracks.size
				// Null links count as blank, so the track button shows only if some track has a
				// link.
				trackButton.isVisible = tracks.any { it.trackNumberLink.orEmpty().isNotBlank() || it.trackLink.orEmpty().isNotBlank() }
				// One track shows its own number, and two or more show their count through
				// label_pc, such as 3 for three tracks.
				val buttonText = if (tracksSize == 1) tracks.first().trackNumber
				else context.getString(R.string.label_pc).format(tracksSize)
				binding.tvTracks.text = buttonText
			} else {
				trackButton.isVisible = false
			}
		}
	}

	class ViewHolder(binding: ItemOrderSplitsBinding) : BaseViewHolder<ItemOrderSplitsBinding>(binding)

	class Callback : BaseAdapterDiff.DiffCallback<Split>() {
		override fun isSameContent(oldItem: Split, newItem: Split): Boolean {
			// A split whose state changed (paid, say) is drawn anew: matched by code alone, a reloaded
			// order kept its splits' old rows.
			return oldItem == newItem
		}
	}

}
