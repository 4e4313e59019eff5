/*
 * Handles the OK button of the order date dialog. It parses the preview text back into a date,
 * builds an OrderDateFilter from that date and the shared calendar, passes the filter to the
 * adapter's onDateSelected callback, and then updates the displayed date.
 */
package com.alvatra.views.impl.fragments;

import android.content.DialogInterface;
import android.widget.TextView;

import com.alvatra.arch.views.impl.utils.FormatUtils;
import com.alvatra.models.contract.data.screenhelper.OrderDateFilter;

import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

public final class DateDialogClickListener implements DialogInterface.OnClickListener {
    public final Calendar calendar;
    public final OrdersListFiltersFragment.DateAdapter adapter;
    public final TextView textView;

    public DateDialogClickListener(TextView textView, OrdersListFiltersFragment.DateAdapter dateAdapter, Calendar calendar) {
        this.adapter = dateAdapter;
        this.textView = textView;
        this.calendar = calendar;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        try {
            OrdersListFiltersFragment.DateAdapter dateAdapter = this.adapter;
            // The preview text is parsed with the same month-name format that produced it; a
            // ParseException is rethrown unchanged through sneakyThrow.
            Date date = FormatUtils.INSTANCE.createMonthNameFormat(dateAdapter.canSelectRange).parse(this.textView.getText().toString());
            if (date != null) {
                // One date gives two strings: a dot-format string stored in the filter, and a
                // locale-formatted string that is only displayed.
                String strFormat = FormatUtils.INSTANCE.getDotDateFormat().format(date);
                String displayDate = FormatUtils.INSTANCE.createDateFormat(dateAdapter.locale).format(date);
                Calendar calendar = this.calendar;
                // Day, month and year come from the shared calendar rather than the parsed date.
                // Month is zero-based, so the first month gives 0.
                dateAdapter.onDateSelected.invoke(new OrderDateFilter(Objects.requireNonNull(strFormat), calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.MONTH), calendar.get(Calendar.YEAR)));
                // The filter is handed to onDateSelected before the display text is updated.
                dateAdapter.updateDate(displayDate);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (such as date parse errors) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at runtime, so the original throwable is rethrown as
        // the same object. The method never returns; its RuntimeException return type only lets
        // callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
