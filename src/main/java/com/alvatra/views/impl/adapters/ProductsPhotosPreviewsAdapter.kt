/*
 * Shows a fixed list of photo thumbnails and dims all of them to half opacity except the one at
 * selectedPosition. Every created holder is kept in holders, so code that changes selectedPosition
 * can call updateSelection on them without rebinding. Clicks pass the adapter, the position and 0
 * to GalleryClickListener.
 */
package com.alvatra.views.impl.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import com.alvatra.arch.views.impl.adapters.BaseAdapter
import com.alvatra.arch.views.impl.adapters.BaseViewHolder
import com.alvatra.arch.views.impl.utils.ImageLoader
import com.alvatra.models.contract.data.gate.Image
import com.alvatra.modules.products.databinding.ItemProductPhotoPreviewBinding

import unnamed.GalleryClickListener
import unnamed.ProductPhotosAction

class ProductsPhotosPreviewsAdapter(
  items: List<Image>, val listener: ProductPhotosAction, var selectedPosition: Int,
) : BaseAdapter<Image, ProductsPhotosPreviewsAdapter.ViewHolder>(items) {

  /**
   * Holders are added on creation and never removed here, so the set grows with every holder
   * created.
   */
  val holders = mutableSetOf<ViewHolder>()

  inner class ViewHolder(binding: ItemProductPhotoPreviewBinding) :
    BaseViewHolder<ItemProductPhotoPreviewBinding>(binding) {

    var boundPosition: Int? = null

    fun updateSelection() {
      // With selectedPosition 2, the holder bound at 2 shows alpha 1 and the rest show 0.5; a null
      // boundPosition never matches.
      val selected = boundPosition == selectedPosition
      binding.image.alpha = if (selected) 1f else 0.5f
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductsPhotosPreviewsAdapter.ViewHolder {
    val viewHolder = ViewHolder(ItemProductPhotoPreviewBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    holders.add(viewHolder)
    return viewHolder
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    // Set before updateSelection so the comparison uses this row's position.
    holder.boundPosition = position
    val urlSafe = items[position].urlSafe
    with(holder.binding) {
      ImageLoader.loadErrorPlaceholder(image, urlSafe)
      image.setOnClickListener(GalleryClickListener(this@ProductsPhotosPreviewsAdapter, position, 0))
    }

    holder.updateSelection()

  }
}
