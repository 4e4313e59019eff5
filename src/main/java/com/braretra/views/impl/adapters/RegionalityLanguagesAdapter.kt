/*
 * Shows a fixed list of languages, given at construction, as rows with each language's generic
 * name. Tapping a row passes that language to clickListener.
 */
package com.braretra.views.impl.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zaldelin.arch.views.impl.adapters.BaseAdapter
import com.zaldelin.arch.views.impl.adapters.BaseViewHolder
import com.braretra.databinding.ItemRegionalityLanguageBinding
import com.braretra.models.contract.data.gate.Language
import com.braretra.models.contract.data.getGenericName

class RegionalityLanguagesAdapter(
    items: List<Language>,
    private val clickListener: (Language) -> Unit
) : BaseAdapter<Language, RegionalityLanguagesAdapter.ViewHolder>(items) {

    class ViewHolder(binding: ItemRegionalityLanguageBinding) :
        BaseViewHolder<ItemRegionalityLanguageBinding>(binding)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        /**
         * The language is taken from items by position and captured by the click listener set
         * here. Each rebind replaces that listener, so a recycled row reports the language it now
         * shows.
         */
        items[position].let { language ->
            holder.binding.name.text = language.getGenericName()
            holder.binding.languageItem.setOnClickListener {
                clickListener.invoke(language)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemRegionalityLanguageBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }
}
