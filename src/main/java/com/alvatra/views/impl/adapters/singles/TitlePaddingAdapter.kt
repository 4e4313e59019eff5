/*
 * Single-row list adapter that inflates a padded title item and writes the constructor's title
 * into it on each bind.
 */
package com.alvatra.views.impl.adapters.singles

import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.modules.base.databinding.ItemTitlePaddingBinding

class TitlePaddingAdapter(private val title: String) :
    SingleViewAdapter<ItemTitlePaddingBinding>(ItemTitlePaddingBinding::inflate) {
    override fun bindView() {
        binding.titleText.text = title
    }
}
