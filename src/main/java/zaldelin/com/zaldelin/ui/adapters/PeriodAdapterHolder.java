/*
 * Fills one period row by implementing PeriodHolderOps over the two text views found in the row's
 * layout.
 */
package zaldelin.com.zaldelin.ui.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import zaldelin.com.zaldelin.R;
import zaldelin.com.zaldelin.utils.Logger;

class PeriodAdapterHolder extends RecyclerView.ViewHolder implements PeriodHolderOps {

    private final static String TAG= PeriodAdapterHolder.class.getSimpleName();

    private final TextView mTvTitle;
    private final TextView mTvDate;

    /**
     * Either view can be null when the inflated layout lacks its id, which the setters below
     * check.
     */
    PeriodAdapterHolder(View view) {
        super(view);
        mTvTitle= view.findViewById(R.id.period_number);
        mTvDate= view.findViewById(R.id.period_dates);
    }

    @Override
    public void setDate(String date) {
        // A missing view skips the update, and any exception from setText is logged instead of
        // thrown.
        try {
            if (mTvDate != null) {
                mTvDate.setText(date);
            }
        } catch (Exception e) {
            Logger.e(TAG, e);
        }
    }

    @Override
    public void setNumber(String number) {
        try {
            if (mTvTitle != null) {
                mTvTitle.setText(number);
            }
        } catch (Exception e) {
            Logger.e(TAG, e);
        }
    }
}
