/*
 * Single-row empty-result view. On every bindView, after the superclass call, its root gets
 * paddingVertical at the top and bottom and zero padding on both sides.
 */
package com.alvatra.views.impl.adapters.singles

import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.modules.base.databinding.ViewEmptyListNoScrollBinding

class NothingFoundAdapter(private val paddingVertical: Int) : SingleViewAdapter<ViewEmptyListNoScrollBinding>(ViewEmptyListNoScrollBinding::inflate) {

    override fun bindView() {
        super.bindView()
        binding.root.setPadding(0, paddingVertical, 0, paddingVertical)
    }
}
