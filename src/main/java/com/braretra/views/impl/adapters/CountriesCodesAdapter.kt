/*
 * Shows a list of countries. Each row has a flag loaded through ImageLoader, the country name and
 * its phone code, and a tapped row is reported through the selectCountry callback. The list goes
 * to BaseAdapter at construction and is read by position on each bind.
 */
package com.braretra.views.impl.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zaldelin.arch.views.impl.adapters.BaseAdapter
import com.zaldelin.arch.views.impl.adapters.BaseViewHolder
import com.zaldelin.arch.views.impl.utils.ImageLoader
import com.braretra.databinding.ItemCountryCodeBinding
import com.braretra.models.contract.data.gate.Country

class CountriesCodesAdapter(items: List<Country>, private val selectCountry: (country: Country) -> Unit)
    : BaseAdapter<Country, CountriesCodesAdapter.ViewHolder>(items) {

    inner class ViewHolder(binding: ItemCountryCodeBinding)
        : BaseViewHolder<ItemCountryCodeBinding>(binding)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemCountryCodeBinding.inflate(LayoutInflater.from(parent.context),
                parent,
                false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val country = items[position]
        ImageLoader.load(country.flag, holder.binding.ivFlagCode)
        holder.binding.countryNameText.text = country.name
        holder.binding.countryCodeText.text = country.phoneCode
        // The lambda captures this row's Country. A recycled holder gets a new listener on each
        // bind, so it never reports an earlier item.
        holder.binding.clickLayout.setOnClickListener { selectCountry(country) }
    }
}
