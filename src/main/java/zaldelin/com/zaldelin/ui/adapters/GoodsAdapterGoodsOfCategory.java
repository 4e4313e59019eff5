/*
 * Shows a category's goods in a RecyclerView with one extra loading footer row after the last
 * good. getItemCount reserves the last position, getItemViewType marks it TYPE_FOOTER, and
 * onCreateViewHolder inflates loading_footer for that type and list_item_goods for every other
 * one. Binding is left to GoodsAdapterAbstract.
 */
package zaldelin.com.zaldelin.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import zaldelin.com.zaldelin.R;
import zaldelin.com.zaldelin.models.persistent.DaoGoodImpl;

import java.util.List;

public class GoodsAdapterGoodsOfCategory<GenericAdapter extends RecyclerView.ViewHolder
        & GoodsAdapterHolderOps> extends GoodsAdapterAbstract<GenericAdapter> {
    private String TAG = GoodsAdapterGoodsOfCategory.class.getSimpleName();

    private static final int TYPE_ITEM = 0;
    private static final int TYPE_FOOTER = 1;


    public GoodsAdapterGoodsOfCategory(Context context, List<DaoGoodImpl> goods) {
        super(context, goods);
    }

    /**
     * Both holders are cast to the type parameter; generics are erased, so the cast is not checked
     * here.
     */
    @SuppressWarnings("unchecked")
    @Override
    public GenericAdapter onCreateViewHolder(ViewGroup itemView, int viewType) {
        if(viewType == TYPE_FOOTER) {
            View progress_view = LayoutInflater.from(itemView.getContext())
                    .inflate(R.layout.loading_footer, itemView, false);
            return (GenericAdapter) new GoodsAdapterFooterHolder(progress_view);
        } else {
            View goods_view = LayoutInflater.from(itemView.getContext())
                    .inflate(R.layout.list_item_goods, itemView, false);
            return (GenericAdapter) new GoodsAdapterHolderImpl(goods_view);
        }
    }

    @Override
    public int getItemCount() {
        // Add extra view to show the footer view
        return items == null ? 1 : items.size() + 1;
    }

    /**
     * With 3 goods the count is 4, so position 3 is the footer and 0 to 2 are goods; with null
     * items the count is 1 and position 0 is the footer.
     */
    @Override
    public int getItemViewType(int position) {
        return position == getItemCount() - 1 ? TYPE_FOOTER : TYPE_ITEM;
    }

}
