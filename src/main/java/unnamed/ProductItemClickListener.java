/*
 * Click handler for a product row, with the variant byte choosing the callback: 0 toggles the
 * favorite, 1 adds to the cart, 2 subscribes, and any other value opens the product. Every branch
 * reads the holder's product at click time, ignores the click when it is null, and otherwise hands
 * the product to one of the adapter's callbacks.
 */
package unnamed;

import android.view.View;

import com.alvatra.models.contract.data.gate.FavoriteCodes;
import com.alvatra.models.contract.data.gate.Product;
import com.alvatra.modules.base.databinding.ItemProductBinding;
import com.alvatra.views.impl.adapters.ProductsAdapter;

public final class ProductItemClickListener implements View.OnClickListener {
    public final byte variant;
    /**
     * Supplies both the product and the binding whose views the branches read.
     */
    public final ProductsAdapter.ViewHolder holder;
    public final ProductsAdapter adapter;

    public ProductItemClickListener(ProductsAdapter.ViewHolder viewHolder, ProductsAdapter productsAdapter, byte b) {
        this.variant = b;
        this.holder = viewHolder;
        this.adapter = productsAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                ProductsAdapter.ViewHolder viewHolder = this.holder;
                ProductsAdapter productsAdapter = this.adapter;
                Product product = viewHolder.getProduct();
                if (product != null) {
                    // The requested favorite state is the opposite of the button's current
                    // selection; for example, a selected addToFavorites passes false. This branch
                    // does not change the selection itself.
                    productsAdapter.getOnFavoriteClick().invoke(product, !((ItemProductBinding) viewHolder.getBinding()).addToFavorites.isSelected());
                    return;
                }
                return;
            case 1:
                ProductsAdapter.ViewHolder viewHolder2 = this.holder;
                ProductsAdapter productsAdapter2 = this.adapter;
                Product product2 = viewHolder2.getProduct();
                if (product2 != null) {
                    productsAdapter2.getOnAddToCartClick().invoke(product2, true, true);
                    View view2 = ((ItemProductBinding) viewHolder2.getBinding()).favoriteButton;
                    FavoriteCodes favoriteCodes = productsAdapter2.getFavoriteCodes();
                    // After adding to the cart, the favorite button's selection is resynced from
                    // the adapter's favorite codes, and it stays unselected when the codes are
                    // null.
                    view2.setSelected(favoriteCodes != null && favoriteCodes.isInFavorites(product2));
                    return;
                }
                return;
            case 2:
                ProductsAdapter.ViewHolder viewHolder3 = this.holder;
                ProductsAdapter productsAdapter3 = this.adapter;
                Product product3 = viewHolder3.getProduct();
                if (product3 != null) {
                    productsAdapter3.getOnSubscribeClick().invoke(product3, true);
                    return;
                }
                return;
            default:
                ProductsAdapter.ViewHolder viewHolder4 = this.holder;
                ProductsAdapter productsAdapter4 = this.adapter;
                Product product4 = viewHolder4.getProduct();
                if (product4 != null) {
                    productsAdapter4.getOnProductClick().invoke(product4, true);
                    return;
                }
                return;
        }
    }
}
