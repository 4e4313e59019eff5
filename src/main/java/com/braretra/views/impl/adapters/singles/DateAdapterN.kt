/*
 * Shows a birth-date field inside a single-item adapter, filled from the constructor text or from
 * a date picker dialog that opens when the divider view is tapped. The picker reads the current
 * field text with the shared display format, or starts at 1 January 1980 when the field is blank.
 * On OK it writes the chosen date back and runs the age check. validate only checks that a
 * required field is filled, while checkAge parses the text and passes it to validateBirthDate.
 * validateBirthDate both returns the result and restyles the hint, text, error label and icon.
 * reset and showError put those same views into the normal or the error look.
 */
package com.braretra.views.impl.adapters.singles

import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.widget.DatePicker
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

internal class DateAdapterN(
    private val isEnable: Boolean = true,
    private val isRequired: Boolean = true,
    private val hint: String? = null,
    private val text: String? = null,
    private val minMax: Pair<Int, Int>? = null,
    private val onNeedClearFocus: () -> Unit,
    private val onAgeNotValid: () -> Unit,
    private val onCloseDatePicker: () -> Unit = { }
) : SingleViewAdapter<ItemBirthDateBinding>({
    ItemBirthDateBinding.inflate(LayoutInflater.from(it.context), it, false)
}) {

    override fun onCreate() {
        binding.dividerView.isEnabled = isEnable
        when (text) {
            // Empty text is set in a posted runnable and given text is set before the first draw,
            // so in both cases the field is written after onCreate returns.
            null -> binding.teBirthDate.post {
                binding.teBirthDate.setText("")
            }
            else -> binding.teBirthDate.doOnPreDraw {
                binding.teBirthDate.setText(text)
            }
        }
        // An explicit hint wins; without one the hint string depends on isRequired.
        binding.tiBirthDate.hint = this.hint ?: when (isRequired) {
            true -> binding.tiBirthDate.context.getString(R.string.hint_birth_date_required)
            else -> binding.tiBirthDate.context.getString(R.string.hint_birth_date)
        }
        binding.dividerView.setOnClickListener {
            this.showDatePicker(it)
        }
    }

    fun validate(): Boolean {
        // Non-blank text or an optional field passes without touching any error view, so the error
        // look only appears for a required field left blank.
        if (
            binding.teBirthDate.text?.isNotBlank() == true
            || isRequired.not()
        ) {
            return true
        }

        // FormUtils decides whether the field is valid, and that result then drives the hint
        // color, error label and icon below.
        val result = FormUtils()
            .validateField(binding.teBirthDate)
            .isValid()

        setHintColorByError(binding.tiBirthDate, result)
        binding.tvErrorBirth.visibility = when (result) {
            true -> View.GONE
            else -> View.VISIBLE
        }
        binding.iconImage.setImageResource(
            when (result) {
                true -> R.drawable.ic_calendar
                else -> R.drawable.ic_calendar_error
            }
        )

        return result
    }

    fun checkAge(): Boolean {
        val date = binding.teBirthDate.text.toString()
        val calendar = Calendar.getInstance()
        val startedDate = FormatUtils.displayDateFormat.parse(date)
        // A null parse result gives false without changing any view; otherwise the parsed day,
        // month and year go through the same age check the picker uses.
        return when (startedDate) {
            null -> false
            else -> {
                calendar.time = startedDate
                val day = calendar[Calendar.DAY_OF_MONTH]
                val month = calendar[Calendar.MONTH]
                val year = calendar[Calendar.YEAR]
                this.validateBirthDate(year, month, day)
            }
        }
    }

    // Returns every view that the age check can change to its normal look, including the text
    // color and the selected state, which validate never touches.
    fun reset() {
        binding.teBirthDate.setText("")
        setHintColorByError(binding.tiBirthDate, true)
        binding.teBirthDate.isSelected = false
        binding.teBirthDate.setTextColor(
            ContextCompat.getColor(
                binding.teBirthDate.context,
                R.color.text_default
            )
        )
        binding.tvErrorBirth.visibility = View.GONE
        binding.iconImage.setImageResource(R.drawable.ic_calendar)
    }

    fun getDate(): String = binding.teBirthDate.text.toString()

    // Only the "birthdate" key switches the field to the error look; other keys are ignored, and a
    // missing key clears nothing.
    fun showError(errorMap: Map<String, String>) {
        if (errorMap["birthdate"] != null) {
            setHintColorByError(binding.tiBirthDate, false)
            binding.tvErrorBirth.visibility = View.VISIBLE
            binding.iconImage.setImageResource(R.drawable.ic_calendar_error)
        }
    }

    // Only sets the text, so no validation or restyling happens here.
    fun setDate(date: String) {
        binding.teBirthDate.setText(date)
    }

    private fun validateBirthDate(year: Int, month: Int, day: Int): Boolean {
        val calendar = Calendar.getInstance()
        val yearNow = calendar[Calendar.YEAR]
        val monthNow = calendar[Calendar.MONTH]
        val dayNow = calendar[Calendar.DATE]
        // This is the raw year difference, reduced by one below when this year's birthday has not
        // yet come. Both months are Calendar's 0-based values, so they compare directly.
        val yearsCount = yearNow - year

        // Example: born 10 June 2000 and today 5 June 2024. The month is the same and 10 > 5, so
        // the age is 24 - 1 = 23.
        val test = when {
            (month > monthNow) -> {
                yearsCount - 1
            }
            (month == monthNow) && (day > dayNow) -> {
                yearsCount - 1
            }
            else -> {
                yearsCount
            }
        }

        // The defaults 14 and 99 apply when minMax is null. With them the range below accepts ages
        // 15 through 98, so an age of exactly 14 or 99 fails.
        val minAge = (minMax?.first ?: 14)
        val maxAge = (minMax?.second ?: 99)
        // Age must be strictly greater than the minimum and strictly less than the maximum
        val isValid = test in (minAge + 1) until maxAge

        setHintColorByError(binding.tiBirthDate, isValid)
        // The field is marked selected only when the age is invalid; reset clears this again.
        binding.teBirthDate.isSelected = isValid.not()
        binding.tvErrorBirth.visibility =
            when (isValid) {
                true -> View.GONE
                else -> View.VISIBLE
            }
        val color = when (isValid) {
            true -> R.color.text_default
            else -> R.color.text_error
        }
        binding.teBirthDate.apply {
            setTextColor(ContextCompat.getColor(binding.root.context, color))
        }
        binding.iconImage.setImageResource(
            when (isValid) {
                true -> R.drawable.ic_calendar
                else -> R.drawable.ic_calendar_error
            }
        )

        // This callback fires only on failure, both from checkAge and from the picker's OK path.
        if (isValid.not()) {
            this.onAgeNotValid()
        }

        return isValid
    }

    private fun showDatePicker(view: View) {
        // Focus is cleared through the callback before the dialog is built.
        this.onNeedClearFocus()
        val string = binding.teBirthDate.text.toString()
        val picker = ViewDatePickerBinding.inflate(LayoutInflater.from(view.context))
        // These are the starting values for a blank field: 1 January 1980, with the month 0-based.
        // If the text is non-blank but parses to null, they keep these values while calendar keeps
        // the current time.
        var year = 1980
        var month: Int? = 0
        var day: Int? = 1

        val calendar = Calendar.getInstance()
        when (string.isNotBlank()) {
            true -> {
                val date = FormatUtils.displayDateFormat.parse(string)
                if (date != null) {
                    calendar.time = date
                    day = calendar[Calendar.DAY_OF_MONTH]
                    month = calendar[Calendar.MONTH]
                    year = calendar[Calendar.YEAR]
                }
            }
            else -> {
                // Sets only the date on the calendar; the time of day stays as
                // Calendar.getInstance gave it.
                calendar[year, month!!] = day!!
            }
        }
        // The preview label shows the starting date in the display format, and it is this label's
        // text that OK copies into the field.
        picker.textView.text = FormatUtils.displayDateFormat.format(calendar.time)

        // Keeps the calendar, the preview label and the captured year, month and day in step on
        // every picker change, so OK always sees the latest selection.
        fun onDateChanged(
            newYear: Int,
            newMonth: Int,
            newDayOfMonth: Int
        ) {
            calendar[newYear, newMonth] = newDayOfMonth
            picker.textView.text = FormatUtils.displayDateFormat.format(calendar.time)
            year = newYear
            month = newMonth
            day = newDayOfMonth
        }

        fun onDatePicked(dialogInterface: DialogInterface, which: Int) {
            // The field text comes from the preview label, while validation uses the tracked
            // numbers; onDateChanged updates both together.
            binding.teBirthDate.setText(picker.textView.text)
            this.validateBirthDate(year, month!!, day!!)
            this.onCloseDatePicker()
        }

        fun onDatePickCancelled(dialogInterface: DialogInterface, which: Int) {
            this.onCloseDatePicker()
        }

        // The dialog also dismisses after OK or Cancel, so onCloseDatePicker runs from this
        // listener on those paths too, as well as on back or outside taps.
        fun onDatePickerDismissed(dialogInterface: DialogInterface) {
            this.onCloseDatePicker()
        }

        // The picker starts at the same date as the preview, and each change is forwarded to
        // onDateChanged.
        picker.datePicker.init(
            year,
            month!!,
            day!!
        ) { _: DatePicker, yr: Int, mn: Int, dy: Int ->
            onDateChanged(yr, mn, dy)
        }
        MaterialAlertDialogBuilder(view.context)
            .setView(picker.root)
            .setPositiveButton(android.R.string.ok) { iFace, which -> onDatePicked(iFace, which) }
            .setNegativeButton(android.R.string.cancel) { iFace, which ->
                onDatePickCancelled(
                    iFace,
                    which
                )
            }
            .setOnDismissListener { dialogInterface -> onDatePickerDismissed(dialogInterface) }
            .show()
    }

}
