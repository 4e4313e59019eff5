/*
 * Shows a document-number field with a toggle that, when checked, hides and empties the field so
 * that no document is needed. The hint gets a trailing asterisk when isRequired is true. validate
 * and getDocument both check the toggle first. setErrorState and showErrors drive the same error
 * views: text color, hint color, the firstLabel message and groupErrorResident.
 */
package com.braretra.views.impl.adapters.singles

import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.zaldelin.arch.views.impl.adapters.SingleViewAdapter
import com.zaldelin.arch.views.impl.utils.setHintColorByError
import com.braretra.modules.base.R
import com.braretra.modules.registration.databinding.ItemTurkishResidentBinding
import com.braretra.utils.FormUtils

class TurkishResidentAdapterN(
    private val isRequired: Boolean,
    private val documentLabel: String,
    private val checkBoxLabel: String
) : SingleViewAdapter<ItemTurkishResidentBinding>(
    { ItemTurkishResidentBinding.inflate(LayoutInflater.from(it.context), it, false) }) {

    override fun onViewCreated() {
        super.onViewCreated()

        requireBinding().tiResident.hint = if (isRequired) "$documentLabel *" else documentLabel
        requireBinding().secondLabel.setText(checkBoxLabel)

        // Each change clears the error and empties the field, so switching back shows a blank
        // field.
        requireBinding().toggle.setOnCheckedChangeListener { _, isChecked ->
            setErrorState(false)
            requireBinding().teResident.setText("")
            requireBinding().tiResident.visibility = if (isChecked) View.GONE else View.VISIBLE
        }
    }

    fun validate(): Boolean {
        // A checked toggle passes without looking at the text.
        if (requireBinding().toggle.isChecked) return true
        val text = requireBinding().teResident.text.toString()
        // Non-digits are stripped first, so text with no digits at all counts as empty: AB becomes
        // an empty string and fails when the field is required.
        val emptyText = text.replace("\\D".toRegex(), "").isBlank()

        var valid = true
        // When isRequired is false, any text, including none, is valid.
        if (emptyText && isRequired) {
            valid = false
        }
        setErrorState(!valid)
        return valid
    }

    fun clear() {
        setErrorState(false)
        requireBinding().teResident.setText("")
        requireBinding().toggle.isChecked = false
    }

    fun getDocument(): String? {
        // Returns null rather than an empty string when the toggle is checked; otherwise it
        // returns the text as typed.
        if (requireBinding().toggle.isChecked) return null
        return requireBinding().teResident.text.toString()
    }

    private fun setErrorState(isError: Boolean) {
        requireBinding().teResident.isSelected = isError
        // Always resets the message to the generic required text, even when clearing, so a message
        // placed by showErrors is replaced.
        requireBinding().firstLabel.setText(requireBinding().root.context.getString(R.string.error_document_required))
        val errorColor = if (isError) R.color.text_error else R.color.text_default

        requireBinding().teResident.setTextColor(ContextCompat.getColor(requireBinding().root.context, errorColor))
        requireBinding().groupErrorResident.visibility = if (isError) View.VISIBLE else View.GONE
        setHintColorByError(requireBinding().tiResident, !isError)
    }

    fun showErrors(errorMap: Map<String, String?>) {
        // Only these two keys are read; if both are present, the document.number message wins
        // because it is applied second. Unlike setErrorState, this does not set isSelected.
        errorMap["document"]?.let {
            requireBinding().teResident.setTextColor(ContextCompat.getColor(requireBinding().root.context, R.color.text_error))
            setHintColorByError(requireBinding().tiResident, false)
            requireBinding().firstLabel.setText(it)
            FormUtils.highlightError(requireBinding().teResident, requireBinding().groupErrorResident, true)
        }
        errorMap["document.number"]?.let {
            requireBinding().teResident.setTextColor(ContextCompat.getColor(requireBinding().root.context, R.color.text_error))
            setHintColorByError(requireBinding().tiResident, false)
            requireBinding().firstLabel.setText(it)
            FormUtils.highlightError(requireBinding().teResident, requireBinding().groupErrorResident, true)
        }
    }
}
