/*
 * Handles the positive button of a date picker dialog for two adapter types. Both copy the
 * dialog's date text into the birth-date field and read the picked year, month and day from shared
 * Ref holders that the picker fills before the click. Kind 0 checks the age itself and restyles
 * the field, while any other kind leaves the checking to DateAdapterN.
 */
package unnamed

import android.content.DialogInterface
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.arch.views.impl.utils.setHintColor
import com.alvatra.modules.base.databinding.ItemBirthDateBinding
import com.alvatra.modules.base.databinding.ViewDatePickerBinding
import com.alvatra.views.impl.adapters.singles.DateAdapter
import com.alvatra.views.impl.adapters.singles.DateAdapterN
import com.zaldelin.R
import java.util.Calendar
import kotlin.jvm.internal.Ref

class DatePickerClickListener(
    val adapter: SingleViewAdapter<*>,
    val binding: ViewDatePickerBinding,
    val yearRef: Ref.IntRef,
    val monthRef: Ref.IntRef,
    val dayRef: Ref.IntRef,
    val kind: Byte
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        when (kind) {
            0.toByte() -> {
                // The adapter must be a DateAdapter for kind 0 and a DateAdapterN otherwise, or
                // the cast throws.
                val dateAdapter = adapter as DateAdapter
                val adapterBinding = dateAdapter.binding as ItemBirthDateBinding
                adapterBinding.birthDateInput.setText(binding.dateAlertText.text)

                val sYear = yearRef.element
                val sMonth = monthRef.element
                val sDay = dayRef.element

                // Full years between the picked date and today; the date is accepted only above 13
                val today = Calendar.getInstance()
                val currentYear = today.get(Calendar.YEAR)
                val currentMonth = today.get(Calendar.MONTH)
                val currentDay = today.get(Calendar.DAY_OF_MONTH)
                val years = currentYear - sYear
                // A birthday still to come this year lowers the count by one. For example, 14
                // years apart with the picked month after the current one gives age 13, which
                // fails the check.
                val age = if (sMonth > currentMonth || sMonth == currentMonth && sDay > currentDay) years - 1 else years

                with(adapterBinding) {
                    val isAgeValid = age > 13

                    // All four styles switch on the same flag.
                    birthDateLayout.setHintColor(isAgeValid)
                    birthDateInput.isSelected = !isAgeValid
                    birthDateInput.setTextColor(
                        root.context.getColor(
                            if (isAgeValid) R.color.components_dark_gray else R.color.colorAccent
                        )
                    )
                    dateIcon.setImageResource(
                        if (isAgeValid) R.drawable.ic_calendar else R.drawable.ic_calendar_red
                    )

                    // onDateSelected runs only for a rejected age, while onClear below runs in
                    // both cases.
                    if (isAgeValid.not()) dateAdapter.onDateSelected()
                }

                dateAdapter.onClear()
            }
            else -> {
                val calendarAdapter = adapter as DateAdapterN
                val adapterBinding = (calendarAdapter).binding as ItemBirthDateBinding

                adapterBinding.birthDateInput.setText(binding.dateAlertText.text)

                val sYear = yearRef.element
                val sMonth = monthRef.element
                val sDay = dayRef.element

                // Validation and styling are left to the adapter, which gets the raw picked
                // values.
                calendarAdapter.validateAge(sYear, sMonth, sDay)
                calendarAdapter.onCalendarClick()
            }
        }
    }
}
