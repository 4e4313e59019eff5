/*
 * Keeps the shared calendar and the preview text in step while the user scrolls the date picker.
 */
package com.alvatra.views.impl.fragments;

import android.widget.DatePicker;
import android.widget.TextView;

import com.alvatra.arch.views.impl.utils.FormatUtils;

import java.util.Calendar;

public final class DateChangedListener implements DatePicker.OnDateChangedListener {
    public final OrdersListFiltersFragment.DateAdapter adapter;
    public final Calendar calendar;
    public final TextView textView;

    public DateChangedListener(TextView textView, OrdersListFiltersFragment.DateAdapter dateAdapter, Calendar calendar) {
        this.calendar = calendar;
        this.textView = textView;
        this.adapter = dateAdapter;
    }

    @Override // android.widget.DatePicker.OnDateChangedListener
    public final void onDateChanged(DatePicker datePicker, int year, int month, int dayOfMonth) {
        // Month is zero-based, as DatePicker supplies it. This calendar object is also read by the
        // dialog's OK handler.
        this.calendar.set(year, month, dayOfMonth);
        // The preview uses the month-name format selected by canSelectRange; the OK handler parses
        // this text back with the same format.
        String string = FormatUtils.INSTANCE.createMonthNameFormat(this.adapter.canSelectRange).format(this.calendar.getTime());
        this.textView.setText(string);
    }
}
