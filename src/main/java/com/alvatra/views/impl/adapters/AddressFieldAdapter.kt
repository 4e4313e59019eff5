/*
 * Binds editable address form fields in a RecyclerView and writes what the user types straight
 * back into the bound AddressField item. A full bind sets hint, text and error styling, while a
 * bind with payloads refreshes only the error styling and leaves the typed text alone. Each view
 * holder gets one TextWatcher when it is created. The watcher finds its item through the holder's
 * current adapter position, so an edit goes to whichever item the row shows at that moment.
 */
package com.alvatra.views.impl.adapters

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding
import com.alvatra.arch.views.impl.adapters.BaseAdapterDiff
import com.alvatra.arch.views.impl.adapters.BaseViewHolder
import com.alvatra.arch.views.impl.utils.dpToPx
import com.alvatra.arch.views.impl.utils.setHintColor
import com.alvatra.models.contract.data.gate.AddressField
import com.alvatra.modules.delivery.databinding.ItemInputFieldBinding
import com.alvatra.utils.FormUtils
import com.zaldelin.R

class AddressFieldAdapter(
    callback: DiffUtil.ItemCallback<AddressField>
) : BaseAdapterDiff<AddressField, AddressFieldAdapter.ViewHolder>(callback) {

    /**
     * Full and partial binds share this styling so they look the same: accent text colour and hint
     * colour switched off while isError is true, and the right padding widened from 16dp to 36dp.
     */
    private fun ViewHolder.applyErrorState(isError: Boolean) {
        with(binding) {
            val context = root.context

            FormUtils.setErrorState(teField, ivFieldError, isError)
            val textColor = context.getColor(if (isError) R.color.colorAccent else R.color.components_dark_gray)
            teField.setTextColor(textColor)
            tiField.setHintColor(!isError)
            teField.setPadding(
                teField.paddingLeft,
                teField.paddingTop,
                dpToPx(if (isError) 36f else 16f).toInt(),
                teField.paddingBottom,
            )
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val adapterHolder = holder
        val item = getItem(position) as AddressField
        with(adapterHolder.binding) {
            tiField.hint = item.correctHint
            // setText fires the TextWatcher added in onCreateViewHolder, which writes the text
            // into the item at the holder's adapter position.
            teField.setText(item.text)
            teField.isSingleLine = false
            adapterHolder.applyErrorState(item.isError)
        }
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        val adapterHolder = holder
        // Any non-empty payload list is handled as an error-state change only, so the text and
        // hint are not rebound.
        val shouldFullBind = payloads.isEmpty()

        if (shouldFullBind) {
            onBindViewHolder(adapterHolder, position)
            return
        }

        val item = getItem(position) as AddressField
        adapterHolder.applyErrorState(item.isError)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        with (ItemInputFieldBinding.inflate(LayoutInflater.from(parent.context), parent, false)) {
            val holder = ViewHolder(this)
            teField.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {
                    val position = holder.adapterPosition
                    // -1 means the holder has no adapter position, for example while it is being
                    // removed, so there is no item to update.
                    if (position == -1) {
                        return
                    }
                    val item: AddressField = currentList[position]
                    // The item is changed in place rather than replaced, so the list still holds
                    // the same object with the new text.
                    item.text = editable.toString()
                }

                override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })
            return holder
        }
    }

    class CurrentCallback : BaseAdapterDiff.DiffCallback<AddressField>() {
        override fun isSameContent(oldItem: AddressField, newItem: AddressField): Boolean {
            // Only code and innerId count as content here, so differences in text or isError do
            // not make two items differ.
            if (oldItem.code != newItem.code) return false
            if (oldItem.innerId != newItem.innerId) return false
            return true
        }
    }

    class ViewHolder(binding: ItemInputFieldBinding) : BaseViewHolder<ItemInputFieldBinding>(binding)
}
