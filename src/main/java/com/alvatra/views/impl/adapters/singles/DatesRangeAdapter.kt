/*
 * Shows a start and an end date from two DateRange objects and lets each be picked in a date
 * picker view. unbindView copies each range's rangeDate into its text field, and bindView gives
 * the two buttons listeners tagged 0 and 1. showDatePicker seeds a picker from a shown date and
 * fillRange writes a chosen date back. datePattern must be set before either runs, because it both
 * parses shown dates and formats new ones.
 */
package com.alvatra.views.impl.adapters.singles

import android.view.LayoutInflater
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.arch.views.impl.utils.FormatUtils
import com.alvatra.models.contract.data.screenhelper.DateRange
import com.alvatra.modules.base.databinding.ViewDatePickerBinding
import com.alvatra.modules.products.databinding.ViewDatesBinding
import java.util.Calendar
import java.util.Date
import unnamed.DateChangeListener
import unnamed.DatesRangeClickListener
import unnamed.ProductsShoppingCallback
import unnamed.ViewBindingFactory5

class DatesRangeAdapter(

    val startRange: DateRange,
    val endRange: DateRange,
    val rangeCallback: ProductsShoppingCallback,

) : SingleViewAdapter<ViewDatesBinding>(ViewBindingFactory5(5))
{
    var useFullFormat = false
    var datePattern = ""

    override fun unbindView()
    {
        binding.startDateText.setText(startRange.rangeDate)
        binding.endDateText.setText(endRange.rangeDate)
    }

    override fun bindView()
    {
        binding.startDateButton.setOnClickListener(DatesRangeClickListener(this, 0))
        binding.endDateButton.setOnClickListener(DatesRangeClickListener(this, 1))
    }

    /**
     * Returns the inflated picker binding without attaching it, so the caller places its view.
     * Months stay zero-based from Calendar.MONTH through DatePicker.init, so a March date gives
     * month 2.
     */
    fun showDatePicker(rangeDate: String, calendar: Calendar): ViewDatePickerBinding
    {
        val datePickerBinding = ViewDatePickerBinding.inflate(LayoutInflater.from(binding.root.context))
        val datePicker = datePickerBinding.datePicker
        var year = 1980
        var month = 0
        var day = 1

        // A blank rangeDate, or one that parses to null, opens the picker at the defaults above.
        if(rangeDate.isNotBlank())
        {
            val date = FormatUtils.createDateFormat(datePattern).parse(rangeDate)
            if(date != null)
            {
                calendar.time = date
                day = calendar.get(Calendar.DAY_OF_MONTH)
                month = calendar.get(Calendar.MONTH)
                year = calendar.get(Calendar.YEAR)
            }
        }
        else
        {
            // No date chosen yet: start the picker at 1 January 1980
            calendar[1980, 0] = 1
        }

        datePickerBinding.dateAlertText.text = FormatUtils.createMonthNameFormat(useFullFormat).format(calendar.time)
        datePicker.init(year, month, day, DateChangeListener(calendar, datePickerBinding, this))
        // Set after init, so no date later than the current moment can be chosen.
        datePicker.maxDate = Date().time

        return datePickerBinding
    }

    fun fillRange(range: DateRange, date: Date)
    {
        // Only the range fields change; the text fields show the new rangeDate once unbindView
        // runs again.
        range.postDate = FormatUtils.isoDateFormat.format(date)
        range.rangeDate = FormatUtils.createDateFormat(datePattern).format(date)
    }

}
