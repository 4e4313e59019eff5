/*
 * Favourites adapter whose only addition is picking the row layout from the column count; all
 * binding comes from the abstract goods adapter.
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

/**
 * The adapter used to show products in mini-boxes or in the classic grid.
 * @param <A> view holder type
 */
public class GoodsAdapterFavourites<A extends RecyclerView.ViewHolder & GoodsAdapterHolderOps> extends GoodsAdapterAbstract<A> {

	private final int mGoodsColumn;

	public GoodsAdapterFavourites(Context context, List<DaoGoodImpl> items, final int goodsColumn) {
		super(context, items);
		this.mGoodsColumn = goodsColumn;
	}

	@Override
	public A onCreateViewHolder(ViewGroup parent, int viewType) {

		View v;
		// Fewer than three columns use the short favourite layout, three or more the regular goods
		// layout.
		if (3 > mGoodsColumn) {
			v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_short_product_favourite, parent, false);
		} else {
			v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_goods, parent, false);
		}

		// Unchecked cast, valid only when A is GoodsAdapterHolderImpl or a supertype of it.
		return (A) new GoodsAdapterHolderImpl(v);
	}

}
