/*
 * Lists the options of a product variant in a diffing adapter. Depending on variantType, each row
 * renders either size text or a color thumbnail with a name. The option equal to selectedVariant
 * gets the selected stroke, text color and marker. A tap stores the new selection, reports it
 * through onVariantSelected and rebinds the previously and newly selected rows, so the highlight
 * moves without refreshing the whole list.
 */
package com.braretra.views.impl.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.zaldelin.R
import com.zaldelin.arch.views.impl.adapters.BaseAdapterDiff
import com.zaldelin.arch.views.impl.adapters.BaseViewHolder
import com.zaldelin.arch.views.impl.utils.ImageLoader
import com.braretra.databinding.ItemProductVariantBinding
import com.braretra.models.contract.data.gate.ProductVariantTypes
import com.braretra.models.contract.data.gate.VariantOption
import com.braretra.utils.NullAssertionFailed
import com.braretra.utils.setVisible
import timber.log.Timber

class ProductVariantsAdapter(private val variantType: ProductVariantTypes?, var selectedVariant: VariantOption?, private val onVariantSelected: (VariantOption) -> Unit)
	: BaseAdapterDiff<VariantOption, ProductVariantsAdapter.ViewHolder>(CurrentCallback()) {

	class CurrentCallback : DiffCallback<VariantOption>() {
		/**
		 * Contents count as equal when the option codes match, so changes to other fields do not
		 * trigger a rebind through the diff.
		 */
		override fun compareContents(oldItem: VariantOption, newItem: VariantOption): Boolean {
			return oldItem.code == newItem.code
		}
	}

	class ViewHolder(binding: ItemProductVariantBinding) : BaseViewHolder<ItemProductVariantBinding>(binding)

	override fun onBindViewHolder(holder: ViewHolder, position: Int) {
		val item = getItem(position)
		/**
		 * Selection relies on VariantOption equality, and the same test is what indexOf uses in
		 * onOptionClicked.
		 */
		val isSelected = item == selectedVariant
		val qualifier = item.variantOptionQualifiers?.firstOrNull()
		/**
		 * Selection outranks availability: selected is white, otherwise unavailable is mid gray
		 * and available is dark gray.
		 */
		val strokeColor = when {
			isSelected -> R.color.white
			!item.isAvailable -> R.color.components_mid_gray
			else -> R.color.components_dark_grey
		}
		/**
		 * The text follows the same precedence: accent when selected, dark gray when available,
		 * mid gray otherwise.
		 */
		val textColor = when {
			isSelected -> R.color.colorAccent
			item.isAvailable -> R.color.components_dark_grey
			else -> R.color.components_mid_gray
		}

		when (variantType) {
			ProductVariantTypes.SizeVariantProduct -> {
				holder.binding.image.setVisible(false)
				holder.binding.name.setVisible(false)
				holder.binding.tvSizeVariant.setVisible(true)
				holder.binding.tvSizeVariant.setTextColor(ContextCompat.getColor(holder.binding.root.context, textColor))
				// On a null value it passes a NullAssertionFailed to Timber.a.c and leaves the
				// text unset, so a recycled row keeps its earlier text.
				qualifier?.value.let {
					if (it == null) Timber.a.c(NullAssertionFailed())
					else holder.binding.tvSizeVariant.text = it
				}
			}
			ProductVariantTypes.ColorVariantProduct -> {
				holder.binding.image.setVisible(true)
				holder.binding.tvSizeVariant.setVisible(false)
				holder.binding.name.setVisible(true)
				holder.binding.name.setTextColor(ContextCompat.getColor(holder.binding.root.context, textColor))
				// Uses the first image whose format is "thumbnail", or null when there are no
				// images or none match.
				val imageUrl = item.images?.find { it.format == "thumbnail" }?.urlSafe
				ImageLoader.load(imageUrl, holder.binding.image)
				holder.binding.name.text = item.art
			}
			else -> {}
		}
		with(holder) {
			binding.vSelectVariant.visibility = if (isSelected) View.VISIBLE else View.GONE
			binding.cvVariant.setStrokeColor(ContextCompat.getColor(binding.root.context, strokeColor))
			binding.rootLayout.setOnClickListener { onOptionClicked(this@ProductVariantsAdapter, item, it) }
		}
	}

	private fun onOptionClicked(adapter: ProductVariantsAdapter, option: VariantOption, view: View) {
		val list = adapter.currentList
		val previousSelected = adapter.selectedVariant

		// The old index is -1 when nothing was selected or the old option is not in the current
		// list, and that row is then skipped.
		val oldSelected = previousSelected?.let { list.indexOf(it) } ?: -1
		adapter.selectedVariant = option
		// The callback runs after selectedVariant is updated, so it sees the new state, but before
		// the rows are rebound.
		adapter.onVariantSelected(option)
		val selected = list.indexOf(option)

		if (oldSelected >= 0) {
			adapter.notifyItemChanged(oldSelected, true)
		}
		// Moving from index 2 to 5 rebinds rows 2 and 5. Re-tapping the selected option notifies
		// the same row twice.
		adapter.notifyItemChanged(selected, true)
	}


	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
		val layoutInflater = LayoutInflater.from(parent.context)
		val binding = ItemProductVariantBinding.inflate(layoutInflater, parent, false)
		return ViewHolder(binding)
	}
}
