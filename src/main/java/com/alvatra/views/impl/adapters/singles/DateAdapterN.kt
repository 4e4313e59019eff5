/*
 * Binds a birth-date field and checks a picked date against an inclusive age range. A null
 * starting date is reported after a post as valid or invalid depending on allowEmpty, and the hint
 * has or lacks its star according to required. validateAge restyles the field, calls onInvalid on
 * failure and returns the result; isValidAge makes the same call.
 */
package com.alvatra.views.impl.adapters.singles

import androidx.core.view.doOnPreDraw
import androidx.core.view.isGone
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.arch.views.impl.utils.setHintColor
import com.alvatra.modules.base.databinding.ItemBirthDateBinding
import com.zaldelin.R
import java.util.Calendar

class DateAdapterN(
    val required: Boolean,
    private val date: String?,
    private val yearRange: Pair<Int, Int>,
    val allowEmpty: Boolean,
    val onValid: () -> Unit,
    private val onInvalid: () -> Unit,
    @JvmField
    val onCalendarClick: () -> Unit,
) : SingleViewAdapter<ItemBirthDateBinding>(ItemBirthDateBinding::inflate) {

    override fun bindView() {
        binding.separator.isEnabled = true
        // post runs the callback after bindView returns, so the owner sees onValid or onInvalid
        // only once binding has finished.
        if (date == null) binding.birthDateInput.post {
            if (allowEmpty) onValid() else onInvalid()
        }
        else binding.birthDateInput.doOnPreDraw { binding.birthDateInput.setText(date) }
        binding.birthDateLayout.hint = if (required) {
            binding.birthDateLayout.context.getString(R.string.label_birth_date)
        }
        else binding.birthDateLayout.context.getString(R.string.label_birth_date_no_star)

        binding.separator.setOnClickListener { onCalendarClick() }
    }

    /** The US flag that picks the date format (ClickHandler 8). */
    val ignoreLimit get() = allowEmpty

    fun isValidAge(year: Int, month: Int, day: Int) = validateAge(year, month, day)

    /**
     * month must be zero-based, as Calendar.MONTH is, or the birthday comparison is off by one
     * month.
     */
    fun validateAge(year: Int, month: Int, day: Int): Boolean {
        val calendar = Calendar.getInstance()
        val currentYear = calendar.get(Calendar.YEAR)
        val currentMonth = calendar.get(Calendar.MONTH)
        val currentDay = calendar.get(Calendar.DAY_OF_MONTH)

        var age = currentYear - year
        // Age drops by one if this year's birthday is still ahead. For example, with today at
        // month 4, day 10 and a birth at month 4, day 11 eighteen years ago, the age is 17.
        if (month > currentMonth || (month == currentMonth && day > currentDay)) {
            age--
        }

        // Both ends of the range are inclusive, so with (18, 99) the ages 18 and 99 both pass.
        val valid = age in yearRange.first..yearRange.second

        binding.birthDateLayout.setHintColor(valid)
        binding.birthDateInput.isSelected = !valid
        binding.errorText.isGone = valid

        val colorId = if (valid) R.color.components_dark_gray
        else R.color.colorAccent
        binding.birthDateInput.setTextColor(binding.root.context.getColor(colorId))

        val iconId = if (valid) R.drawable.ic_calendar
        else R.drawable.ic_calendar_red
        binding.dateIcon.setImageResource(iconId)

        // Only failure fires a callback; success is reported solely by the returned value.
        if (!valid) onInvalid()
        return valid
    }
}
