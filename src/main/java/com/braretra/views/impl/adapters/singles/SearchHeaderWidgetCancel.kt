/*
 * A search header that keeps its cancel button and separator hidden until the query field has
 * focus. Callers' hint and input type are replaced with a fixed list-search hint and no input
 * type. On creation it resets visibility, clears focus, registers itself as the field's focus
 * listener and wires cancel. It then shows the widget with the constructor query. Cancel clears
 * the text, drops focus and calls hideKeyboard.
 */
package com.braretra.views.impl.adapters.singles

import android.view.View
import androidx.core.view.isVisible
import com.zaldelin.R
import com.braretra.views.contract.HeaderView

open class SearchHeaderWidgetCancel(
    private val isSetQueryAfterListener: Boolean,
    private val query: String?,
    searchListener: HeaderView.SearchWidgetListener?,
    setupKeyboard: (search: String, newQuery: String) -> Unit
) : HeaderSearchAdapter(
    searchListener = searchListener,
    setupKeyboard = setupKeyboard
), View.OnFocusChangeListener {

    override var setupKeyboard: (search: String, newQuery: String) -> Unit = setupKeyboard

    /**
     * The hint and inputType arguments are ignored: the hint is always the list-search string and
     * the input type is always null, so only query and isSetQueryAfterListener pass through.
     */
    override fun showSearchWidget(
        hint: String?,
        query: String?,
        inputType: Int?,
        isSetQueryAfterListener: Boolean
    ) =
        super.showSearchWidget(
            binding.root.context.getString(R.string.hint_search_by_list),
            query,
            null,
            isSetQueryAfterListener
        )

    override fun invokeOnCreate() {
        super.invokeOnCreate()

        binding.searchWidgetCancel.isVisible = false
        binding.vCancelSeparator.isVisible = false
        binding.spSearch.isVisible = true
        // Focus is cleared before this object becomes the listener, so the hidden state set just
        // above is not changed by a focus callback.
        binding.searchWidgetQuery.clearFocus()

        binding.searchWidgetQuery.onFocusChangeListener = this

        binding.searchWidgetCancel.setOnClickListener { view -> clearSearch(view) }

        // The null hint here has no effect because the override above substitutes its own hint.
        showSearchWidget(null, query, isSetQueryAfterListener = isSetQueryAfterListener)
    }

    @Suppress("UNUSED_PARAMETER")
    private fun clearSearch(view: View) {
        // Clearing focus after the text makes onFocusChange hide the cancel button and separator
        // again.
        binding.searchWidgetQuery.text?.clear()
        binding.searchWidgetQuery.clearFocus()
        hideKeyboard()
    }

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        // The cancel button and separator track focus exactly: visible while the field is focused,
        // hidden otherwise.
        binding.searchWidgetCancel.isVisible = hasFocus
        binding.vCancelSeparator.isVisible = hasFocus
    }
}
