/*
 * A single-row header adapter with an editable search field, a clear button and a back arrow. The
 * adapter is itself the text watcher and the editor-action listener for the field, and
 * invokeOnCreate attaches it. Each text change restarts a timer on the field, so onQuerySubmit
 * fires only once typing pauses for debounceDelay. The keyboard search action instead sends
 * onQueryTextChange at once. Keyboard showing and hiding are handed to setupKeyboard.
 */
package com.braretra.views.impl.adapters.singles

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.zaldelin.R
import com.zaldelin.arch.views.impl.adapters.SingleViewAdapter
import com.braretra.databinding.ViewSearchWidgetHeaderBinding
import com.braretra.utils.setVisible
import com.braretra.views.contract.HeaderView

open class HeaderSearchAdapter(
    var searchListener: HeaderView.SearchWidgetListener? = null,
    open var backButtonListener: () -> Unit = {},
    open var setupKeyboard: (Boolean, EditText) -> Unit = { _, _ -> },
) :
    SingleViewAdapter<ViewSearchWidgetHeaderBinding>({ ViewSearchWidgetHeaderBinding.inflate(LayoutInflater.from(it.context), it, false) }),
    TextWatcher, TextView.OnEditorActionListener {

    // Sends the current query once typing has paused for the debounce delay.
    private val searchRunnable = Runnable {
        searchListener?.onQuerySubmit(binding.searchWidgetQuery.text.toString())
    }

    // If this is null, onTextChanged falls back to 300 ms. For example, 500 waits half a second
    // after the last keystroke before submitting.
    var debounceDelay: Long? = 300L
    // Only the keyboard search action checks this; debounced submits ignore it. With 3, "ab"
    // followed by search sends nothing.
    var minQueryLength: Int = 0
    var collapseOnClear = true


    // A null inputType means plain text, and a null hint means the default search-products string.
    open fun showSearchWidget(
        hint: String?,
        query: String?,
        inputType: Int? = null,
        isSetQueryAfterListener: Boolean = true
    ) {
        binding.searchWidgetQuery.inputType =
            inputType ?: InputType.TYPE_CLASS_TEXT
        if (hint != null) {
            binding.searchWidgetQuery.hint = hint
        } else {
            binding.searchWidgetQuery.hint =
                binding.root.context.getString(R.string.hint_search_products)
        }
        // By default setText passes through the watcher, so setting a query here also schedules a
        // debounced submit and updates the clear button.
        if (isSetQueryAfterListener) {
            binding.searchWidgetQuery.setText(query)
        } else {
            // Set the query without notifying the text watcher, then reattach it.
            binding.searchWidgetQuery.removeTextChangedListener(this)
            // The watcher is reattached inside the posted block, after setText, so the text set
            // here never triggers a submit.
            binding.searchWidgetQuery.post {
                binding.searchWidgetQuery.setText(query)
                if (query != null) binding.searchWidgetQuery.setSelection(binding.searchWidgetQuery.text?.length ?: 0)
                binding.searchWidgetQuery.addTextChangedListener(this)
            }
            // afterTextChanged will not see this text, so the clear button's visibility is set by
            // hand.
            binding.searchWidgetClear.isVisible = !query.isNullOrEmpty()
        }
        if (query != null) binding.searchWidgetQuery.setSelection(binding.searchWidgetQuery.text?.length ?: 0)
    }

    fun setArrowVisible(isShow: Boolean) {
        binding.ivArrowSearchWidget.setVisible(isShow)
        binding.spSearch.setVisible(!isShow)
    }

    // Keeps the clear button shown only while the field holds text.
    override fun afterTextChanged(s: Editable?) {
        if (s.toString().isNotEmpty()) {
            binding.searchWidgetClear.isVisible = true
        } else {
            binding.searchWidgetClear.isGone = true
        }
    }

    override fun invokeOnCreate() {
        binding.searchWidgetQuery.addTextChangedListener(this)
        binding.searchWidgetQuery.setOnEditorActionListener(this)
        binding.searchWidgetQuery.setOnFocusChangeListener { view, hasFocus ->
            searchListener?.onFocusChange(hasFocus)
        }
        // Clearing the text goes through the watcher, which hides the clear button and schedules a
        // debounced submit of the empty query. onCloseClick is called after that.
        binding.searchWidgetClear.setOnClickListener {
            binding.searchWidgetQuery.text?.clear()
            searchListener?.onCloseClick()
            if (collapseOnClear) hideKeyboard()
        }
        binding.ivArrowSearchWidget.setOnClickListener {
            backButtonListener()
        }
    }

    // Returns true for the search action even when the query is too short, so the keyboard's
    // default handling is skipped. Any other action returns false.
    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        return when (actionId) {
            EditorInfo.IME_ACTION_SEARCH -> {
                val query = binding.searchWidgetQuery.text.toString()
                if (query.length >= minQueryLength) {
                    searchListener?.onQueryTextChange(query)
                    hideKeyboard()
                }
                true
            }
            else -> false
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    // Removing the pending runnable before reposting it restarts the delay. Only the last change
    // within debounceDelay leads to a submit.
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        binding.searchWidgetQuery.removeCallbacks(searchRunnable)
        binding.searchWidgetQuery.postDelayed(
            searchRunnable, debounceDelay ?: 300L
        )
    }

    // Both methods pass the query field to setupKeyboard, which does nothing by default.
    fun showKeyboard() {
        setupKeyboard(true, binding.searchWidgetQuery)
    }

    fun hideKeyboard() {
        setupKeyboard(false, binding.searchWidgetQuery)
    }
}
