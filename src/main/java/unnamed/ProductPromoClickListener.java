/*
 * Click listener for rows of the promo products adapter, with its action chosen by the kind byte.
 * Every branch first reads the holder's adapter position and does nothing when it is -1; otherwise
 * it takes the product at that position from the adapter's current list. Kinds 0 and 2 run the
 * reduce handler and kind 1 the remove handler, each followed by the item-click callback and a
 * refresh of the holder's selected count. Kind 3 runs the increase handler and then sets the
 * favorites heart icon. Any other kind reports a selection change with TRUE.
 */
package unnamed;

import android.view.View;

import com.alvatra.models.contract.data.gate.FavoriteCodes;
import com.alvatra.models.contract.data.gate.UpsalePromotionListProduct;
import com.alvatra.views.impl.adapters.ProductsPromoAdapter;
import com.zaldelin.R;

public final class ProductPromoClickListener implements View.OnClickListener {
    /**
     * 0 and 2 behave the same; values above 3 and negative values fall to the default selection
     * branch.
     */
    public final byte kind;
    public final ProductsPromoAdapter.ProductViewHolder holder;
    public final ProductsPromoAdapter adapter;

    public ProductPromoClickListener(ProductsPromoAdapter.ProductViewHolder productViewHolder, ProductsPromoAdapter productsPromoAdapter, byte b) {
        this.kind = b;
        this.holder = productViewHolder;
        this.adapter = productsPromoAdapter;
    }

    @Override
    public final void onClick(View view) {
        byte b = this.kind;
        ProductsPromoAdapter productsPromoAdapter = this.adapter;
        ProductsPromoAdapter.ProductViewHolder productViewHolder = this.holder;
        switch (b) {
            case 0: {
                // Read at click time, so a row rebound to another position acts on the product it
                // now shows. -1 means the holder has no position, for example while it is being
                // removed, and the click is then ignored.
                int position = productViewHolder.getAdapterPosition();
                if (position != -1) {
                    UpsalePromotionListProduct product = (UpsalePromotionListProduct) productsPromoAdapter.getCurrentList().get(position);
                    PromotionProductsClickHandler promotionProductsClickHandler = productsPromoAdapter.getOnReduceClick();
                    promotionProductsClickHandler.invoke(product);
                    // Runs after the reduce handler, so the item-click callback sees the product
                    // after that handler has acted.
                    productsPromoAdapter.getOnItemClick().invoke();
                    // Last step, so the count shown reflects the product after both callbacks ran.
                    productViewHolder.updateSelectedCount(product);
                }
                return;
            }
            case 1: {
                int position = productViewHolder.getAdapterPosition();
                if (position != -1) {
                    UpsalePromotionListProduct product = (UpsalePromotionListProduct) productsPromoAdapter.getCurrentList().get(position);
                    PromotionProductsClickHandler promotionProductsClickHandler = productsPromoAdapter.getOnRemoveClick();
                    promotionProductsClickHandler.invoke(product);
                    productsPromoAdapter.getOnItemClick().invoke();
                    productViewHolder.updateSelectedCount(product);
                }
                return;
            }
            case 2: {
                int position = productViewHolder.getAdapterPosition();
                if (position != -1) {
                    UpsalePromotionListProduct product = (UpsalePromotionListProduct) productsPromoAdapter.getCurrentList().get(position);
                    PromotionProductsClickHandler promotionProductsClickHandler = productsPromoAdapter.getOnReduceClick();
                    promotionProductsClickHandler.invoke(product);
                    productsPromoAdapter.getOnItemClick().invoke();
                    productViewHolder.updateSelectedCount(product);
                }
                return;
            }
            case 3: {
                int position = productViewHolder.getAdapterPosition();
                if (position != -1) {
                    UpsalePromotionListProduct product = (UpsalePromotionListProduct) productsPromoAdapter.getCurrentList().get(position);
                    PromotionProductsClickHandler promotionProductsClickHandler = productsPromoAdapter.getOnIncreaseClick();
                    promotionProductsClickHandler.invoke(product);
                    // A null favorites source counts as not in favorites. Example: with codes
                    // present and the product in the promo favorites, the selected heart is shown;
                    // in every other case the normal heart is shown.
                    FavoriteCodes favoriteCodes = productsPromoAdapter.getFavoriteCodes();
                    int i = favoriteCodes != null && favoriteCodes.isInFavoritesPromo(product) ? R.drawable.ic_heart_black_selected
                            : R.drawable.ic_heart_black_normal;
                    // Unlike the other branches, this one neither calls the item-click callback
                    // nor updates the selected count; it only swaps the mini favorites icon.
                    productViewHolder.getBinding().ibInFavoritesMini.setImageResource(i);
                }
                return;
            }
            default: {
                int position = productViewHolder.getAdapterPosition();
                if (position != -1) {
                    // The selection callback gets the product, Boolean.TRUE and null; no count or
                    // icon is touched here.
                    productsPromoAdapter.getOnSelectionChanged().invoke((UpsalePromotionListProduct) productsPromoAdapter.getCurrentList().get(position), Boolean.TRUE, null);
                }
                return;
            }
        }
    }
}
