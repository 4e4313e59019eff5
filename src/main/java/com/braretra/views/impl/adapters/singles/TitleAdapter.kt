/*
 * Shows a single title row whose text is the given string, set once when the view is created.
 */
package com.braretra.views.impl.adapters.singles

import android.view.LayoutInflater
import com.zaldelin.arch.views.impl.adapters.SingleViewAdapter
import com.braretra.modules.base.databinding.ItemTitleBinding

class TitleAdapter(
    private val text: String
) : SingleViewAdapter<ItemTitleBinding>(
    { ItemTitleBinding.inflate(LayoutInflater.from(it.context), it, false) }
) {

    override fun onViewCreated() {
        requireBinding().titleText.setText(text)
    }
}
