/*
 * Shows a fixed list of Language items, one row each, with the language's generic name as its
 * text. The list goes to BaseAdapter at construction and is read back through items by position. A
 * tap on a row calls onItemClick with that row's Language.
 */
package com.alvatra.views.impl.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding


import com.alvatra.arch.views.impl.adapters.BaseAdapter
import com.alvatra.arch.views.impl.adapters.BaseViewHolder
import com.alvatra.models.contract.data.getGenericName
import com.alvatra.models.contract.data.gate.Language
import com.alvatra.modules.region.databinding.ItemRegionalityLanguageBinding

class RegionalityLanguagesAdapter(list: List<Language>, val onItemClick: (Language) -> Unit) :
    BaseAdapter<Language, RegionalityLanguagesAdapter.ViewHolder>(list) {
    class ViewHolder(binding: ItemRegionalityLanguageBinding) : BaseViewHolder<ItemRegionalityLanguageBinding>(binding)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        ItemRegionalityLanguageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.run {
            name.text = item.getGenericName()
            // Each bind replaces the row's previous listener, so a recycled row reports the item
            // most recently bound to it.
            root.setOnClickListener { onItemClick(item) }
        }
    }
}
