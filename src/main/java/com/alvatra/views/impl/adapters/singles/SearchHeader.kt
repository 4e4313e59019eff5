/*
 * Configures a search header from a bit flag set: the hint text, the field background and whether
 * the field is shrunk to a compact height. bindView shows the search icon and binds the chosen
 * hint with the query. The bind override drops any input type and keepText request.
 */
package com.alvatra.views.impl.adapters.singles

import android.widget.EditText
import com.alvatra.arch.views.impl.utils.dpToPx
import com.alvatra.modules.base.databinding.ViewSearchWidgetHeaderBinding
import com.alvatra.utils.setVisible
import com.alvatra.views.contract.HeaderView
import com.zaldelin.R

open class SearchHeader(
    listener: HeaderView.SearchWidgetListener?,
    val query: String?,
    onClearSearch: () -> Unit = {},
    onFocusChanged: (Boolean, EditText) -> Unit = { _, _ -> },
    flags: Int = 0,
) : HeaderSearchAdapter(listener, onFocusChanged) {
    // Example: flags 0x24 give the list hint and the white background and, with 0x40 unset, the
    // compact layout.
    val hintRes = if ((flags and 4) != 0) R.string.hint_search_by_list else R.string.hint_search_kit
    // The field is emptied and the owner told that the search was cleared.
    override var onClear: () -> String? = { onClearSearch(); null }
    override val backgroundRes = if ((flags and 0x20) != 0) R.drawable.shape_edittext_white else R.drawable.shape_edittext_gray
    val compact = (flags and 0x40) == 0

    override fun bindView() {
        super.bindView()

        if (compact) {
            // Both containers get the same 40 dp height, and layoutParams is reassigned so the
            // view applies the new height.
            val expectedHeight = dpToPx(40f).toInt()
            val params = binding.searchContainer.layoutParams
            params.height = expectedHeight
            binding.searchContainer.layoutParams = params

            val clearParams = binding.clearContainer.layoutParams
            clearParams.height = expectedHeight
            binding.clearContainer.layoutParams = clearParams
        }

        binding.iconView.setVisible(true)
        val stringHint = binding.root.context.getString(hintRes)
        super.bind(stringHint, query, null, false)
    }

    override fun bind(hint: String?, text: String?, inputType: Int?, keepText: Boolean) {
        super.bind(hint, text, null, false)
    }
}
