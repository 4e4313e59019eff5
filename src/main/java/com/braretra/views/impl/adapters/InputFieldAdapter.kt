/*
 * Shows a diffed list of InputData form fields in two layouts. Editable fields copy typed text
 * back into the list item, while clickable fields forward taps to onClick. The item's isClickable
 * flag picks the view type, which in turn picks the layout and the listener attached once in
 * onCreateViewHolder. Binding fills the hint, text, line mode, error icon and end padding, and a
 * partial bind with payloads refreshes only the error and padding.
 */
package com.braretra.views.impl.adapters

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.zaldelin.R
import com.zaldelin.arch.views.impl.adapters.BaseAdapterDiff
import com.zaldelin.arch.views.impl.adapters.BaseViewHolder
import com.zaldelin.arch.views.impl.utils.dpToPxInt
import com.braretra.databinding.ItemInputFieldBinding
import com.braretra.databinding.ItemInputFieldNotFocusBinding
import com.braretra.models.contract.data.screenhelper.InputData
import com.braretra.utils.FormUtils
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

class InputFieldAdapter(private val onClick: () -> Unit) :
    BaseAdapterDiff<InputData, InputFieldAdapter.ViewHolder>(
        CurrentCallback()
    ) {

    /**
     * View type ids are 0 for typed fields and 1 for clickable ones.
     */
    private var textType = 0
    private val clickType = 1

    private fun handleClick(view: View) {
        onClick()
    }

    override fun getItemViewType(position: Int): Int {
        val input = getItem(position)

        return if (input.isClickable) clickType else textType
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val input = getItem(position)

        holder.textLayout.hint = input.hint
        holder.editText.setText(input.text)
        holder.editText.isSingleLine = !input.isMultiline
        FormUtils.setError(holder.editText, holder.errorIcon, input.isError)

        // The end padding widens from 16 to 36 dp when the field shows an error or is clickable.
        val endPadding = if (input.isError || input.isClickable) 36 else 16

        holder.editText.setPadding(
            holder.editText.paddingLeft,
            holder.editText.paddingTop,
            endPadding.dpToPxInt(),
            holder.editText.paddingBottom
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        // Any non-empty payload skips the full bind, so hint, text and line mode keep their
        // current values.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            val input = getItem(position)
            FormUtils.setError(holder.editText, holder.errorIcon, input.isError)

            val endPadding = if (input.isError || input.isClickable) 36 else 16

            holder.editText.setPadding(
                holder.editText.paddingLeft,
                holder.editText.paddingTop,
                endPadding.dpToPxInt(),
                holder.editText.paddingBottom
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ViewBinding = if (viewType == textType) {
            ItemInputFieldBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        } else {
            ItemInputFieldNotFocusBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        }

        val holder = ViewHolder(binding)

        // Both layouts are expected to hold te_field, and this is the same view the holder stores
        // as editText.
        val editText = binding.root.findViewById<TextInputEditText>(R.id.te_field)


        if (viewType == textType) {
            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // A holder that has been detached from the adapter reports NO_POSITION, and
                    // its edits are dropped.
                    val position = holder.bindingAdapterPosition
                    if (position == RecyclerView.NO_POSITION) return

                    // Writing into the current item keeps typed text in the model, so a later full
                    // bind restores it. The setText in onBindViewHolder also passes through here
                    // and writes the same text back.
                    currentList[position].text = s.toString()
                }

            })
        } else {
            editText.setOnClickListener(::handleClick)
        }

        return holder
    }

    open class ViewHolder(binding: ViewBinding) : BaseViewHolder<ViewBinding>(binding) {
        /**
         * This is nullable because findViewById returns null when a layout has no iv_field_error
         * view.
         */
        val errorIcon: ImageView? = binding.root.findViewById(R.id.iv_field_error)
        val editText: TextInputEditText = binding.root.findViewById(R.id.te_field)
        val textLayout: TextInputLayout = binding.root.findViewById(R.id.ti_field)
    }

    class CurrentCallback : DiffCallback<InputData>() {
        override fun compareContents(oldItem: InputData, newItem: InputData): Boolean {
            // Contents count as equal whenever the two items share an id.
            return oldItem.id == newItem.id
        }
    }
}
