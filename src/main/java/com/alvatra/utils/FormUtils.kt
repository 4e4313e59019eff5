package com.alvatra.utils

import android.view.View
import com.google.android.material.textfield.TextInputEditText

class FormUtils {
    /**
     * Once any check fails, valid stays false for this instance.
     */
    var valid = true
        private set

    /**
     * check returns true for an error.
     */
    fun checkInput(input: TextInputEditText, error: View?, isOnlyNumber: Boolean, check: (String) -> Boolean): FormUtils {
        // Non-digits are stripped first, so "(12) 3" is checked as "123".
        val string = if (isOnlyNumber) "\\D".toRegex().replace(input.text.toString(), "") else input.text.toString()
        val result = check.invoke(string)
        setErrorState(input, error, result)
        if (result) valid = false
        return this
    }

    companion object {
        /**
         * The error state is stored in the view's selected flag.
         */
        fun setErrorState(input: TextInputEditText, error: View? = null, errorState: Boolean) {
            input.isSelected = errorState
            error?.visibility = if (errorState) View.VISIBLE else View.GONE
        }
    }

    // A blank input, or one of the excluded values, is an error
    fun validateInput(
        input: TextInputEditText,
        error: View? = null,
        isOnlyNumber: Boolean = false,
        excludes: Array<String> = arrayOf<String>()
    ) = checkInput(input, error, isOnlyNumber) { string -> string.isBlank() || excludes.contains(string) }
}
