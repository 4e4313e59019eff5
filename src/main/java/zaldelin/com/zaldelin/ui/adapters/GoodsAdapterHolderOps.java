/*
 * Lists the row views and the one piece of row state that the goods adapters use, so an adapter
 * typed on a holder can reach them without knowing its class.
 */
package zaldelin.com.zaldelin.ui.adapters;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

public interface GoodsAdapterHolderOps {
    ImageView getViewImagePreview();
    ImageView getViewImageDetailed();
    String getmImageDetailed();
    void setmImageDetailed(String imageDetailed);
    TextView getTitleTextView();
    /**
     * Returns the holder itself to allow chained calls.
     */
    GoodsAdapterHolderOps setTitleTextView(TextView textView);
    TextView getArticlesTextView();
    View getCardView();
    ImageView getBtnBuy();
    ImageView getBtnFavorite();
    View getNewLegend();
    View getHitLegend();
    View getPromoLegend();
    ImageButton getPromoButton();
    TextView getCashback();
    TextView getStrikePrice();
    TextView getRedPrice();
    TextView getRedPriceLabel();
    TextView getBlackPrice();
    TextView getPoints();
}
