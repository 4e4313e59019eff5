/*
 * Shows a customer's orders in a RecyclerView, with one extra footer row that holds a progress
 * indicator. getItemCount and getItemViewType treat each position below items.size() as an order
 * and the last position as the footer. onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder either toggles the footer spinner from the loading flag or fills an order row.
 * A click reports the row's current adapter position through the base class callback, and the
 * order whose id equals the DataManager's last order id gets a highlight colour.
 */
package zaldelin.com.zaldelin.ui.adapters;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import zaldelin.com.zaldelin.DataManager;
import zaldelin.com.zaldelin.Localization;
import zaldelin.com.zaldelin.R;
import zaldelin.com.zaldelin.models.networking.responses.ConsOrder;
import zaldelin.com.zaldelin.utils.Logger;

import java.util.List;

public class OrderItemsAdapter extends RecyclerListAdapter<ConsOrder, OrderItemsAdapter.OrderHolder> {

    public Localization localization = Localization.getInstance();
    public DataManager dataManager = DataManager.getInstance();

    private static final String NON_BREAKING_SPACE = "\u00A0";

    private static final int TYPE_LOADING = 1;
    private static final int TYPE_MAIN = 2;

    /**
     * Drives only the footer spinner. The constructor clears it when the adapter starts with
     * orders, and setLoading takes effect the next time the footer is bound.
     */
    private boolean loading = true;

    protected String currency;

    public OrderItemsAdapter(List<ConsOrder> items) {
        super(items);

        if (!getItems().isEmpty()) {
            loading = false;
        }

        // Read once here, so every row shows the currency that was current when the adapter was
        // built.
        currency = DataManager.getInstance().getCurrency();
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    @Override
    public OrderHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;

        if (viewType == TYPE_LOADING) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.loading_footer, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_order, parent, false);
        }

        return new OrderHolder(view);
    }

    @Override
    public void onBindViewHolder(final OrderHolder holder, int position) {
        if (getItemViewType(position) == TYPE_LOADING) {
            if (loading) {
                holder.progressBar.setVisibility(View.VISIBLE);
            } else {
                holder.progressBar.setVisibility(View.GONE);
            }
            return;
        }

        if (items != null ) {
            final ConsOrder current = items.get(position);

            holder.orderNumberTextView.setText(Localization.string("SCREEN_PROFILE_ORDER_NUMBER") + " " + current.getNumber());
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            spannableStringBuilder.append(Localization.string("SCREEN_PROFILE_ORDER_STATUS")).append(" ");
            // Remembers where the status value starts, so the colour span below covers the state
            // and the paid marker but not the localized label before them.
            int startPos = spannableStringBuilder.length();
            spannableStringBuilder
                    .append(current.getState())
                    .append(" ")
                    .append("(").append(Localization.string(current.isPaid() == 1 ? "SCREEN_APPROVED_ORDER_PAID" : "SCREEN_APPROVED_ORDER_NOT_PAID")).append(")");
            // The span ends at the builder's current length, so it runs through the closing
            // bracket; for example, an 8-character label plus a space gives startPos 9, and
            // everything from there on is coloured.
            spannableStringBuilder.setSpan(new ForegroundColorSpan(holder.statusTextView.getContext().getResources().getColor(R.color.redesign_base_colour)), startPos, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.statusTextView.setText(spannableStringBuilder);
            // The non-breaking space keeps the amount and the currency together when the text
            // wraps.
            holder.sumTextView.setText(Localization.string("SCREEN_PROFILE_ORDER_SUM") + " " + current.getSum() + NON_BREAKING_SPACE + currency);
            // A null kassa hides the row. The visible branch sets visibility back because a
            // recycled holder may arrive hidden.
            if (current.getKassa() == null) {
                holder.kassaTextView.setVisibility(View.GONE);
            } else {
                holder.kassaTextView.setVisibility(View.VISIBLE);
                String kassaLabel= Localization.string("SCREEN_PROFILE_ORDER_KASSA");
                kassaLabel += " " + current.getKassa() + NON_BREAKING_SPACE + currency;
                holder.kassaTextView.setText(kassaLabel);
            }
            holder.dateTextView.setText(current.getDate());

            if (holder.itemViewHolder != null) {
                holder.itemViewHolder.setOnClickListener(v -> {
                    // The position is read at click time rather than taken from onBindViewHolder,
                    // since rows can move after binding; NO_POSITION is skipped.
                    if (holder.getAdapterPosition() != RecyclerView.NO_POSITION && mReturnPositionCallback != null) {
                        mReturnPositionCallback.call(holder.getAdapterPosition());
                    }
                });
            }
            // Both branches set a colour, so a recycled row never keeps the highlight of a
            // previous order.
            if (current.getId().equals(dataManager.getLastOrderId())) {
                holder.itemViewHolder.setBackgroundColor(DataManager.getColor(holder.itemViewHolder.getContext(), R.color.consultant_point_text_color));
            } else {
                holder.itemViewHolder.setBackgroundColor(DataManager.getColor(holder.itemViewHolder.getContext(), R.color.white_color));
            }
        }
    }

    @Override
    public int getItemCount() {
        // One more than the order count to make room for the footer, so an empty list still has
        // one row.
        return items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position < items.size() ? TYPE_MAIN : TYPE_LOADING;
    }

    /**
     * One holder type serves both layouts. findViewById returns null for ids missing from the
     * inflated layout, so each view type's bind path touches only the fields its own layout has.
     */
    class OrderHolder extends RecyclerView.ViewHolder {

        TextView orderNumberTextView;
        TextView sumTextView;
        TextView kassaTextView;
        TextView statusTextView;
        TextView dateTextView;
        View itemViewHolder;
        View progressBar;

        OrderHolder(View itemView) {
            super(itemView);
            try {
                orderNumberTextView = itemView.findViewById(R.id.profile_list_item_order_number);
                sumTextView = itemView.findViewById(R.id.profile_list_item_order_sum);
                kassaTextView = itemView.findViewById(R.id.profile_list_item_order_kassa);
                statusTextView = itemView.findViewById(R.id.profile_list_item_order_status);
                dateTextView = itemView.findViewById(R.id.profile_list_item_order_date);
                itemViewHolder = itemView.findViewById(R.id.item_view);
                progressBar = itemView.findViewById(R.id.progress_bar);

            } catch (Exception | OutOfMemoryError e) {
                Logger.e(TAG, e);
            }
        }
    }
}
