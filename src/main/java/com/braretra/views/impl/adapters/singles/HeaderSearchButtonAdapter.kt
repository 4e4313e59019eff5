/*
 * A header that shows the query as a tappable button rather than an editable field. Taps on the
 * button and on the arrow are forwarded to the listener. showSearchText and showArrow switch
 * between showing the back arrow and showing spSearchButton.
 */
package com.braretra.views.impl.adapters.singles

import android.view.LayoutInflater
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.zaldelin.R
import com.zaldelin.arch.views.impl.adapters.SingleViewAdapter
import com.braretra.databinding.ViewSearchWidgetButtonHeaderBinding
import com.braretra.views.contract.HeaderView

open class HeaderSearchButtonAdapter(
    var listener: HeaderView.SearchWidgetButtonListener? = null,
) : SingleViewAdapter<ViewSearchWidgetButtonHeaderBinding>({
    ViewSearchWidgetButtonHeaderBinding.inflate(
        LayoutInflater.from(it.context),
        it,
        false
    )
}) {

    override fun invokeOnCreate() {
        binding.searchWidgetButton.setOnClickListener {
            listener?.onSearchButtonClick()
        }
        binding.headerSearchWidgetButtonArrow.setOnClickListener {
            listener?.onBackClick()
        }
    }

    // A null hint falls back to the default search-products string. This method also hides the
    // arrow and shows spSearchButton.
    fun showSearchText(hint: String?, query: String?) {
        if (hint != null) {
            binding.searchWidgetButton.hint = hint
        } else {
            binding.searchWidgetButton.hint =
                binding.root.context.getString(R.string.hint_search_products)
        }
        binding.searchWidgetButton.setText(query)
        binding.headerSearchWidgetButtonArrow.isGone = true
        binding.spSearchButton.isVisible = true
    }

    // Does the opposite of showSearchText's switch: it shows the arrow and hides spSearchButton.
    fun showArrow() {
        binding.headerSearchWidgetButtonArrow.isVisible = true
        binding.spSearchButton.isGone = true
    }
}
