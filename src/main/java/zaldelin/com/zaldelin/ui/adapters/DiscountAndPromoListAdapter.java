/*
 * Shows promo balances followed by discounts in one list, with both kinds using the same money row
 * layout. Discount rows show only the amount and currency. Promo rows add an info panel describing
 * the promo, which the info and close buttons fade in and out. Whether a panel is open is kept in
 * the holder's infoShown flag and reapplied on bind. setData does not notify the RecyclerView, so
 * the screen changes only after the caller notifies it.
 */
package zaldelin.com.zaldelin.ui.adapters;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import zaldelin.com.zaldelin.R;
import zaldelin.com.zaldelin.models.pojo.ZaldelinBalance;

import java.util.ArrayList;
import java.util.List;

public class DiscountAndPromoListAdapter extends RecyclerView.Adapter<DiscountAndPromoListAdapter.BaseViewHolder> {
    private static final int VIEW_TYPE_DISCOUNT = 1;
    private static final int VIEW_TYPE_PROMO = 2;
    private List<Object> items = new ArrayList<>();
    private Context context;

    public DiscountAndPromoListAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<ZaldelinBalance.Discount> discounts,
                        List<ZaldelinBalance.Promo> promos) {
        // A fresh list is built with promos first, so discounts always follow them. Both arguments
        // must be non-null, because ArrayList.addAll throws on null.
        items = new ArrayList<>();
        items.addAll(promos);
        items.addAll(discounts);
    }

    @Override
    public int getItemViewType(int position) {
        // Any item that is neither a Discount nor a Promo throws, both here and in
        // onBindViewHolder.
        Object item = items.get(position);
        int viewType;
        if (item instanceof ZaldelinBalance.Discount) {
            viewType = VIEW_TYPE_DISCOUNT;
        } else if (item instanceof ZaldelinBalance.Promo) {
            viewType = VIEW_TYPE_PROMO;
        } else {
            throw new RuntimeException("Unsupported view type");
        }
        return viewType;
    }

    /**
     * Both view types inflate the same layout and the type is ignored here, since binding decides
     * what the row shows.
     */
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.list_item_money_promo, parent, false);
        return new BaseViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, int position) {
        Object object = items.get(position);
        if (object instanceof ZaldelinBalance.Discount) {
            ZaldelinBalance.Discount discount = (ZaldelinBalance.Discount) object;
            holder.currency.setText(discount.getCurrency());
            holder.value.setText(discount.getAmount());

            // The info controls are made invisible rather than gone, so they still take up their
            // space in the row.
            holder.moneyPanel.setVisibility(View.VISIBLE);
            holder.infoPanel.setVisibility(View.INVISIBLE);

            holder.moneyInfoButton.setVisibility(View.INVISIBLE);
            holder.infoCloseButton.setVisibility(View.INVISIBLE);
        } else if (object instanceof ZaldelinBalance.Promo) {
            ZaldelinBalance.Promo promo = (ZaldelinBalance.Promo) object;
            holder.moneyPanel.setVisibility(View.VISIBLE);
            holder.infoPanel.setVisibility(holder.infoShown ? View.VISIBLE : View.INVISIBLE);
            holder.value.setText(promo.getAvailSum());
            holder.currency.setText(promo.getCurrency());
            // The money_promo_info format string receives, in order, the write-off percent, the
            // promo caption, the minimum order sum and its currency.
            holder.infoText.setText(String.format(context.getString(R.string.money_promo_info),
                    promo.getWriteOffPercent(),
                    promo.getPromoCaption(),
                    promo.getMinOrderSum(),
                    promo.getOrderSumCurrency()));
            holder.moneyInfoButton.setVisibility(View.VISIBLE);
            holder.infoCloseButton.setVisibility(View.VISIBLE);
            holder.moneyInfoButton.setOnClickListener(v -> toggleInfoPanel(holder));
            holder.infoCloseButton.setOnClickListener(v -> toggleInfoPanel(holder));
        } else {
            throw new RuntimeException("Unsupported view type");
        }
    }

    private void toggleInfoPanel(BaseViewHolder viewHolder) {
        // The starting alpha is set from the current state before the flag flips. A hidden panel
        // starts at 0, is made visible and fades to 1. A shown panel starts at 1 and fades to 0,
        // then is made invisible when the animation ends.
        viewHolder.infoPanel.setAlpha(viewHolder.infoShown ? 1 : 0);
        viewHolder.infoShown = !viewHolder.infoShown;
        viewHolder.infoPanel.setVisibility(View.VISIBLE);
        viewHolder.infoPanel.animate()
                .alpha(viewHolder.infoShown ? 1 : 0)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (!viewHolder.infoShown)
                            viewHolder.infoPanel.setVisibility(View.INVISIBLE);
                    }
                });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class BaseViewHolder extends RecyclerView.ViewHolder {

        /**
         * Holds the same view the base class keeps as itemView.
         */
        View itemView;
        View moneyPanel;
        TextView currency;
        TextView value;
        View moneyInfoButton;
        View infoPanel;
        TextView infoText;
        View infoCloseButton;
        /**
         * Open state of the info panel for this holder. It starts closed and belongs to the
         * holder, not to the promo item.
         */
        boolean infoShown = false;

        BaseViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            moneyPanel = itemView.findViewById(R.id.money_panel);
            currency = itemView.findViewById(R.id.currency);
            value = itemView.findViewById(R.id.value);
            moneyInfoButton = itemView.findViewById(R.id.money_info_button);
            infoPanel = itemView.findViewById(R.id.info_panel);
            infoText = itemView.findViewById(R.id.info_text);
            infoCloseButton = itemView.findViewById(R.id.info_close_button);
        }
    }
}
