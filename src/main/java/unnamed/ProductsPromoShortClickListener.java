/*
 * Handles two clicks on a promo product card: type 0 the favorite button, and any other value the
 * card itself. Each looks up the product at the holder's current adapter position in the adapter's
 * list and passes it, with the adapter's promo source, to the matching handler.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import android.view.View;

import com.alvatra.models.contract.data.gate.FavoriteCodes;
import com.alvatra.models.contract.data.gate.UpsalePromotionListProduct;
import com.alvatra.modules.base.databinding.ItemProductShortCardBinding;
import com.alvatra.views.impl.adapters.ProductsPromoShortAdapter;

public final class ProductsPromoShortClickListener implements View.OnClickListener {
    public final byte type;
    public final ProductsPromoShortAdapter.ViewHolder holder;
    public final ProductsPromoShortAdapter adapter;

    public ProductsPromoShortClickListener(ProductsPromoShortAdapter.ViewHolder viewHolder, ProductsPromoShortAdapter productsPromoShortAdapter, byte type) {
        this.type = type;
        this.holder = viewHolder;
        this.adapter = productsPromoShortAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        byte type = this.type;
        ProductsPromoShortAdapter productsPromoShortAdapter = this.adapter;
        ProductsPromoShortAdapter.ViewHolder viewHolder = this.holder;
        switch (type) {
            case 0: {
                int position = viewHolder.getAdapterPosition();
                // -1 means the holder has no adapter position, for example while it is being
                // removed, so the click is ignored instead of indexing the list.
                if (position != -1) {
                    UpsalePromotionListProduct product = (UpsalePromotionListProduct) productsPromoShortAdapter.getCurrentList().get(position);
                    Function2 favoriteHandler = productsPromoShortAdapter.getOnFavoriteClick();
                    product.getClass();
                    favoriteHandler.invoke(product, productsPromoShortAdapter.getPromoSource());
                    View favoriteView = viewHolder.getBinding().favoriteButton;
                    FavoriteCodes favoriteCodes = productsPromoShortAdapter.getFavoriteCodes();
                    // The button state is set from the adapter's favorite codes right after the
                    // handler returns, so it shows whatever those codes hold at that moment; with
                    // no codes the button shows as unselected.
                    favoriteView.setSelected(favoriteCodes != null && favoriteCodes.isInFavoritesPromo(product));
                }
                return;
            }
            default: {
                int position = viewHolder.getAdapterPosition();
                if (position != -1) {
                    // The position is read on each click rather than captured at bind time, so a
                    // reordered list still resolves to the product now in that slot.
                    UpsalePromotionListProduct product = (UpsalePromotionListProduct) productsPromoShortAdapter.getCurrentList().get(position);
                    Function2 clickHandler = productsPromoShortAdapter.getOnProductClick();
                    product.getClass();
                    clickHandler.invoke(product, productsPromoShortAdapter.getPromoSource());
                }
                return;
            }
        }
    }
}
