package com.alvatra.views.impl.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.alvatra.arch.views.impl.adapters.BaseAdapterDiff
import com.alvatra.arch.views.impl.adapters.BaseViewHolder
import com.alvatra.models.contract.data.screenhelper.Sort
import com.alvatra.modules.products.databinding.ItemSortBinding
import unnamed.AdapterItemClickListener

/**
 * Row for one Sort option: a check mark for the selected one and a separator under every row
 * except the last.
 */
class SortsAdapter(@JvmField val itemListener: (Sort) -> Unit) :
    BaseAdapterDiff<Sort, SortsAdapter.ViewHolder>(CurrentCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            ItemSortBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        ).apply {
            // The item is looked up when the click happens, so the listener gets whatever item is
            // at that position now (AdapterItemClickListener kind 12).
            binding.click.setOnClickListener(AdapterItemClickListener(this, this@SortsAdapter, 12))
        }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder) {
            with(getItem(position)) {
                binding.apply {
                    tvTitleSort.text = name
                    ivCheck.visibility = if (selected) View.VISIBLE else View.GONE
                    // The last row has no separator. With 4 items, only position 3 hides it.
                    separatorSort.visibility =
                        if (position != currentList.size - 1) View.VISIBLE else View.GONE
                }
            }
        }
    }

    /**
     * Content equality compares code, name and selection. A change to any of them is reported as a
     * content change.
     */
    class CurrentCallback : DiffCallback<Sort>() {

        override fun isSameContent(old: Sort, new: Sort): Boolean {
            return old.code == new.code && old.name == new.name && old.selected == new.selected
        }

    }

    class ViewHolder(binding: ItemSortBinding) : BaseViewHolder<ItemSortBinding>(binding)
}
