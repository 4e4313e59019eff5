/*
 * Validates TextInputEditText fields in a chain. Each check lambda returns true for an error,
 * which flags the field through isSelected and an optional error view. An error also clears
 * isValid for this instance, and isValid never becomes true again.
 */
package com.braretra.utils

import android.view.View
import com.google.android.material.textfield.TextInputEditText

class FormUtils {
    private var valid = true
    fun checkInput(input: TextInputEditText, error: View?, isOnlyNumber: Boolean, check: (String) -> Boolean): FormUtils {
        // With isOnlyNumber, non-digits are stripped before the check, so "12-3" is checked as
        // "123".
        val string = if (isOnlyNumber) "\\D".toRegex().replace(input.text.toString(), "") else input.text.toString()
        val result = check.invoke(string)
        setError(input, error, result)
        if (result) valid = false
        return this
    }

    companion object {
        fun hasNoError(input: TextInputEditText) = !input.isSelected

        fun setError(input: TextInputEditText, error: View? = null, errorState: Boolean) {
            input.isSelected = errorState
            error?.visibility = if (errorState) View.VISIBLE else View.GONE
        }
    }

    /**
     * Blank text or any value listed in excludes counts as missing.
     */
    fun checkRequired(
        input: TextInputEditText,
        error: View? = null,
        isOnlyNumber: Boolean = false,
        excludes: Array<String> = arrayOf<String>()
    ) = checkInput(input, error, isOnlyNumber) { string -> string.isBlank() || excludes.contains(string) }

    val isValid get() = valid
}
