/*
 * Shows the currently selected filter values as tappable chips, each labelled with the value's
 * name, in a diff-driven list. A tap passes the adapter, the value and 24 to
 * MultiActionClickListener. Diffing compares values by code alone.
 */
package com.alvatra.views.impl.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding


import com.alvatra.arch.views.impl.adapters.BaseAdapterDiff
import com.alvatra.arch.views.impl.adapters.BaseViewHolder
import com.alvatra.models.contract.data.gate.ProductFilterValue
import com.alvatra.modules.base.databinding.ItemProductFacetSelectedValueRedBinding

import unnamed.DispatchingLambda
import unnamed.MultiActionClickListener

class ProductsFilterSelectedValuesAdapter(val listener: DispatchingLambda) :
  BaseAdapterDiff<ProductFilterValue, ProductsFilterSelectedValuesAdapter.ViewHolder>(ProductsFilterSelectedValuesAdapter.CurrentCallback()) {

  class ViewHolder(binding: ItemProductFacetSelectedValueRedBinding) : BaseViewHolder<ItemProductFacetSelectedValueRedBinding>(binding)

  class CurrentCallback : BaseAdapterDiff.DiffCallback<ProductFilterValue>() {
    override fun isSameContent(oldItem: ProductFilterValue, newItem: ProductFilterValue): Boolean =
      oldItem.let { old -> newItem.let { new -> old.code == new.code } }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
    ViewHolder(ItemProductFacetSelectedValueRedBinding.inflate(LayoutInflater.from(parent.context), parent, false))

  override fun onBindViewHolder(holder: ViewHolder, position: Int) =
    holder.binding.run {
      val value = getItem(position)
      // this.value is the binding's view; the local value shadows it.
      this.value.text = value.name

      // A new listener is set on every bind, so a recycled chip reports its current value.
      container.setOnClickListener(MultiActionClickListener(this@ProductsFilterSelectedValuesAdapter, value, 24))
    }
}
