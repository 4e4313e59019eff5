/*
 * Lists structure filters as rows that show a title and the chosen value, with a chevron on
 * editable rows and a lock on fixed ones. Taps go through an AdapterItemClickListener, built once
 * per holder from that holder and this adapter. Binding comes in two forms: a full bind of every
 * view, and a payload bind that only rewrites the value text when a diff reports a change with
 * payloads. isSameContent decides which rows count as changed.
 */
package com.alvatra.views.impl.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.alvatra.arch.views.impl.adapters.BaseAdapterDiff
import com.alvatra.arch.views.impl.adapters.BaseViewHolder
import com.alvatra.models.contract.data.screenhelper.StructureFilter
import com.alvatra.modules.mlm.databinding.ItemStructureFilterBinding
import com.zaldelin.R
import unnamed.AdapterItemClickListener
import unnamed.StructureActionLambda

class StructureFilterAdapter(val itemListener: StructureActionLambda) :
    BaseAdapterDiff<StructureFilter, StructureFilterAdapter.ViewHolder>(CurrentCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            ItemStructureFilterBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        ).apply {
            // The row opens its values in a popup (AdapterItemClickListener 14); the picked value goes
            // to itemListener.
            binding.containerFilter.setOnClickListener(AdapterItemClickListener(this, this@StructureFilterAdapter, 14))
        }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder) {
            with(getItem(position)) {
                binding.apply {
                    tvFilterTitle.text = this@with.title
                    // A null current value leaves the value text empty.
                    tvFilterValue.text = currentValue?.name
                    // A disabled container does not call its click listener, so taps on a locked
                    // filter do nothing.
                    containerFilter.isEnabled = this@with.isEnable
                    ivFilter.apply {
                        setImageResource(if (this@with.isEnable) R.drawable.ic_chevron_down else R.drawable.ic_lock_square)
                    }
                }
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        // With no payloads, every view is rebound. Any payload at all, whatever it holds, only
        // refreshes the value text and leaves the title, enabled state and icon as last bound.
        if (payloads.isEmpty()) {
            return onBindViewHolder(holder, position)
        }
        with(holder) {
            with(getItem(position)) {
                binding.tvFilterValue.text = currentValue?.name
            }
        }
    }

    class CurrentCallback : DiffCallback<StructureFilter>() {

        /**
         * Content equality compares the title, the current value and the enabled flag.
         */
        override fun isSameContent(old: StructureFilter, new: StructureFilter): Boolean {
            return old.title == new.title &&
                old.currentValue == new.currentValue &&
                old.isEnable == new.isEnable
        }
    }


    class ViewHolder(binding: ItemStructureFilterBinding) : BaseViewHolder<ItemStructureFilterBinding>(binding)
}
