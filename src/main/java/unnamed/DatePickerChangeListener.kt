/*
 * Reacts to date changes in a date picker view by writing the picked date into the shared
 * Calendar, showing it with month names in the binding's dateAlertText, and storing year, month
 * and day in three IntRefs. The type byte decides how the adapter is cast and which flag goes to
 * the formatter. With 0 the adapter is a DateAdapter and its required flag is passed. With any
 * other value it is a DateAdapterN and its allowEmpty flag is passed.
 */
package unnamed

import android.widget.DatePicker
import android.widget.TextView
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.arch.views.impl.utils.FormatUtils
import com.alvatra.modules.base.databinding.ViewDatePickerBinding
import com.alvatra.views.impl.adapters.singles.DateAdapter
import com.alvatra.views.impl.adapters.singles.DateAdapterN
import java.util.Calendar
import kotlin.jvm.internal.Ref

class DatePickerChangeListener : DatePicker.OnDateChangedListener {
    private val type: Byte
    private val instance: Calendar
    private val data: ViewDatePickerBinding
    private val adapter: SingleViewAdapter<*>
    /**
     * These refs are shared with the code that built this listener, and each date change
     * overwrites all three.
     */
    private val yearRef: Ref.IntRef
    private val monthRef: Ref.IntRef
    private val dayRef: Ref.IntRef

    constructor(
        instance: Calendar,
        data: ViewDatePickerBinding,
        adapter: SingleViewAdapter<*>,
        yearRef: Ref.IntRef,
        monthRef: Ref.IntRef,
        dayRef: Ref.IntRef,
        type: Byte
    ) {
        this.type = type
        this.instance = instance
        this.data = data
        this.adapter = adapter
        this.yearRef = yearRef
        this.monthRef = monthRef
        this.dayRef = dayRef
    }

    override fun onDateChanged(picker: DatePicker, year: Int, month: Int, day: Int) {
        when (type.toInt()) {
            0 -> {
                // Throws ClassCastException if type 0 is paired with an adapter that is not a
                // DateAdapter.
                val dateAdapter: DateAdapter = adapter as DateAdapter
                // DatePicker reports a zero-based month, which Calendar.set also expects, so month
                // 0 is January in both.
                instance.set(year, month, day)
                val dateAlertText: TextView = data.dateAlertText
                dateAlertText.setText(
                    FormatUtils.createMonthNameFormat(dateAdapter.required).format(instance.time)
                )
                yearRef.element = year
                monthRef.element = month
                dayRef.element = day
                return
            }
            else -> {
                val dateAdapterN2: DateAdapterN = adapter as DateAdapterN
                instance.set(year, month, day)
                val dateAlertText2: TextView = data.dateAlertText
                dateAlertText2.setText(
                    FormatUtils.createMonthNameFormat(dateAdapterN2.allowEmpty).format(instance.time)
                )
                yearRef.element = year
                monthRef.element = month
                dayRef.element = day
                return
            }
        }
    }
}
