/*
 * Shows DaoStartGood items as cards with image, title, article, bonus cost and a button. It can
 * add one loading footer row at the end while setShowLoader(true) is in effect. getItemCount and
 * getItemViewType both read mShowLoader, so the footer is the last position whenever the flag is
 * on. Binding also fires the ReturnPositionCallbackToReact callback at positions set by
 * StartProgramDataModelCache, letting the caller fetch the next batch. Tapping either the card or
 * its button sends the item's position to mReturnPositionCallback.
 */
package zaldelin.com.zaldelin.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.ImageLoader;

import zaldelin.com.zaldelin.Localization;
import zaldelin.com.zaldelin.R;
import zaldelin.com.zaldelin.cache.strategies.StartProgramDataModelCache;
import zaldelin.com.zaldelin.models.persistent.DaoStartGood;
import zaldelin.com.zaldelin.utils.Logger;

import java.util.List;

public class StartProgramAdapter extends RecyclerListAdapter<DaoStartGood, RecyclerView.ViewHolder> {

    private static final int TYPE_ITEM = 0;
    private static final int TYPE_FOOTER = 1;
    private Localization mLocalization = Localization.getInstance();
    /**
     * Adapter position of the most recently bound row, overwritten on every bind.
     */
    private int mPreviousPosition = 0;
    /**
     * setShowLoader makes no notify call, so the count and view types change only on later layout
     * passes.
     */
    private boolean mShowLoader = false;

    private class CatalogHolder extends RecyclerView.ViewHolder {

        ImageView cover;
        TextView title;
        TextView article;
        TextView cost;
        Button buy;
        CardView cardView;

        CatalogHolder(View view) {
            super(view);
            try {
                cover = view.findViewById(R.id.iv_good_image);
                title = view.findViewById(R.id.tv_good_title);
                article = view.findViewById(R.id.tv_good_article);
                cost = view.findViewById(R.id.tv_good_cost);
                buy = view.findViewById(R.id.btn_good_buy);
                cardView = view.findViewById(R.id.cv_good_card);
            } catch (Exception | OutOfMemoryError e) {
                Logger.e(TAG, e);
            }
        }
    }

    public StartProgramAdapter(Context context, List<DaoStartGood> items) {
        // Unlike the other adapters here, a null list is kept as is; getItemCount and
        // onBindViewHolder check for null.
        super(context, items);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        if (type == TYPE_FOOTER) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.loading_footer, parent, false);
            // The footer needs no binding; onBindViewHolder skips its position.
            return new AdapterLoaderHolder(v);
        }
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_start_program, parent, false);
        CatalogHolder holder = new CatalogHolder(v);
        v.setTag(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        // Fires when the position's remainder by MAX_ITEMS_FOR_REQUEST equals
        // NEXT_ITEMS_PRE_LOAD_COUNTER, once per request-sized block. The check runs before the
        // footer test below, so the footer position can trigger it as well.
        if (StartProgramDataModelCache.NEXT_ITEMS_PRE_LOAD_COUNTER == i % StartProgramDataModelCache.MAX_ITEMS_FOR_REQUEST
                && holder.getAdapterPosition() != RecyclerView.NO_POSITION
                && mReturnPositionCallbackToReact != null) {
            mReturnPositionCallbackToReact.call(holder.getAdapterPosition(), mPreviousPosition);
        }
        // Unlike ShareReportAdapter, the previous position changes on every bind, so the callback
        // receives the row bound just before the triggering one.
        mPreviousPosition = holder.getAdapterPosition();
        // Skips the last position while the loader is shown, because that holder is the footer and
        // the cast to CatalogHolder would fail. Example: 10 items with the loader on gives 11
        // rows, and i = 10 is not bound.
        if (items != null && (!mShowLoader || i < getItemCount() - 1)) {
            initHolder((CatalogHolder) holder, i);
        }
    }

    private void initHolder(CatalogHolder holder, int i) {
        // Any failure while filling the card is logged, and the row stays partly filled.
        try {
            DaoStartGood good = items.get(i);
            String item = good.getCaption();
            holder.title.setText(item);
            item = Localization.string("SCREEN_PRODUCT_ARTICLE") + ": " + good.getArticle();
            holder.article.setText(item);
            item = Localization.string("SCREEN_START_GET");
            holder.buy.setText(item);
            // The localized string serves as a format pattern, with the cost as its argument.
            holder.cost.setText(String.format(Localization.string("SCREEN_START_BONUSES_COST"), good.getCost()));

            ImageLoader.getInstance().displayImage(good.getImage(), holder.cover);
            // Card and button report the same position, so the callback cannot tell which one was
            // tapped.
            holder.cardView.setOnClickListener(v -> {
                if (holder.getAdapterPosition() != RecyclerView.NO_POSITION
                        && mReturnPositionCallback != null) {
                    mReturnPositionCallback.call(holder.getAdapterPosition());
                }
            });
            holder.buy.setOnClickListener(v -> {
                if (holder.getAdapterPosition() != RecyclerView.NO_POSITION
                        && mReturnPositionCallback != null) {
                    mReturnPositionCallback.call(holder.getAdapterPosition());
                }
            });
        } catch (Exception e) {
            Logger.e(TAG, e);
        }
    }

    public void setShowLoader(boolean isEnable) {
        mShowLoader = isEnable;
    }

    @Override
    public int getItemViewType(int position) {
        return mShowLoader && (position == (getItemCount() - 1)) ? TYPE_FOOTER : TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        // Adds one row for the footer only while mShowLoader is true; a null list counts as empty.
        return (items == null ? 0 : items.size()) + (mShowLoader ? 1 : 0);
    }
}
