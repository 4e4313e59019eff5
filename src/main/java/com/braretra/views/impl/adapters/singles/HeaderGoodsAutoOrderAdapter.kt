/*
 * Builds the single header row of an auto-order list, with an item count and an optional
 * select-all/clear-selection button. Bind derives the count, visibility and label from the state
 * object, while the click handler set at creation only forwards to onSeeAll.
 */
package com.braretra.views.impl.adapters.singles

import android.view.LayoutInflater
import androidx.core.view.isVisible
import com.zaldelin.R
import com.zaldelin.arch.views.impl.adapters.SingleViewAdapter
import com.braretra.databinding.ItemGoodsHeaderAutoOrderBinding
import com.braretra.models.contract.data.screenhelper.AutoOrderHeaderState

class HeaderGoodsAutoOrderAdapter(private val state: AutoOrderHeaderState, private val onSeeAll: () -> Unit) :
  SingleViewAdapter<ItemGoodsHeaderAutoOrderBinding>({
    ItemGoodsHeaderAutoOrderBinding.inflate(LayoutInflater.from(it.context), it, false)
  }) {
  override fun invokeOnBind() {
    binding.tvProductsCount.text = binding.root.context.getString(R.string.label_count).format(state.count)
    val showButton = state.isShowButton
    binding.tvSelectAll.isVisible = showButton
    if (!showButton) return
    // For example, isShowAll = true shows select all, and false shows clear selection.
    val labelRes = if (state.isShowAll) R.string.button_select_all else R.string.button_clear_selection
    binding.tvSelectAll.text = binding.root.context.getString(labelRes)
  }

  override fun invokeOnCreate() {
    // The listener is set once. The label it sits under is refreshed on each bind from state.
    binding.tvSelectAll.setOnClickListener {
      onSeeAll()
    }
  }
}
