/*
 * Shows the kit header. unbindView puts kitName in the title and passes productCount as the only
 * argument to label_products_in_kit, so 3 products format that string with 3.
 */
package com.alvatra.views.impl.adapters.singles

import android.view.LayoutInflater
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.modules.cart.databinding.ViewKitTopBinding
import com.zaldelin.R

class KitTopAdapter(inflate: (LayoutInflater) -> ViewKitTopBinding) :
    SingleViewAdapter<ViewKitTopBinding>({ inflate(LayoutInflater.from(it.context)) }) {
    var productCount = 0
    var kitName: String? = null

    override fun unbindView() {
        binding.titleText.text = kitName
        binding.messageText.text = String.format(
            binding.root.context.getString(R.string.label_products_in_kit),
            productCount
        )
    }
}
