/*
 * Shows a list of InputData items as text fields, choosing per item between an editable layout and
 * a tap-only layout. Clickable items get the tap-only layout, whose field calls onClick; the
 * others get a TextWatcher that writes typed text back into the item held in currentList and calls
 * onChangeInput when the item asks for change checks and the text really differs. A full bind sets
 * hint, text, line mode, error state and end padding. A payload bind refreshes only error state
 * and padding, so text being typed is not reset.
 */
package com.alvatra.views.impl.adapters

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.alvatra.arch.views.impl.adapters.BaseAdapterDiff
import com.alvatra.arch.views.impl.adapters.BaseViewHolder
import com.alvatra.arch.views.impl.utils.dpToPx
import com.alvatra.models.contract.data.screenhelper.InputData
import com.alvatra.modules.delivery.R
import com.alvatra.modules.delivery.databinding.ItemInputFieldBinding
import com.alvatra.modules.delivery.databinding.ItemInputFieldNotFocusBinding
import com.alvatra.utils.FormUtils
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

class InputFieldAdapter(private val onClick: () -> Unit, private val onChangeInput: () -> Unit = {}) :
    BaseAdapterDiff<InputData, InputFieldAdapter.ViewHolder>(CurrentCallback()) {

    // Clickable items use a non-focusable layout that reacts to taps instead of text input.
    private var inputViewType = 0
    private val notFocusViewType = 1

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)

        holder.inputLayout.hint = item.hint
        // This fires the watcher added in onCreateViewHolder, which writes the value back to the
        // item; when item.text already equals the shown text, oldText matches and onChangeInput is
        // not called.
        holder.editText.setText(item.text)
        holder.editText.setSingleLine(!item.isMultiline)
        FormUtils.setErrorState(holder.editText, holder.icon, item.isError)

        // End padding leaves room for the icon: with isError or isClickable true it is
        // dpToPx(36f), otherwise dpToPx(16f), truncated to Int; at a density of 2 that is 72 or 32
        // pixels.
        val marginEnd = (if (item.isError || item.isClickable) dpToPx(36f) else dpToPx(16f)).toInt()
        holder.editText.setPadding(
            holder.editText.paddingLeft,
            holder.editText.paddingTop,
            marginEnd,
            holder.editText.paddingBottom
        )

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: List<Any>) {
        // An empty payload list means a full rebind and goes to the base implementation.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }

        // A non-empty payload list refreshes only error state and padding, leaving the text and
        // cursor of a field being edited untouched.
        val item = getItem(position)
        FormUtils.setErrorState(holder.editText, holder.icon, item.isError)
        val marginEnd = (if (item.isError || item.isClickable) dpToPx(36f) else dpToPx(16f)).toInt()
        holder.editText.setPadding(
            holder.editText.paddingLeft,
            holder.editText.paddingTop,
            marginEnd,
            holder.editText.paddingBottom
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ViewBinding = when (viewType) {
            inputViewType ->
                ItemInputFieldBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            else ->
                ItemInputFieldNotFocusBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        }

        val holder = ViewHolder(binding)
        // Both layouts are looked up by the same id, so which listener is attached depends only on
        // viewType.
        val field = binding.root.findViewById<TextInputEditText>(R.id.C0)!!

        when (viewType) {
            inputViewType -> field.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // The position is read on every change rather than captured here, because the
                    // holder is reused for other rows; edits made while it has no position are
                    // dropped.
                    val position = holder.adapterPosition
                    if (position == RecyclerView.NO_POSITION) return
                    val item = currentList[position]

                    val oldText = item.text
                    // The item is changed in place in currentList, so the list keeps what the user
                    // typed across rebinds.
                    item.text = s.toString()
                    if (item.isCheckTextChange && oldText != item.text) {
                        onChangeInput()
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            })
            else ->
                field.setOnClickListener { onClick() }
        }

        return holder
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // Clickable items map to the tap-only layout; all others map to the editable one.
        return if (item.isClickable) {
            notFocusViewType
        } else {
            inputViewType
        }
    }

    class CurrentCallback : BaseAdapterDiff.DiffCallback<InputData>() {
        /**
         * Only ids are compared, so two items with the same id count as the same content whatever
         * their text or error state.
         */
        override fun isSameContent(oldItem: InputData, newItem: InputData): Boolean = oldItem.id == newItem.id
    }

    open class ViewHolder(binding: ViewBinding) : BaseViewHolder<ViewBinding>(binding) {
        /**
         * The !! makes holder creation throw if either layout lacks this id or the E0 view; icon
         * has no such check and may be null.
         */
        val editText: TextInputEditText = binding.root.findViewById<TextInputEditText>(R.id.C0)!!
        val inputLayout: TextInputLayout = binding.root.findViewById<TextInputLayout>(R.id.E0)!!
        val icon = binding.root.findViewById<ImageView>(R.id.G)
    }
}
