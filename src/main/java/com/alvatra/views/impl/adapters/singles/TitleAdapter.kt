/*
 * Shows one fixed title, set in bindView from the constructor value.
 */
package com.alvatra.views.impl.adapters.singles

import android.view.LayoutInflater

import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.modules.base.databinding.ItemTitleBinding

class TitleAdapter(private val title: String) :
    SingleViewAdapter<ItemTitleBinding>({ parent ->
        ItemTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }) {

    override fun bindView() {
        binding.cTvTitle.text = title
    }
}
