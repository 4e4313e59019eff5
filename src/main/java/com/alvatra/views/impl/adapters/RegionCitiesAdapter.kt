/*
 * Lists towns for region selection, showing each name with the part matching the current query in
 * bold, an optional extra line, and a separator chosen by whether the row is last. The query is a
 * mutable property read only at bind time, so each row reflects the value set when it was last
 * bound. Row clicks are wired once per holder with tag 1.
 */
package com.alvatra.views.impl.adapters

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.alvatra.arch.views.impl.adapters.BaseAdapterDiff
import com.alvatra.arch.views.impl.adapters.BaseViewHolder
import com.alvatra.models.contract.data.gate.Town
import com.alvatra.modules.region.databinding.ItemRegionalityCityBinding
import unnamed.AdapterItemClickListener
import java.util.Locale

class RegionCitiesAdapter(
    var query: String,
    val onTownClick: (Town) -> Unit
) : BaseAdapterDiff<Town, RegionCitiesAdapter.ViewHolder>(CurrentCallback()) {
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val city = getItem(position)
        val binding = holder.binding
        // Plain text is set first so a recycled row does not keep an earlier bold span when the
        // new name has no match.
        binding.name.text = city.nameZipSafe
        if (query.isNotEmpty()) {
            // The match is case-insensitive and only the first occurrence is bolded: for name
            // "Novosibirsk" and query "sib", start is 4 and characters 4 up to 7 exclusive become
            // bold.
            val start = city.nameZipSafe.lowercase(Locale.ROOT).indexOf(query.lowercase(Locale.ROOT))
            if (start != -1) {
                val t = SpannableStringBuilder(city.nameZipSafe).apply {
                    setSpan(
                        StyleSpan(Typeface.BOLD),
                        start,
                        start + query.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                binding.name.text = t
            }
        }

        if (city.additional.isNotEmpty()) {
            binding.additional.text = city.additional
            binding.additional.isVisible = true
        } else binding.additional.isVisible = false

        // With five items only position 4 shows sepCityBottom and hides sepCity; every other row
        // shows sepCity instead.
        val lastItem = position == itemCount - 1
        binding.sepCity.isVisible = !lastItem
        binding.sepCityBottom.isVisible = lastItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val cityBinding =
            ItemRegionalityCityBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = ViewHolder(cityBinding)
        cityBinding.click.setOnClickListener(AdapterItemClickListener(holder, this, 1))
        return holder
    }

    inner class ViewHolder(binding: ItemRegionalityCityBinding) :
        BaseViewHolder<ItemRegionalityCityBinding>(binding)

    class CurrentCallback : BaseAdapterDiff.DiffCallback<Town>() {
        override fun isSameContent(oldItem: Town, newItem: Town): Boolean {
            return oldItem.id == newItem.id
        }
    }
}
