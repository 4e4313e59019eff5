/*
 * Runs the search header field. It debounces typing into onQueryChanged, submits on the keyboard
 * search action and toggles the clear button with the text. bindView makes this adapter the
 * field's text watcher and editor-action listener and wires the focus, clear and back handlers.
 * Every text change cancels the pending searchRunnable and posts it again, so only the last change
 * within 300 ms reaches the listener, and only while enabled is true.
 */
package com.alvatra.views.impl.adapters.singles

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.modules.base.databinding.ViewSearchWidgetHeaderBinding
import com.alvatra.views.contract.HeaderView
import com.zaldelin.R
import unnamed.SearchHeaderTextTask

open class HeaderSearchAdapter(
    var listener: HeaderView.SearchWidgetListener? = null,
    open var onFocusChanged: ((Boolean, EditText) -> Unit) = { _, _ -> }
) : SingleViewAdapter<ViewSearchWidgetHeaderBinding>(ViewSearchWidgetHeaderBinding::inflate),
    TextWatcher, TextView.OnEditorActionListener {

    // Shortest keyword the search action submits; the default 0 lets an empty keyword through.
    var minLength = 0
    open var onClear: () -> String? = { null }
    var enabled = true

    // Subclasses override this to change the container background that bindView applies.
    open val backgroundRes: Int
        get() = R.drawable.shape_edittext_white

    override fun bindView() {
        binding.container.background = AppCompatResources.getDrawable(binding.root.context, backgroundRes)

        binding.searchInput.addTextChangedListener(this)
        binding.searchInput.setOnEditorActionListener(this)
        binding.searchInput.setOnFocusChangeListener { _, hasFocus ->
            binding.apply { onFocusChanged(hasFocus, binding.searchInput) }
        }

        binding.clearButton.setOnClickListener {
            binding.searchInput.setText(onClear())
        }

        binding.backButton.setOnClickListener {
            binding.apply { listener?.onClose() }
        }
    }

    fun notifyFocusChanged() {
        binding.apply { onFocusChanged(false, binding.searchInput) }
    }

    // The text change is posted, so the watcher still fires and schedules a query, while the clear
    // button visibility is set at once from the argument.
    fun setText(text: String?) = binding.run {
        binding.searchInput.post {
            binding.apply { searchInput.setText(text ?: "") }
        }

        binding.clearButton.visibility = if (text?.isNotEmpty() == true) View.VISIBLE else View.GONE
    }

    open fun bind(hint: String?, text: String?, inputType: Int?, keepText: Boolean) {
        // A null inputType falls back to plain text input.
        val it = inputType ?: InputType.TYPE_CLASS_TEXT
        binding.searchInput.inputType = it
        binding.searchInput.hint = hint

        when (keepText) {
            true -> binding.apply { searchInput.setText(text) }
            false -> binding.run {
                // Detaching this watcher first keeps the posted setText from scheduling a query or
                // toggling the clear button. That is why the visibility is set directly below. The
                // posted task attaches the watcher again once the text is set.
                binding.apply { searchInput.removeTextChangedListener(this@HeaderSearchAdapter) }

                binding.searchInput.post(SearchHeaderTextTask(this@HeaderSearchAdapter, text ?: "", 0))

                binding.clearButton.visibility = if (text?.isNotEmpty() == true) View.VISIBLE else View.GONE
            }
        }

        // In the keepText false case the new text is only posted, so the cursor goes to the end of
        // the text the field holds right now.
        text?.let { binding.searchInput.setSelection(binding.searchInput.text?.length ?: 0) }
    }

    override fun afterTextChanged(s: Editable?) {
        s.toString().run {
            when {
                this.isNotEmpty() -> binding.apply { clearButton.visibility = View.VISIBLE }
                else -> binding.apply { clearButton.visibility = View.GONE }
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    // Typing "a", "ab" and "abc" within 300 ms fires the query once, with "abc", 300 ms after the
    // last change.
    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        binding.searchInput.removeCallbacks(searchRunnable)
        binding.searchInput.postDelayed(searchRunnable, 300)
    }

    // A search action is consumed even when the keyword is shorter than minLength, for example
    // "ab" with minLength 3, but nothing is submitted then.
    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?) = when (actionId) {
        EditorInfo.IME_ACTION_SEARCH -> {
            val keyword = binding.searchInput.text.toString()

            if (keyword.length >= minLength) {
                listener?.onSubmit(keyword)
                notifyFocusChanged()
            }

            true
        }
        else -> false
    }

    // Kept in one val so that removeCallbacks cancels the exact instance posted before.
    val searchRunnable = Runnable {
        if (enabled) {
            binding.apply {
                listener?.onQueryChanged(binding.searchInput.text.toString())
            }
        }
    }
}
