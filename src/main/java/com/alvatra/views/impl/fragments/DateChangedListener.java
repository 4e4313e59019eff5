package com.alvatra.views.impl.fragments;

import android.widget.DatePicker;
import android.widget.TextView;

import com.alvatra.arch.views.impl.utils.FormatUtils;

import java.util.Calendar;

/**
 * Keeps the shared calendar in step with the picker and shows the picked date in textView. The
 * month arrives zero-based, as DatePicker passes it.
 */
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
    public final void onDateChanged(DatePicker datePicker, int i, int i2, int i3) {
        this.calendar.set(i, i2, i3);
        String string = FormatUtils.INSTANCE.createMonthNameFormat(this.adapter.canSelectRange).format(this.calendar.getTime());
        this.textView.setText(string);
    }
}
