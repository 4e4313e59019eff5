/*
 * Single-row adapter showing a pay button. bindView sends every tap to the onGoTo callback, so
 * what paying does is decided by whoever builds the adapter.
 */
package com.alvatra.views.impl.adapters.singles

import android.view.LayoutInflater
import android.view.ViewGroup
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.modules.cart.databinding.ItemGoToPayBinding

class GoToPayAdapter (
  private val onGoTo: () -> Unit,
): SingleViewAdapter<ItemGoToPayBinding>(::createBinding) {

  companion object {

    private fun createBinding(parent: ViewGroup) =
      ItemGoToPayBinding.inflate(LayoutInflater.from(parent.context), parent, false)
  }

  override fun bindView() {
    binding.payButton.setOnClickListener{ onGoTo() }
  }
}
