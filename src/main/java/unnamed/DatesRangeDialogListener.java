/*
 * Applies a date picked in a dialog to one end of a DatesRangeAdapter's range, then adjusts the
 * other end so that the start does not follow the end and the two lie no more than six months
 * apart. Type 0 treats the date in the shared Calendar as the new end; any other type treats it as
 * the new start. Each path writes a range through fillRange, copies its text into the bound date
 * view, and finishes by invoking the adapter's range callback.
 */
package unnamed;

import android.content.DialogInterface;

import com.alvatra.arch.views.impl.utils.FormatUtils;
import com.alvatra.models.contract.data.screenhelper.DateRange;
import com.alvatra.modules.products.databinding.ViewDatesBinding;
import com.alvatra.views.impl.adapters.singles.DatesRangeAdapter;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;

public final class DatesRangeDialogListener implements DialogInterface.OnClickListener {
    public final byte type;
    public final DatesRangeAdapter adapter;
    /**
     * The picked date. The six-month check moves this shared Calendar, so after that branch runs
     * it no longer holds the picked value.
     */
    public final Calendar calendar;

    public DatesRangeDialogListener(DatesRangeAdapter datesRangeAdapter, Calendar calendar, byte type) {
        this.type = type;
        this.adapter = datesRangeAdapter;
        this.calendar = calendar;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        try {
            byte type = this.type;
            Calendar calendar = this.calendar;
            DatesRangeAdapter datesRangeAdapter = this.adapter;
            switch (type) {
                case 0:
                    DateRange dateRange = datesRangeAdapter.getEndRange();
                    Date time = calendar.getTime();
                    time.getClass();
                    datesRangeAdapter.fillRange(dateRange, time);
                    ((ViewDatesBinding) datesRangeAdapter.getBinding()).endDate.setText(dateRange.getRangeDate());
                    Calendar calendar2 = Calendar.getInstance();
                    FormatUtils formatUtils = FormatUtils.INSTANCE;
                    DateFormat dateFormatCreateDateFormat = FormatUtils.INSTANCE.createDateFormat(datesRangeAdapter.getDatePattern());
                    DateRange dateRange2 = datesRangeAdapter.getStartRange();
                    // The stored start text is parsed with the adapter's own pattern. Text that
                    // fails to parse throws ParseException through sneakyThrow, after the end date
                    // has already been written.
                    Date date2 = dateFormatCreateDateFormat.parse(dateRange2.getRangeDate());
                    if (date2 != null) {
                        calendar2.setTime(date2);
                        // A start later than the new end is set equal to the end.
                        if (calendar2.after(calendar)) {
                            Date time2 = calendar.getTime();
                            time2.getClass();
                            datesRangeAdapter.fillRange(dateRange2, time2);
                            ((ViewDatesBinding) datesRangeAdapter.getBinding()).startDate.setText(dateRange2.getRangeDate());
                        } else {
                            // Field 2 is Calendar.MONTH, so this moves the picked end back six
                            // months. If the end is eight months after the start, the start moves
                            // forward two months to sit six months before the end; a start already
                            // inside the window stays.
                            calendar.add(2, -6);
                            if (calendar2.before(calendar)) {
                                Date time3 = calendar.getTime();
                                time3.getClass();
                                datesRangeAdapter.fillRange(dateRange2, time3);
                                ((ViewDatesBinding) datesRangeAdapter.getBinding()).startDate.setText(dateRange2.getRangeDate());
                            }
                        }
                    }
                    datesRangeAdapter.getRangeCallback().invoke();
                    return;
                default:
                    DateRange dateRange3 = datesRangeAdapter.getStartRange();
                    Date time4 = calendar.getTime();
                    time4.getClass();
                    datesRangeAdapter.fillRange(dateRange3, time4);
                    ((ViewDatesBinding) datesRangeAdapter.getBinding()).startDate.setText(dateRange3.getRangeDate());
                    Calendar calendar3 = Calendar.getInstance();
                    FormatUtils formatUtils2 = FormatUtils.INSTANCE;
                    DateFormat dateFormatCreateDateFormat2 = FormatUtils.INSTANCE.createDateFormat(datesRangeAdapter.getDatePattern());
                    DateRange dateRange4 = datesRangeAdapter.getEndRange();
                    Date date3 = dateFormatCreateDateFormat2.parse(dateRange4.getRangeDate());
                    if (date3 != null) {
                        calendar3.setTime(date3);
                        if (calendar3.before(calendar)) {
                            Date time5 = calendar.getTime();
                            time5.getClass();
                            datesRangeAdapter.fillRange(dateRange4, time5);
                            ((ViewDatesBinding) datesRangeAdapter.getBinding()).endDate.setText(dateRange4.getRangeDate());
                        } else {
                            // Mirrors the end-date case: if the stored end lies more than six
                            // months after the picked start, it is pulled back to exactly six
                            // months after it.
                            calendar.add(2, 6);
                            if (calendar.before(calendar3)) {
                                Date time6 = calendar.getTime();
                                time6.getClass();
                                datesRangeAdapter.fillRange(dateRange4, time6);
                                ((ViewDatesBinding) datesRangeAdapter.getBinding()).endDate.setText(dateRange4.getRangeDate());
                            }
                        }
                    }
                    datesRangeAdapter.getRangeCallback().invoke();
                    return;
            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns normally; this throw only satisfies the compiler's flow
            // check.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable (e.g. a ParseException) without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so it never fails and the throwable is rethrown unchanged
        // rather than wrapped.
        throw (T) thrown;
    }
}
