/*
 * Click handler for a promo product row. It reads the item at the holder's adapter position,
 * passes it to an adapter callback, calls the adapter's item-click callback, then refreshes the
 * row's selected count. Kind 1 uses the remove callback; kind 0 and every other kind use the
 * reduce callback.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.view.View;

import com.alvatra.models.contract.data.gate.UpsalePromotionListProduct;
import com.alvatra.views.impl.adapters.ProductsPromoAdapter;

public final class PromoProductClickListener implements View.OnClickListener {
    public final ProductsPromoAdapter adapter;
    public final ProductsPromoAdapter.SetViewHolder holder;
    // Selects which action this instance runs.
    public final byte kind;

    public PromoProductClickListener(ProductsPromoAdapter.SetViewHolder setViewHolder, ProductsPromoAdapter productsPromoAdapter, byte kind) {
        this.kind = kind;
        this.holder = setViewHolder;
        this.adapter = productsPromoAdapter;
    }

    @Override
    public final void onClick(View view) {
        // getAdapterPosition returns -1 (RecyclerView.NO_POSITION) while the row has no bound
        // position, for example during removal. The click is then ignored, so no list lookup uses
        // an invalid index.
        int position = this.holder.getAdapterPosition();
        if (position != -1) {
            switch (this.kind) {
                case 0: {
                    ProductsPromoAdapter productsPromoAdapter = this.adapter;
                    // The item callback runs first, then onItemClick, then updateSelectedCount, so
                    // the count is refreshed only after both callbacks have had the product.
                    UpsalePromotionListProduct product = (UpsalePromotionListProduct) productsPromoAdapter.getCurrentList().get(position);
                    Function1 callback = productsPromoAdapter.getOnReduceClick();
                    // The callback is a raw Function1, so the product is passed as a plain Object.
                    callback.invoke(product);
                    productsPromoAdapter.getOnItemClick().invoke();
                    this.holder.updateSelectedCount(product);
                    break;
                }
                case 1: {
                    ProductsPromoAdapter productsPromoAdapter = this.adapter;
                    UpsalePromotionListProduct product = (UpsalePromotionListProduct) productsPromoAdapter.getCurrentList().get(position);
                    Function1 callback = productsPromoAdapter.getOnRemoveClick();
                    callback.invoke(product);
                    productsPromoAdapter.getOnItemClick().invoke();
                    this.holder.updateSelectedCount(product);
                    break;
                }
                default: {
                    ProductsPromoAdapter productsPromoAdapter = this.adapter;
                    UpsalePromotionListProduct product = (UpsalePromotionListProduct) productsPromoAdapter.getCurrentList().get(position);
                    Function1 callback = productsPromoAdapter.getOnReduceClick();
                    callback.invoke(product);
                    productsPromoAdapter.getOnItemClick().invoke();
                    this.holder.updateSelectedCount(product);
                    break;
                }
            }
        }
    }
}
