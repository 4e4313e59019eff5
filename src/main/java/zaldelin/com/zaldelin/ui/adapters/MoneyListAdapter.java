/*
 * Lists balance amounts in a RecyclerView, one list_item_money row per Money entry showing its
 * currency and sum.
 */
package zaldelin.com.zaldelin.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import zaldelin.com.zaldelin.R;
import zaldelin.com.zaldelin.models.pojo.ZaldelinBalance;
import zaldelin.com.zaldelin.utils.Logger;

import java.util.ArrayList;
import java.util.List;

public class MoneyListAdapter extends RecyclerListAdapter<ZaldelinBalance.Money, MoneyListAdapter.Holder> {

    /**
     * A null list is replaced by an empty one, so getItemCount can call items.size() without a
     * null check.
     */
    public MoneyListAdapter(Context context, List<ZaldelinBalance.Money> moneyList) {
        super(context, moneyList == null ? new ArrayList<>() : moneyList);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup itemView, int viewType) {
        View item_view = LayoutInflater.from(itemView.getContext())
                .inflate(R.layout.list_item_money, itemView, false);
        return new Holder(item_view);
    }

    /**
     * Views are found once in the holder; binding only copies the entry's currency and sum into
     * them.
     */
    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ZaldelinBalance.Money money = getItem(position);

        holder.currency.setText(money.getCurrency());
        holder.value.setText(money.getSum());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class Holder extends RecyclerView.ViewHolder {
        TextView currency;
        TextView value;

        /**
         * A failed lookup is logged rather than thrown, leaving the fields null so the row still
         * inflates.
         */
        Holder(View itemView) {
            super(itemView);
            try {
                currency = itemView.findViewById(R.id.currency);
                value = itemView.findViewById(R.id.value);
            } catch (Exception | OutOfMemoryError exception){
                Logger.e(TAG, exception);
            }
        }
    }
}
