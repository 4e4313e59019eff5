/*
 * Binds product variant options in a diff-driven list, drawing each one as a size label or as a
 * thumbnail with a name, depending on variantType. Any other type, including null, leaves those
 * views untouched. The selected option gets the accent text color, a white stroke and the
 * selection marker, while other options are dark gray when available and mid gray when not. Clicks
 * go to MultiActionClickListener with this adapter, the option and 23. selectedOption is read only
 * at bind time, so a change shows only after the affected rows are rebound.
 */
package com.alvatra.views.impl.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding

import com.alvatra.arch.views.impl.adapters.BaseAdapterDiff
import com.alvatra.arch.views.impl.adapters.BaseViewHolder
import com.alvatra.arch.views.impl.utils.ImageLoader
import com.alvatra.models.contract.data.gate.ProductVariantTypes
import com.alvatra.models.contract.data.gate.VariantOption
import com.alvatra.modules.products.databinding.ItemProductVariantBinding
import com.alvatra.utils.NullAssertionFailed
import com.alvatra.utils.setVisible
import com.zaldelin.R

import timber.log.Timber

import unnamed.MultiActionClickListener

class ProductVariantsAdapter(
  val variantType: ProductVariantTypes?,
  var selectedOption: VariantOption?,
  val selectionListener: (VariantOption) -> Unit,
) : BaseAdapterDiff<VariantOption, ProductVariantsAdapter.ViewHolder>(ProductVariantsAdapter.CurrentCallback()) {

  class ViewHolder(binding: ItemProductVariantBinding) : BaseViewHolder<ItemProductVariantBinding>(binding)

  class CurrentCallback : BaseAdapterDiff.DiffCallback<VariantOption>() {
    /**
     * Compares only code, so other fields are ignored.
     */
    override fun isSameContent(oldItem: VariantOption, newItem: VariantOption): Boolean =
      oldItem.let { old -> newItem.let { new -> old.code == new.code } }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
    ViewHolder(ItemProductVariantBinding.inflate(LayoutInflater.from(parent.context), parent, false))

  override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.binding.run {
    val option = getItem(position)

    // Uses equality with selectedOption; when selectedOption is null, no row is selected.
    val isSelected = option == selectedOption

    val options = option.variantOptionQualifiers
    // Only the first qualifier supplies the size text.
    val selectedOptionsQualifier = options?.firstOrNull()

    val colorId = when {
      isSelected -> R.color.colorAccent
      option.isAvailable() -> R.color.components_dark_gray
      else -> R.color.components_mid_gray
    }

    when (variantType) {
      ProductVariantTypes.SizeVariantProduct -> {
        image.visibility = View.GONE
        name.visibility = View.GONE

        tvSizeVariant.setVisible(true)
        tvSizeVariant.setTextColor(root.context.getColor(colorId))

        val value = selectedOptionsQualifier?.value
        // A missing value logs a debug Timber entry and leaves the text as it was.
        if (value == null) Timber.d(NullAssertionFailed())
        else tvSizeVariant.text = value
      }
      ProductVariantTypes.ColorVariantProduct -> {
        image.setVisible(true)
        tvSizeVariant.visibility = View.GONE
        name.setVisible(true)
        name.setTextColor(root.context.getColor(colorId))


        // Uses the first image whose format is "thumbnail"; the URL is null when there is none.
        ImageLoader.loadImage(
          option.images?.firstOrNull { it.format == "thumbnail" }?.urlSafe,
          image
        )

        name.text = option.art
      }
      else -> {}
    }

    vSelectVariant.isVisible = isSelected

    // Matches colorId except that the selected option uses white.
    val colorStrokeId = when {
      isSelected -> R.color.white
      option.isAvailable() -> R.color.components_dark_gray
      else -> R.color.components_mid_gray
    }

    cvVariant.setStrokeColor(root.context.getColor(colorStrokeId))

    containerVariant.setOnClickListener(MultiActionClickListener(this@ProductVariantsAdapter, option, 23))
  }
}
