/*
 * Lists towns, each row showing the name with the query match highlighted, an optional extra line,
 * and a separator that becomes a bottom variant on the final row. Tapping a row passes its town to
 * the callback.
 */
package com.braretra.views.impl.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaldelin.arch.views.impl.adapters.BaseAdapterDiff
import com.zaldelin.arch.views.impl.adapters.BaseViewHolder
import com.braretra.databinding.ItemRegionalityCityBinding
import com.braretra.models.contract.data.gate.Town
import com.braretra.utils.highlightTitle

class RegionCitiesAdapter(var query: String, private val clickListener: (Town) -> Unit) :
    BaseAdapterDiff<Town, RegionCitiesAdapter.ViewHolder>() {

    inner class ViewHolder(binding: ItemRegionalityCityBinding) :
        BaseViewHolder<ItemRegionalityCityBinding>(binding)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.name.text = item.nameZipSafe

        /**
         * Both sides are lowercased, so matching ignores case. For example, query "par" in "Paris"
         * gives i = 0, which is passed to highlightTitle. With no match, the plain name set above
         * stays.
         */
        if (query.isNotEmpty()) {
            val i = item.nameZipSafe.lowercase().indexOf(query.lowercase())
            if (i != -1) {
                holder.binding.name.text =
                    highlightTitle(query, item.nameZipSafe, i)
            }
        }

        if (item.additional.isNotEmpty()) {
            holder.binding.additional.text = item.additional
            holder.binding.additional.visibility = View.VISIBLE
        } else {
            holder.binding.additional.visibility = View.GONE
        }

        /**
         * With 3 items, position 2 hides the middle separator and shows the bottom one, and all
         * other rows do the reverse.
         */
        val isLast = position == currentList.size - 1
        holder.binding.apply {
            sepCity.visibility = if (isLast) View.GONE else View.VISIBLE
            sepCityBottom.visibility = if (isLast) View.VISIBLE else View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val holder = ViewHolder(
            ItemRegionalityCityBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
        holder.binding.apply {
            // The listener is set once per holder and reads the position at tap time, so a
            // recycled holder reports the town it shows now. Taps at NO_POSITION are ignored.
            click.setOnClickListener {
                val position: Int = holder.bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                val item: Town = currentList[position]
                clickListener.invoke(item)
            }
        }
        return holder
    }
}
