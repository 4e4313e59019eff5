/*
 * Lists CountryPhone entries; each row shows a flag image loaded through ImageLoader, the country
 * name, and the code with a leading '+'. The list is handed to BaseAdapter at construction.
 * onCreateViewHolder builds ItemCountryCodeBinding by hand and throws with the ID of the first
 * missing child, and onBindViewHolder fills the views and sets a click listener that carries the
 * bound item.
 */
package com.alvatra.views.impl.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings

import com.alvatra.arch.views.impl.adapters.BaseAdapter
import com.alvatra.arch.views.impl.adapters.BaseViewHolder
import com.alvatra.arch.views.impl.utils.ImageLoader
import com.alvatra.models.contract.data.gate.CountryPhone
import com.alvatra.modules.region.databinding.ItemCountryCodeBinding
import com.zaldelin.R

import java.util.ArrayList

import unnamed.AdapterClickListener
import unnamed.DispatchLambda

class CountriesCodesAdapter(
    list: ArrayList<CountryPhone>,
    val countryActions: DispatchLambda
) : BaseAdapter<CountryPhone, CountriesCodesAdapter.ViewHolder>(list) {

    inner class ViewHolder(binding: ItemCountryCodeBinding) : BaseViewHolder<ItemCountryCodeBinding>(binding)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val itemView = layoutInflater.inflate(
            R.layout.item_country_code,
            parent,
            false
        )
        /**
         * The root is cast before any lookup, so a layout whose root is not a ConstraintLayout
         * throws ClassCastException rather than the missing-view error.
         */
        val rootLayout = itemView as ConstraintLayout

        // Every required child view is looked up; the first missing one is reported by its ID
        var missingId = R.id.iv_flag_code
        run lookup@{
            val ivFlagCode = ViewBindings.findChildViewById<AppCompatImageView>(itemView, missingId) ?: return@lookup
            missingId = R.id.tv_country_code
            val tvCountryCode = ViewBindings.findChildViewById<TextView>(itemView, missingId) ?: return@lookup
            missingId = R.id.tv_country_name_code
            val tvCountryNameCode = ViewBindings.findChildViewById<TextView>(itemView, missingId) ?: return@lookup

            // The same root layout fills two of the binding's slots.
            val binding = ItemCountryCodeBinding(tvCountryCode, tvCountryNameCode, ivFlagCode, rootLayout, rootLayout)

            return ViewHolder(binding)
        }

        throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]

        with(holder.binding) {
            ImageLoader.loadImage(item.flag, ivFlagCode)
            tvCountryNameCode.text = item.countryName
            // For example, code 44 shows as "+44".
            tvCountryCode.text = "+${item.code}"

            // A new listener is set on each bind, so it always carries the item now at this
            // position instead of one from an earlier use of the recycled row.
            container.setOnClickListener(AdapterClickListener(this@CountriesCodesAdapter, item, 14.toByte()))
        }
    }
}
