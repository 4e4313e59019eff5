/*
 * Opens a date-picker dialog for one end of a date range held by DatesRangeAdapter: variant 0
 * edits the start range, and any other value edits the end range. Each click builds a fresh
 * Calendar and lets showDatePicker prepare the picker view from the stored date string and that
 * calendar. The dialog's OK button is wired to a DatesRangeDialogListener that shares the same
 * calendar.
 */
package unnamed;

import android.view.View;

import com.alvatra.modules.base.databinding.ViewDatePickerBinding;
import com.alvatra.modules.products.databinding.ViewDatesBinding;
import com.alvatra.views.impl.adapters.singles.DatesRangeAdapter;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.Calendar;

public final class DatesRangeClickListener implements View.OnClickListener {

    public final DatesRangeAdapter adapter;
    public final byte variant;

    public DatesRangeClickListener(DatesRangeAdapter datesRangeAdapter, byte variant) {
        this.variant = variant;
        this.adapter = datesRangeAdapter;
    }

    @Override
    public final void onClick(View view) {
        byte variant = this.variant;
        DatesRangeAdapter datesRangeAdapter = this.adapter;
        switch (variant) {
            case 0:
                // The calendar starts at the current time before showDatePicker receives it along
                // with the stored date string.
                Calendar gregorianCalendar = Calendar.getInstance();
                String rangeDate = datesRangeAdapter.getStartRange().getRangeDate();
                gregorianCalendar.getClass();
                ViewDatePickerBinding viewDatePickerBindingShowDatePicker = datesRangeAdapter.showDatePicker(rangeDate, gregorianCalendar);
                // The picker and the OK listener share one calendar instance, so the listener sees
                // whatever showDatePicker set. Start-range clicks give the dialog listener variant
                // 1 and end-range clicks give it 0, the opposite of this class's own numbering.
                new MaterialAlertDialogBuilder(((ViewDatesBinding) datesRangeAdapter.getBinding()).root.getContext(), 0).setView(viewDatePickerBindingShowDatePicker.root).setPositiveButton(android.R.string.ok, new DatesRangeDialogListener(datesRangeAdapter, gregorianCalendar, (byte) 1)).show();
                return;
            default:
                Calendar gregorianCalendar2 = Calendar.getInstance();
                String rangeDate2 = datesRangeAdapter.getEndRange().getRangeDate();
                gregorianCalendar2.getClass();
                ViewDatePickerBinding viewDatePickerBindingShowDatePicker2 = datesRangeAdapter.showDatePicker(rangeDate2, gregorianCalendar2);
                new MaterialAlertDialogBuilder(((ViewDatesBinding) datesRangeAdapter.getBinding()).root.getContext(), 0).setView(viewDatePickerBindingShowDatePicker2.root).setPositiveButton(android.R.string.ok, new DatesRangeDialogListener(datesRangeAdapter, gregorianCalendar2, (byte) 0)).show();
                return;
        }
    }
}
