/*
 * Shows goods in a RecyclerView with one list_item_goods row per good and no footer, leaving
 * binding to GoodsAdapterAbstract.
 */
package zaldelin.com.zaldelin.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import zaldelin.com.zaldelin.R;
import zaldelin.com.zaldelin.models.persistent.DaoGoodImpl;

import java.util.List;

public class GoodsAdapterSimple extends GoodsAdapterAbstract<GoodsAdapterHolderImpl> {

    public GoodsAdapterSimple(Context context, List<DaoGoodImpl> goods) {
        super(context, goods);
    }

    /**
     * viewType is ignored because every row uses the same layout.
     */
    @Override
    public GoodsAdapterHolderImpl onCreateViewHolder(ViewGroup itemView, int viewType) {
        View goods_view = LayoutInflater.from(itemView.getContext())
                .inflate(R.layout.list_item_goods, itemView, false);
        return new GoodsAdapterHolderImpl(goods_view);
    }

    /**
     * Redraws the whole list after swapping items, since the superclass setter is followed by a
     * full refresh here.
     */
    @Override
    public void setItems(List<DaoGoodImpl> goods) {
        super.setItems(goods);
        notifyDataSetChanged();
    }
}
