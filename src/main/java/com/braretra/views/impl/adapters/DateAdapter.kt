/*
 * Drives one birth-date field. Its text is set at creation, edited through a date-picker dialog
 * opened from the separator view, and checked for age or emptiness on demand. Every age check goes
 * through checkAge, which returns the result and also restyles the hint, text color, selected
 * state and calendar icon. clearDate restores the styling that checkAge gives a valid date.
 */
package com.braretra.views.impl.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.doOnPreDraw
import com.zaldelin.R
import com.zaldelin.arch.views.impl.adapters.SingleViewAdapter
import com.zaldelin.arch.views.impl.utils.ZaldelinUtils
import com.zaldelin.arch.views.impl.utils.setHintColorByError
import com.braretra.databinding.ItemBirthDateBinding
import com.braretra.databinding.ViewDatePickerBinding
import com.braretra.utils.FormUtils
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.util.Calendar

class DateAdapter(
    private val isEnable: Boolean = true,
    private val hint: String? = null,
    private val text: String? = null,
    private val onNeedClearFocus: () -> Unit,
    private val onAgeNotValid: () -> Unit,
    private val onCloseDatePicker: () -> Unit = {}
) : SingleViewAdapter<ItemBirthDateBinding>(
    { parent: ViewGroup ->
        ItemBirthDateBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    }
) {

    // The date is accepted only when the resulting age is over 13 years
    private fun checkAge(year: Int, month: Int, day: Int): Boolean = Calendar.getInstance().let { calendar ->
        var currentAge = calendar.get(Calendar.YEAR) - year
        // Months are zero-based Calendar values, and the age drops by one while this year's
        // birthday is still ahead. Example: a birth year 14 years back with the birthday next
        // month gives 13, which fails the strict check for more than 13.
        if (month > calendar.get(Calendar.MONTH) ||
            (month == calendar.get(Calendar.MONTH) &&
                    day > calendar.get(Calendar.DAY_OF_MONTH))
        ) {
            currentAge--
        }
        (currentAge > 13).run {
            // A true flag gives the normal hint, gray text and the plain icon. A false flag marks
            // the field selected, colors it with the accent color, shows the red icon and calls
            // onAgeNotValid. The flag is then returned.
            binding.tiBirthDate.setHintColorByError(this)
            binding.teBirthDate.isSelected = this.not()
            binding.teBirthDate.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    if (this) R.color.gray_44 else R.color.colorAccent
                )
            )
            binding.dateIcon.setImageResource(
                if (this) R.drawable.ic_calendar else R.drawable.ic_calendar_red
            )
            if (this.not()) onAgeNotValid()
            this
        }
    }

    override fun onCreate() {
        binding.separator.isEnabled = this.isEnable
        // A null text clears the field in a posted runnable. A given text is set just before the
        // field is first drawn.
        if (text == null) {
            binding.teBirthDate.post {
                binding.teBirthDate.setText("")
            }
        } else {
            binding.teBirthDate.doOnPreDraw {
                binding.teBirthDate.setText(text)
            }
        }
        binding.tiBirthDate.hint = hint ?: binding
            .tiBirthDate
            .context
            .getString(R.string.label_birth_date)
        // Focus is cleared before the dialog is built. A blank field starts the picker at day 1,
        // month 0 (January in Calendar) of 1980; otherwise the picker starts at the parsed date,
        // and a null parse keeps those defaults.
        binding.separator.setOnClickListener { view ->
            onNeedClearFocus()
            val dateText = binding.teBirthDate.text.toString()
            val dialogBinding = ViewDatePickerBinding.inflate(LayoutInflater.from(view.context))
            var day = 1
            var month = 0
            var year = 1980
            val calendar = Calendar.getInstance()
            if (dateText.isBlank()) {
                calendar.set(year, month, day)
            } else {
                ZaldelinUtils.getDateFormat().parse(dateText)?.let {
                    calendar.time = it
                    day = calendar.get(Calendar.DAY_OF_MONTH)
                    month = calendar.get(Calendar.MONTH)
                    year = calendar.get(Calendar.YEAR)
                }
            }
            dialogBinding.dateAlertText.text = ZaldelinUtils.getDateFormat().format(calendar.time)
            // Every picker change updates the preview text and the captured year, month and day,
            // which the OK button reads later.
            dialogBinding.datePicker.init(year, month, day) { _, y, m, d ->
                calendar.set(y, m, d)
                dialogBinding.dateAlertText.text = ZaldelinUtils.getDateFormat().format(calendar.time)
                year = y
                month = m
                day = d
            }
            // OK copies the preview text into the field and runs checkAge on the picked values.
            // Both OK and cancel end with onCloseDatePicker.
            MaterialAlertDialogBuilder(view.context)
                .setView(dialogBinding.root)
                .setPositiveButton(android.R.string.ok) { _, _ ->
                    binding.teBirthDate.setText(dialogBinding.dateAlertText.text)
                    checkAge(year, month, day)
                    onCloseDatePicker()
                }
                .setNegativeButton(android.R.string.cancel) { _, _ ->
                    onCloseDatePicker()
                }
                .y { onCloseDatePicker() }
                .m()
        }
    }

    fun setDate(date: String) {
        binding.teBirthDate.setText(date)
    }

    // The || short-circuits: a non-blank field returns true with no styling. Only a blank field is
    // run through FormUtils, and that result sets the hint color and icon.
    fun isDateValid(): Boolean = binding.teBirthDate.text.isNullOrBlank().not() || FormUtils()
        .checkInput(binding.teBirthDate)
        .isValid().let { valid ->
            binding.tiBirthDate.setHintColorByError(valid)
            binding.dateIcon.setImageResource(
                if (valid) R.drawable.ic_calendar else R.drawable.ic_calendar_red
            )
            valid
        }

    // Parses the field with the same date format the dialog uses. Text that yields no date returns
    // false without restyling; a parsed date goes through checkAge, which restyles the field and
    // may call onAgeNotValid.
    fun isAgeValidFromText(): Boolean {
        val ageText = binding.teBirthDate.text.toString()
        val calendar = Calendar.getInstance()
        ZaldelinUtils.getDateFormat().parse(ageText)?.let {
            calendar.time = it
            val day = calendar.get(Calendar.DAY_OF_MONTH)
            val month = calendar.get(Calendar.MONTH)
            val year = calendar.get(Calendar.YEAR)
            return checkAge(year, month, day)
        }
        return false
    }

    fun clearDate() {
        binding.teBirthDate.setText("")
        binding.tiBirthDate.setHintColorByError(true)
        binding.teBirthDate.isSelected = false
        binding.teBirthDate.setTextColor(ContextCompat.getColor(binding.teBirthDate.context, R.color.gray_44))
        binding.dateIcon.setImageResource(R.drawable.ic_calendar)
    }

    fun getDateText(): String = binding.teBirthDate.text.toString()
}
