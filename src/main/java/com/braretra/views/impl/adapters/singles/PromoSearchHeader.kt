/*
 * Search header that always opens its search widget with a fixed list-search hint, prefilled with
 * the query given at construction. Its showSearchWidget override ignores the caller's hint, input
 * type and listener-order flag and keeps only the query. invokeOnCreate makes spSearch visible
 * before opening the widget.
 */
package com.braretra.views.impl.adapters.singles

import com.zaldelin.R
import com.braretra.databinding.ViewSearchWidgetHeaderBinding
import com.braretra.utils.setVisible
import com.braretra.views.contract.HeaderView

open class PromoSearchHeader(
    searchListener: HeaderView.SearchWidgetListener? = null,
    private val query: String? = null,
    override var backButtonListener: () -> Unit = {},
    override var setupKeyboard: (progressVisible: Boolean, contentVisible: Boolean) -> Unit
) : HeaderSearchAdapter(searchListener, setupKeyboard = setupKeyboard) {

    override fun showSearchWidget(
        hint: String?,
        query: String?,
        inputType: Int?,
        isSetQueryAfterListener: Boolean
    ) {
        super.showSearchWidget(
            hint = binding.root.context.getString(R.string.hint_search_by_list),
            query = query,
            inputType = null,
            isSetQueryAfterListener = false
        )
    }

    override fun invokeOnCreate() {
        super.invokeOnCreate()
        with(binding) {
            spSearch.setVisible(true)
            // The query passed here is the one fixed at construction, so every creation reopens
            // the widget with that same text.
            showSearchWidget(hint = null, query = query)
        }
    }

}
