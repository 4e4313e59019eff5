/*
 * Shows a list of periods and gives the current period its own layout through getItemViewType.
 * Each row shows the period number and a localized date range, built by parsing the from and till
 * strings and reformatting them. The type bound on T lets onBindViewHolder call the
 * PeriodHolderOps setters on whatever holder the adapter produces.
 */
package zaldelin.com.zaldelin.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import zaldelin.com.zaldelin.Localization;
import zaldelin.com.zaldelin.R;
import zaldelin.com.zaldelin.models.persistent.DtoPeriod;
import zaldelin.com.zaldelin.utils.Logger;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class PeriodsAdapter<T extends RecyclerView.ViewHolder & PeriodHolderOps> extends RecyclerListAdapter<DtoPeriod, T> {

    private String mLogTag = PeriodsAdapter.class.getSimpleName();

    private final static int TYPE_CASUAL= 0;
    private final static int TYPE_CURRENT= 1;

    private SimpleDateFormat mDateFormat;
    private SimpleDateFormat mDateFormatParse;

    public PeriodsAdapter(Context context, List<DtoPeriod> list) {
        super(context, list);

        // The parse pattern reads the stored from and till strings, and the display pattern
        // renders them into the range template.
        mDateFormat= new SimpleDateFormat("dd/mm", Locale.ENGLISH);
        mDateFormatParse= new SimpleDateFormat("dd.mm.yyyy", Locale.ENGLISH);
    }

    @Override
    public T onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        try {
            if (viewType == TYPE_CURRENT) {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_period_current, parent, false);

            } else {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_period, parent, false);

            }
            // The cast is unchecked: whatever T is, the returned object is a PeriodAdapterHolder.
            return (T) new PeriodAdapterHolder(view);

        } catch (Exception e) {
            Logger.e(mLogTag, e);
            return (T) new PeriodAdapterHolder(null);
        }
    }


    @Override
    public int getItemViewType(int position) {
        return items.get(position).isCurrent() ? TYPE_CURRENT : TYPE_CASUAL;
    }

    @Override
    public void onBindViewHolder(T holder, int position) {

        final DtoPeriod period;

        try {
            period = items.get(position);

        } catch (Exception e) {
            Logger.e(TAG, e);
            return;
        }
        if (period == null) {
            return;
        }
        // Number and date are set in separate try blocks, so a date that fails to parse still
        // leaves the number shown.
        try {
            holder.setNumber(period.getNumber());
        } catch (Exception e){
            Logger.e(TAG, e);
        }
        try {
            // The localized template receives two arguments, the start date and then the end date.
            holder.setDate(String.format(
                    Localization.string("SCREEN_MY_BUSINESS_PERIOD_DATES_TWO"),
                    mDateFormat.format(mDateFormatParse.parse(period.getFrom())),
                    mDateFormat.format(mDateFormatParse.parse(period.getTill()))
            ));

        } catch (Exception e) {
            Logger.e(TAG, e);
        }
    }
}
