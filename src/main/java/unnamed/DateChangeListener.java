/*
 * Keeps a shared Calendar in step with a DatePicker and shows the chosen date as formatted text in
 * the picker's binding.
 */
package unnamed;

import android.widget.DatePicker;
import android.widget.TextView;

import com.alvatra.arch.views.impl.utils.FormatUtils;
import com.alvatra.modules.base.databinding.ViewDatePickerBinding;
import com.alvatra.views.impl.adapters.singles.DatesRangeAdapter;

import java.util.Calendar;

public final class DateChangeListener implements DatePicker.OnDateChangedListener {
    public final Calendar calendar;
    public final ViewDatePickerBinding binding;
    public final DatesRangeAdapter adapter;

    public DateChangeListener(Calendar calendar, ViewDatePickerBinding viewDatePickerBinding, DatesRangeAdapter datesRangeAdapter) {
        this.calendar = calendar;
        this.binding = viewDatePickerBinding;
        this.adapter = datesRangeAdapter;
    }

    @Override // android.widget.DatePicker.OnDateChangedListener
    public final void onDateChanged(DatePicker datePicker, int i, int i2, int i3) {
        Calendar calendar = this.calendar;
        // The picker's month arrives zero-based, as Calendar.set expects, so it is passed through
        // unchanged; hour and minute fields keep their earlier values.
        calendar.set(i, i2, i3);
        TextView dateText = this.binding.dateAlertText;
        // The format is chosen on each call from the adapter's useFullFormat, so a change to it
        // shows at the next date change.
        dateText.setText(FormatUtils.INSTANCE.dateFormat(this.adapter.getUseFullFormat()).format(calendar.getTime()));
    }
}
