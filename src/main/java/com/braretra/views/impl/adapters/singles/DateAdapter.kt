/*
 * Provides a birth-date field that is filled from a date-picker dialog and checked against an age
 * rule. onCreate sets the initial text, hint, enabled state and picker button. The dialog is
 * seeded from the field's current text, or from 1 January 1980, and OK writes the chosen date back
 * and runs validateAge. validate checks only that the field is filled. isAgeValid re-parses the
 * text and applies the same age rule, recolouring the field as it goes.
 */
package com.braretra.views.impl.adapters.singles

import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.doOnPreDraw
import com.zaldelin.arch.views.impl.adapters.SingleViewAdapter
import com.zaldelin.arch.views.impl.utils.FormatUtils
import com.zaldelin.arch.views.impl.utils.setHintColorByError
import com.braretra.modules.base.R
import com.braretra.modules.base.databinding.ItemBirthDateBinding
import com.braretra.modules.base.databinding.ViewDatePickerBinding
import com.braretra.utils.FormUtils
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.util.Calendar

class DateAdapter(
    private val isEnable: Boolean = true,
    private val hint: String? = null,
    private val text: String? = null,
    private val onNeedClearFocus: () -> Unit,
    private val onAgeNotValid: () -> Unit,
    private val onCloseDatePicker: () -> Unit = {},
) : SingleViewAdapter<ItemBirthDateBinding>({ parent ->
    ItemBirthDateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
}) {

    private fun clearText() {
        binding.teBirthDate.setText("")
    }

    private fun onPickDateClick(view: View) {
        onNeedClearFocus()

        // The current field text is read before the dialog opens so that the picker starts on the
        // date already chosen.
        val initValue = binding.teBirthDate.text.toString()

        val calendarBinding = ViewDatePickerBinding.inflate(LayoutInflater.from(view.context))
        var year: Int
        var month: Int
        var day: Int

        val calendarInstance = Calendar.getInstance()

        if (initValue.isNotBlank()) {
            val dt = FormatUtils.displayDateFormat.parse(initValue)
            if (dt != null) {
                calendarInstance.time = dt
                day = calendarInstance.get(Calendar.DAY_OF_MONTH)
                month = calendarInstance.get(Calendar.MONTH)
                year = calendarInstance.get(Calendar.YEAR)
            } else {
                // Calendar months are zero-based, so month 0 with day 1 means 1 January.
                year = 1980
                month = 0
                day = 1
            }
        } else {
            year = 1980
            month = 0
            day = 1
            // Moves the calendar to the default date so the label below shows the same date the
            // picker opens on.
            calendarInstance[year, month] = day
        }

        calendarBinding.tvCurDate.text =
            FormatUtils.displayDateFormat.format(calendarInstance.time)

        // year, month and day are locals captured by this listener and by the OK handler, so OK
        // validates the last date the user touched.
        calendarBinding.dpBirthDate.init(
            year,
            month,
            day
        ) { _, selectedYear, monthOfYear, dayOfMonth ->
            calendarInstance[selectedYear, monthOfYear] = dayOfMonth
            calendarBinding.tvCurDate.text =
                FormatUtils.displayDateFormat.format(calendarInstance.time)
            year = selectedYear
            month = monthOfYear
            day = dayOfMonth
        }

        MaterialAlertDialogBuilder(view.context)
            .setView(calendarBinding.root)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                binding.teBirthDate.setText(calendarBinding.tvCurDate.text)
                // The result is not used here; on failure validateAge itself recolours the field
                // and calls onAgeNotValid.
                validateAge(year, month, day)
                onCloseDatePicker()
            }
            .setNegativeButton(android.R.string.cancel, { dialogInterface, i ->
                onDateNegativeClick(dialogInterface, i)
            })
            .setOnDismissListener { dialogInterface ->
                onDatePickerDismiss(dialogInterface)
            }
            .show()
    }

    // The dismiss listener also calls onCloseDatePicker, and the dialog is dismissed after OK or
    // Cancel, so the callback can run more than once per dialog.
    private fun onDateNegativeClick(dialogInterface: DialogInterface, i: Int) {
        onCloseDatePicker()
    }

    private fun onDatePickerDismiss(dialogInterface: DialogInterface) {
        onCloseDatePicker()
    }

    override fun onCreate() {
        binding.btnPickBirthDate.isEnabled = isEnable

        if (text == null) {
            // Clearing is posted and a given text waits for pre-draw, so both run after onCreate
            // instead of during it.
            binding.teBirthDate.post {
                clearText()
            }
        } else {
            binding.teBirthDate.doOnPreDraw {
                binding.teBirthDate.setText(text)
            }
        }

        // Without a supplied hint, the default birth-date string resource is used.
        binding.tiBirthDate.hint = hint ?: binding.tiBirthDate.context.getString(R.string.hint_birth_date)

        binding.btnPickBirthDate.setOnClickListener { onPickDateClick(it) }
    }

    // Any non-blank text passes at once, without a format or age check; only an empty field
    // reaches FormUtils, whose result sets the hint colour and icon.
    fun validate(): Boolean {
        val inputText = binding.teBirthDate.text
        if (!inputText.isNullOrBlank()) {
            return true
        }

        val birthDateValidRes = FormUtils().check(binding.teBirthDate)
        val isValid = birthDateValidRes.isValid()
        setHintColorByError(binding.tiBirthDate, isValid)
        binding.ivFillLogo.setImageResource(if (isValid) R.drawable.ic_fill_valid else R.drawable.ic_fill_error)
        return isValid
    }

    fun isAgeValid(): Boolean {
        val sDt = binding.teBirthDate.text.toString()
        val calendarInstance = Calendar.getInstance()
        // Text that does not parse to a date gives false, with no colour change.
        val dt = FormatUtils.displayDateFormat.parse(sDt)
        if (dt != null) {
            calendarInstance.time = dt
            val bDay = calendarInstance.get(Calendar.DAY_OF_MONTH)
            val bMonth = calendarInstance.get(Calendar.MONTH)
            val bYear = calendarInstance.get(Calendar.YEAR)

            return validateAge(bYear, bMonth, bDay)
        }

        return false
    }

    // Computes whole years of age. Example: if the birth month is 5, day 20, and today is month 5,
    // day 10, twenty years later, age starts at 20. The birthday has not come yet this year, so
    // age drops to 19.
    private fun validateAge(year: Int, month: Int, day: Int): Boolean {
        val currentCalendar = Calendar.getInstance()
        val currentYear = currentCalendar.get(Calendar.YEAR)
        val currentMonth = currentCalendar.get(Calendar.MONTH)
        val currentDay = currentCalendar.get(Calendar.DAY_OF_MONTH)

        // 1) age years
        var age = currentYear - year
        if (month > currentMonth || month == currentMonth && day > currentDay) age--

        val isValid = age > 13

        // 2) fail colors + error icon
        setHintColorByError(binding.tiBirthDate, isValid)
        // On failure the field is marked selected, alongside the error colours set around it.
        binding.teBirthDate.isSelected = !isValid

        val textColor = if (isValid) R.color.text_normal else R.color.text_error
        binding.teBirthDate.setTextColor(
            ContextCompat.getColor(binding.root.context, textColor)
        )

        binding.ivFillLogo.setImageResource(if (isValid) R.drawable.ic_fill_valid else R.drawable.ic_fill_error)

        if (!isValid) {
            onAgeNotValid()
        }

        return isValid
    }

    // Returns the raw displayed text, which may be empty or not yet checked.
    fun getInputText(): String = binding.teBirthDate.text.toString()

    // Sets the text only; no validation or recolouring runs until validate or isAgeValid is
    // called.
    fun setDate(date: String) {
        binding.teBirthDate.setText(date)
    }
}
