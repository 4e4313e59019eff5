package com.alvatra.views.impl.adapters.singles

import android.view.LayoutInflater

import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.modules.base.databinding.ItemSubscriptionsBinding

class SubscriptionsAdapter(
    private val checkedFirst: Boolean,
    private val checkedSecond: Boolean
) : SingleViewAdapter<ItemSubscriptionsBinding>(
    { parent ->
        ItemSubscriptionsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }
) {
    val callback: () -> Unit = {}

    override fun bindView() {
        // The checkboxes are display-only: dimmed to half opacity, not clickable, and reflecting
        // the constructor values.
        binding.cCbFirst.alpha = 0.5F
        binding.cCbSecond.alpha = 0.5F

        binding.cCbFirst.isClickable = false
        binding.cCbSecond.isClickable = false

        // Set before the listeners are attached, so the initial values do not trigger `callback`
        // on first bind.
        binding.cCbFirst.isChecked = checkedFirst
        binding.cCbSecond.isChecked = checkedSecond

        binding.cCbFirst.setOnCheckedChangeListener { _, _ ->
            callback()
        }
        binding.cCbSecond.setOnCheckedChangeListener { _, _ ->
            callback()
        }
    }
}
