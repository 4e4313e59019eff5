/*
 * Binds one row per SFReport showing owner, date, sum and a status text whose value part is
 * coloured. While binding it also reports selected positions to the ReturnPositionCallbackToReact
 * callback. Each report passes both the current position and the one recorded at the previous
 * trigger, so the caller can request more reports as the user scrolls.
 */
package zaldelin.com.zaldelin.ui.adapters;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import zaldelin.com.zaldelin.Localization;
import zaldelin.com.zaldelin.R;
import zaldelin.com.zaldelin.models.networking.responses.SFReport;
import zaldelin.com.zaldelin.utils.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ShareReportAdapter extends RecyclerListAdapter<SFReport, ShareReportAdapter.Holder> {

    /**
     * Offset within each block of 15 at which binding triggers the callback.
     */
    private static final int DEFAULT_PRE_REACT_COUNT = 1;
    private Localization mLocalization = Localization.getInstance();
    /**
     * Last position that matched the trigger; 0 until the first trigger.
     */
    private int mPreviousPosition = 0;
    private Context mContext;

    class Holder extends RecyclerView.ViewHolder {

        TextView owner;
        TextView date;
        TextView sum;
        TextView state;

        Holder(View view) {
            super(view);
            try {
                owner = view.findViewById(R.id.tv_report_owner);
                date = view.findViewById(R.id.tv_report_date);
                sum = view.findViewById(R.id.tv_report_sum);
                state = view.findViewById(R.id.tv_report_state);
            } catch (Exception | OutOfMemoryError e) {
                Logger.e(TAG, e);
            }
        }
    }

    public ShareReportAdapter(Context context, List<SFReport> items) {
        super(context, items == null ? new ArrayList<>() : items);
        mContext = context;
    }

    @Override
    public ShareReportAdapter.Holder onCreateViewHolder(ViewGroup parent, int type) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_share_report, parent, false);
        ShareReportAdapter.Holder holder = new ShareReportAdapter.Holder(v);
        // The holder is also stored as the row view's tag.
        v.setTag(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(ShareReportAdapter.Holder holder, int i) {
        SFReport report = items.get(i);
        // Shows the report number followed by the full name in brackets.
        holder.owner.setText(String.format(Locale.getDefault(), "%s (%s)", report.number, report.fullname));

        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(Localization.string("SCREEN_PROFILE_ORDER_STATUS")).append(" ");
        // start marks where the status value begins, so only the value gets the colour span, not
        // the localized label before it.
        int start = builder.length();
        builder.append(report.status);
        builder.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.redesign_base_colour)), start, builder.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.state.setText(builder);

        holder.date.setText(report.date);
        // A null sum is shown as "-".
        holder.sum.setText(Localization.string("SCREEN_SHARE_SUM") + " " + (report.sum == null ? "-" : report.sum));
        // Ask for the next page shortly after the start of each block of 15 reports
        if (DEFAULT_PRE_REACT_COUNT == i % 15) {
            if (holder.getAdapterPosition() != RecyclerView.NO_POSITION
                    && mReturnPositionCallbackToReact != null) {
                mReturnPositionCallbackToReact.call(holder.getAdapterPosition(), mPreviousPosition);
            }
            // Bound in order, positions 1, 16 and 31 produce calls (1, 0), (16, 1) and (31, 16).
            // The position is recorded even when no callback is set.
            mPreviousPosition = i;
        }
    }

    @Override
    public int getItemCount() {
        // No header or footer, so the count is just the list size; the constructor has already
        // replaced a null list.
        return items.size();
    }

}
