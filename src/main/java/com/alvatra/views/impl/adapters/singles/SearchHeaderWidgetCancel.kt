/*
 * Search header that shows a cancel action only while the search field has focus. bindView sets
 * the starting state with cancel hidden, registers this object as the field's focus listener, then
 * fills the hint and query through bind. After that, focus changes show or hide the cancel button
 * and its separator together. Tapping cancel empties the field, drops its focus and passes the
 * field and root to setupKeyboard.
 */
package com.alvatra.views.impl.adapters.singles

import android.view.View
import android.widget.TextView
import com.alvatra.modules.base.R
import com.alvatra.modules.base.databinding.ViewSearchWidgetHeaderBinding
import com.alvatra.views.contract.HeaderView

open class SearchHeaderWidgetCancel(
    private val isSetQueryAfterListener: Boolean,
    private val query: String?,
    searchListener: HeaderView.SearchWidgetListener?,
    open var setupKeyboard: (header: TextView, blur: View) -> Unit,
) : HeaderSearchAdapter(searchListener),
    View.OnFocusChangeListener {

    override fun bindView() {
        super.bindView()
        with(binding) {
            searchWidgetCancel.text =
                root.context.getString(R.string.cancel)
            searchWidgetCancel.visibility = View.GONE
            vCancelSeparator.visibility = View.GONE
            spSearch.visibility = View.VISIBLE

            // Focus is cleared before this object becomes the listener, so no callback fires here;
            // the GONE states set above stand in for it.
            etSearch.clearFocus()
            etSearch.onFocusChangeListener = this@SearchHeaderWidgetCancel
            searchWidgetCancel.setOnClickListener {
                etSearch.text?.clear()
                // Dropping focus makes onFocusChange hide the cancel button and separator again.
                etSearch.clearFocus()
                setupKeyboard(etSearch, root)
            }
            bind(
                hint = root.context.getString(R.string.search_hint),
                text = query,
                inputType = null,
                keepText = isSetQueryAfterListener
            )
        }
    }

    // The input type is always left to the default.
    override fun bind(
        hint: String?,
        text: String?,
        inputType: Int?,
        keepText: Boolean
    ) {
        super.bind(hint, text, null, keepText)
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        binding.searchWidgetCancel.visibility = if (hasFocus) View.VISIBLE else View.GONE
        binding.vCancelSeparator.visibility = if (hasFocus) View.VISIBLE else View.GONE
    }

}
