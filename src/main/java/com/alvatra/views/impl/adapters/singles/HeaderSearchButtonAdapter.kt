/*
 * Shows a search-button header with the inflater built from the argument's context, and forwards
 * search and back taps to the listener, which is read at each tap and may be null.
 */
package com.alvatra.views.impl.adapters.singles

import android.view.LayoutInflater
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.modules.base.databinding.ViewSearchWidgetButtonHeaderBinding
import com.alvatra.views.contract.HeaderView

open class HeaderSearchButtonAdapter(
    inflate: (LayoutInflater) -> ViewSearchWidgetButtonHeaderBinding,
) : SingleViewAdapter<ViewSearchWidgetButtonHeaderBinding>({ inflate(LayoutInflater.from(it.context)) }) {

    var listener: HeaderView.SearchWidgetButtonListener? = null

    // Final, so subclasses cannot replace the click wiring.
    final override fun bindView() {
        binding.searchButton.setOnClickListener {
            binding.apply { listener?.onSearchClick() }
        }

        binding.backButton.setOnClickListener {
            binding.apply { listener?.onBack() }
        }
    }
}
