/*
 * Holds the views of one list_item_goods row and exposes them through GoodsAdapterHolderOps. The
 * constructor looks every view up once, so binding code reuses the same references each time the
 * row is recycled. Apart from the title, which can be swapped through setTitleTextView, the views
 * stay fixed for the holder's life; the detailed image name is the one piece of state set from
 * outside.
 */
package zaldelin.com.zaldelin.ui.adapters;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import zaldelin.com.zaldelin.R;

class GoodsAdapterHolderImpl extends RecyclerView.ViewHolder implements GoodsAdapterHolderOps {
    private ImageView mViewImagePreview;
    private ImageView mViewImageDetailed;
    /**
     * Starts null and only changes through setmImageDetailed; it is not derived from any view.
     */
    private String mImageDetailed;
    private TextView titleTextView;
    private TextView articlesTextView;
    private TextView priceTextView;
    private View cardView;
    private ImageView btnBuy;
    private ImageView btnFavorite;
    private TextView cashback;
    private TextView points;
    private View viewPromoLegend;
    private View viewHitLegend;
    private View viewNewLegend;
    private ImageButton btnPromoButton;
    private TextView strikePrice;
    private TextView redPrice;
    private TextView redPriceLabel;
    private TextView blackPrice;

    /**
     * findViewById returns null for an id the inflated layout lacks, so any of these fields can be
     * null and callers of the getters should allow for that.
     */
    GoodsAdapterHolderImpl(View itemView) {
        super(itemView);
        mViewImagePreview = itemView.findViewById(R.id.goods_image_preview);
        mViewImageDetailed = itemView.findViewById(R.id.goods_image_detailed);
        titleTextView = itemView.findViewById(R.id.title);
        articlesTextView = itemView.findViewById(R.id.article);
        priceTextView = itemView.findViewById(R.id.price_text);
        cardView = itemView.findViewById(R.id.goodsView);
        btnBuy = itemView.findViewById(R.id.main_action);
        btnFavorite = itemView.findViewById(R.id.btn_favorite);
        viewHitLegend = itemView.findViewById(R.id.product_legend_hit);
        viewNewLegend = itemView.findViewById(R.id.product_legend_new);
        viewPromoLegend = itemView.findViewById(R.id.product_promo);
        btnPromoButton = itemView.findViewById(R.id.btn_product_promo);
        // The cashback label may sit under either of two ids; the second is tried only when the
        // first is absent from the layout, and if both are missing the field stays null.
        cashback = itemView.findViewById(R.id.cashback);
        if (cashback == null) {
            cashback = itemView.findViewById(R.id.cashback_text);
        }
        redPrice = itemView.findViewById(R.id.red_price_text);
        redPriceLabel = itemView.findViewById(R.id.price_text_label);
        blackPrice = itemView.findViewById(R.id.black_price_text);
        strikePrice = itemView.findViewById(R.id.strike_price_text);
        points = itemView.findViewById(R.id.points);
    }

    @Override
    public ImageView getViewImagePreview() {
        return mViewImagePreview;
    }

    @Override
    public ImageView getViewImageDetailed() {
        return mViewImageDetailed;
    }

    @Override
    public String getmImageDetailed() {
        return mImageDetailed;
    }

    /**
     * Stores the name without touching mViewImageDetailed; loading the image is up to the caller.
     */
    @Override
    public void setmImageDetailed(String mImageDetailed) {
        this.mImageDetailed = mImageDetailed;
    }

    @Override
    public TextView getTitleTextView() {
        return titleTextView;
    }

    /**
     * Replaces the title view used by later bindings and returns this holder, so calls can be
     * chained.
     */
    @Override
    public GoodsAdapterHolderOps setTitleTextView(TextView titleTextView) {
        this.titleTextView = titleTextView;
        return this;
    }

    @Override
    public TextView getArticlesTextView() {
        return articlesTextView;
    }

    @Override
    public View getCardView() {
        return cardView;
    }

    @Override
    public ImageView getBtnBuy() {
        return btnBuy;
    }

    @Override
    public ImageView getBtnFavorite() {
        return btnFavorite;
    }

    @Override
    public View getNewLegend() {
        return viewNewLegend;
    }

    @Override
    public View getHitLegend() {
        return viewHitLegend;
    }

    @Override
    public View getPromoLegend() {
        return viewPromoLegend;
    }

    @Override
    public ImageButton getPromoButton() {
        return btnPromoButton;
    }

    /**
     * Returns whichever of the two cashback views the constructor found.
     */
    @Override
    public TextView getCashback() {
        return cashback;
    }

    @Override
    public TextView getStrikePrice() {
        return strikePrice;
    }

    @Override
    public TextView getRedPrice() {
        return redPrice;
    }

    @Override
    public TextView getRedPriceLabel() {
        return redPriceLabel;
    }

    @Override
    public TextView getBlackPrice() {
        return blackPrice;
    }

    @Override
    public TextView getPoints() {
        return points;
    }

}
