/*
 * Makes a filters heading clickable, calling onFilterClick on each tap.
 */
package com.alvatra.views.impl.adapters.singles

import android.view.LayoutInflater

import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.modules.delivery.databinding.ItemFiltersTitleBinding

import unnamed.ActionLambda

class TitleFilterAdapter(val onFilterClick: ActionLambda) :
    SingleViewAdapter<ItemFiltersTitleBinding>({ parent ->
        ItemFiltersTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }) {

    override fun bindView() {
        // The base bindView runs first, so its setup is kept before the click listener is added.
        super.bindView()
        binding.title.setOnClickListener {
            onFilterClick()
        }
    }
}
