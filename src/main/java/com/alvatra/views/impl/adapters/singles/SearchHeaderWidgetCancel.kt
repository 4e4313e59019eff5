package com.alvatra.views.impl.adapters.singles

import android.view.View
import android.widget.TextView
import com.alvatra.modules.base.R
import com.alvatra.modules.base.databinding.ViewSearchWidgetHeaderBinding
import com.alvatra.views.contract.HeaderView

/**
 * Search header whose cancel button and separator are shown only while the search field has focus.
 */
open class SearchHeaderWidgetCancel(
    private val isSetQueryAfterListener: Boolean,
    private val query: String?,
    searchListener: HeaderView.SearchWidgetListener?,
    override var setupKeyboard: (header: TextView, blur: View) -> Unit,
) : HeaderSearchAdapter(searchListener, setupKeyboard = setupKeyboard),
    View.OnFocusChangeListener {

    override fun setUpViews() {
        super.setUpViews()
        with(binding) {
            searchWidgetCancel.text =
                root.context.getString(R.string.cancel)
            // These start hidden, and onFocusChange shows them when the field gains focus.
            searchWidgetCancel.visibility = View.GONE
            vCancelSeparator.visibility = View.GONE
            spSearch.visibility = View.VISIBLE

            // The listener is attached only after this call, so this clear does not reach
            // onFocusChange.
            etSearch.clearFocus()
            etSearch.onFocusChangeListener = this@SearchHeaderWidgetCancel
            searchWidgetCancel.setOnClickListener {
                // Clears the query, then drops focus, which hides the button and separator through
                // onFocusChange.
                etSearch.text?.clear()
                etSearch.clearFocus()
                blur()
            }
            setUpSearch(
                hint = root.context.getString(R.string.search_hint),
                query = query,
                isSetQueryAfterListener = isSetQueryAfterListener
            )
        }
    }

    // The input type is always left to the default.
    override fun setUpSearch(
        hint: String,
        query: String?,
        inputType: Int?,
        isSetQueryAfterListener: Boolean
    ) {
        super.setUpSearch(hint, query, null, isSetQueryAfterListener)
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // The button and separator always switch together.
        binding.searchWidgetCancel.visibility = if (hasFocus) View.VISIBLE else View.GONE
        binding.vCancelSeparator.visibility = if (hasFocus) View.VISIBLE else View.GONE
    }

}
