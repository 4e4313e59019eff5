/*
 * Shows a date picker dialog whose start date depends on its arguments and reports the chosen date
 * to a listener. getInstance stores a flag and an optional dd.MM.yyyy date. onCreateDialog derives
 * the initial year, month and day from them and limits selection to dates from 1900 on. onDateSet
 * turns the pick into a Calendar for the listener set with setListener.
 */
package zaldelin.com.zaldelin.ui.fragments;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.fragment.app.DialogFragment;

import zaldelin.com.zaldelin.R;
import zaldelin.com.zaldelin.utils.DateHelper;
import zaldelin.com.zaldelin.utils.Logger;

import java.util.Calendar;

/**
 * Фрагмент для отображения диалогов выбора дат
 *
 */
public class DatePickerFragment extends DialogFragment
        implements DatePickerDialog.OnDateSetListener {

    private static final String ARG_START_NOW = "start-now";
    private static final String ARG_SELECTED_DATE = "selected-date";

    private String mLogTag = DatePickerFragment.class.getSimpleName();
    private OnSetDateListener mListener;

    /**
     * With today true and a date, the picker opens on that date; with today true and no date, it
     * opens on the current date; with today false, the date is ignored and the picker opens 14
     * years back.
     */
    public static DatePickerFragment getInstance(boolean today, String date) {
        Bundle args = new Bundle();
        args.putBoolean(ARG_START_NOW, today);
        args.putString(ARG_SELECTED_DATE, date);
        DatePickerFragment fragment = new DatePickerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setListener(OnSetDateListener listener) {
        mListener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        int year = 0;
        int month = 0;
        int day = 0;

        try {
            Calendar now = Calendar.getInstance();

            if (getArguments() != null && getArguments().getBoolean(ARG_START_NOW) && getArguments().getString(ARG_SELECTED_DATE) != null) {
                now.setTime(DateHelper.formatDateWithPattern(getArguments().getString(ARG_SELECTED_DATE), "dd.MM.yyyy"));
            }

            // For example, if the current year is Y, the picker opens in Y minus 14 on today's
            // month and day.
            if (getArguments() != null && !getArguments().getBoolean(ARG_START_NOW)) {
                now.add(Calendar.YEAR, -14);
            }

            year = now.get(Calendar.YEAR);
            month = now.get(Calendar.MONTH);
            day = now.get(Calendar.DAY_OF_MONTH);
        } catch (Exception ex) {
            Logger.e(mLogTag, ex);
        }

        // Only the year is changed, so the lower bound is today's month and day in 1900.
        Calendar minDate = Calendar.getInstance();
        minDate.set(Calendar.YEAR, 1900);

        try {
            // API 21 and up get the themed dialog; if building it fails, the unthemed one below is
            // used.
            if (Build.VERSION.SDK_INT >= 21) {
                DatePickerDialog eighteenPlusDatePickerDialog = new DatePickerDialog(getActivity(), R.style.TimePickerTheme, this, year, month, day);
                eighteenPlusDatePickerDialog.getDatePicker().setMinDate(minDate.getTimeInMillis());
                return eighteenPlusDatePickerDialog;
            }
        } catch (Exception ex) {
            Logger.e(mLogTag, ex);
        }

        DatePickerDialog eighteenPlusDatePickerDialog = new DatePickerDialog(getActivity(), this, year, month, day);
        eighteenPlusDatePickerDialog.getDatePicker().setMinDate(minDate.getTimeInMillis());
        return eighteenPlusDatePickerDialog;
    }

    /**
     * Ignored when no listener is set; the Calendar keeps the current time of day, with only year,
     * month and day replaced.
     */
    public void onDateSet(DatePicker view, int year, int month, int day) {
        if (mListener != null) {
            Calendar date = Calendar.getInstance();
            date.set(Calendar.YEAR, year);
            date.set(Calendar.MONTH, month);
            date.set(Calendar.DAY_OF_MONTH, day);
            mListener.setDate(date);
        }
    }

    /**
     * Has a single method, so a lambda can serve as the listener.
     */
    @FunctionalInterface
    public interface OnSetDateListener {
        void setDate(Calendar date);
    }
}
