/*
 * Works the same way as TitleAdapter, setting the given text once in onViewCreated, but it
 * inflates ItemTitlePaddingBinding.
 */
package com.braretra.views.impl.adapters.singles

import android.view.LayoutInflater
import com.zaldelin.arch.views.impl.adapters.SingleViewAdapter
import com.braretra.modules.base.databinding.ItemTitlePaddingBinding

class TitlePaddingAdapter(
    private val text: String
) : SingleViewAdapter<ItemTitlePaddingBinding>(
    { ItemTitlePaddingBinding.inflate(LayoutInflater.from(it.context), it, false) }
) {

    override fun onViewCreated() {
        requireBinding().titleText.setText(text)
    }
}
