/*
 * A row that shows a fixed message string, set once when the view is created.
 */
package com.braretra.views.impl.adapters.singles

import android.view.LayoutInflater
import com.zaldelin.arch.views.impl.adapters.SingleViewAdapter
import com.braretra.databinding.ItemMessageBinding

class MessageAdapter(
    private val message: String,
) : SingleViewAdapter<ItemMessageBinding>({
    ItemMessageBinding.inflate(LayoutInflater.from(it.context), it, false)
}) {

    override fun invokeOnCreate() {
        super.invokeOnCreate()

        binding.tvMessage.text = message
    }
}
