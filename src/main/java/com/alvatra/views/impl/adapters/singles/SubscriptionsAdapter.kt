package com.alvatra.views.impl.adapters.singles

import android.view.LayoutInflater

import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.modules.base.databinding.ItemSubscriptionsBinding

/**
 * The e-mail (first) and SMS (second) subscriptions. Without a checkChangeCallback the switches
 * only show the values.
 */
class SubscriptionsAdapter(
    private val checkedFirst: Boolean,
    private val checkedSecond: Boolean,
    val checkChangeCallback: ((Boolean, Boolean) -> Unit)? = null,
) : SingleViewAdapter<ItemSubscriptionsBinding>(
    { parent ->
        ItemSubscriptionsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }
) {
    override fun bindView() {
        val editable = checkChangeCallback != null
        // Display-only switches are dimmed to half opacity and not clickable.
        binding.cCbFirst.alpha = if (editable) 1F else 0.5F
        binding.cCbSecond.alpha = if (editable) 1F else 0.5F

        binding.cCbFirst.isClickable = editable
        binding.cCbSecond.isClickable = editable

        // Set before the listeners are attached, so the initial values are not reported on first
        // bind.
        binding.cCbFirst.isChecked = checkedFirst
        binding.cCbSecond.isChecked = checkedSecond

        binding.cCbFirst.setOnCheckedChangeListener { _, _ ->
            checkChangeCallback?.invoke(binding.cCbFirst.isChecked, binding.cCbSecond.isChecked)
        }
        binding.cCbSecond.setOnCheckedChangeListener { _, _ ->
            checkChangeCallback?.invoke(binding.cCbFirst.isChecked, binding.cCbSecond.isChecked)
        }
    }
}
