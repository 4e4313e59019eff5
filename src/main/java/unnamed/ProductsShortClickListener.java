/*
 * Click listener for a row of ProductsShortAdapter. kind picks which adapter callback receives the
 * row's product and the adapter's source: 0 subscribe, 1 cart, 2 favorite, other values notify.
 * The product is read from the holder at click time, and a null product makes the click do
 * nothing. Only the subscribe branch also updates the row's views itself.
 */
package unnamed;

import android.view.View;

import com.alvatra.models.contract.data.gate.Product;
import com.alvatra.modules.base.databinding.ItemProductShortCardBinding;
import com.alvatra.views.impl.adapters.ProductsShortAdapter;

public final class ProductsShortClickListener implements View.OnClickListener {
    public final byte kind;
    public final ProductsShortAdapter.ViewHolder holder;
    public final ProductsShortAdapter adapter;

    public ProductsShortClickListener(ProductsShortAdapter.ViewHolder viewHolder, ProductsShortAdapter productsShortAdapter, byte b) {
        this.kind = b;
        this.holder = viewHolder;
        this.adapter = productsShortAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ProductsShortAdapter.ViewHolder holder3 = this.holder;
                ProductsShortAdapter adapter3 = this.adapter;
                Product product3 = holder3.getProduct();
                if (product3 != null) {
                    // The row is redrawn after the handler returns, so any loading flag it sets
                    // shows at once. While loading, the icon is hidden, the progress
                    // is visible and the button is disabled.
                    adapter3.getOnSubscribeClick().invoke(product3, adapter3.getSource());
                    ItemProductShortCardBinding itemProductShortCardBinding = holder3.getBinding();
                    itemProductShortCardBinding.addToCartIcon.setVisibility(product3.isLoading() ? View.GONE : View.VISIBLE);
                    itemProductShortCardBinding.addToCartProgress.setVisibility(product3.isLoading() ? View.VISIBLE : View.GONE);
                    itemProductShortCardBinding.addToCartButton.setEnabled(!product3.isLoading());
                    // The product animation is hidden whether or not the product is loading.
                    itemProductShortCardBinding.productAnimation.setVisibility(View.GONE);
                    return;
                }
                return;
            case 1:
                ProductsShortAdapter.ViewHolder holder2 = this.holder;
                ProductsShortAdapter adapter2 = this.adapter;
                Product product2 = holder2.getProduct();
                if (product2 != null) {
                    // The cart callback also receives the position at click time. It can be -1
                    // when the holder has no adapter position and is passed on as is.
                    adapter2.getOnCartClick().invoke(product2, Integer.valueOf(holder2.getAdapterPosition()), adapter2.getSource());
                    return;
                }
                return;
            case 2:
                ProductsShortAdapter.ViewHolder holder1 = this.holder;
                ProductsShortAdapter adapter1 = this.adapter;
                Product product = holder1.getProduct();
                if (product != null) {
                    adapter1.getOnFavoriteClick().invoke(product, adapter1.getSource());
                    return;
                }
                return;
            default:
                ProductsShortAdapter.ViewHolder holder4 = this.holder;
                ProductsShortAdapter adapter4 = this.adapter;
                Product product4 = holder4.getProduct();
                if (product4 != null) {
                    // Like the favorite branch, this passes only the product and source and leaves
                    // the row's views untouched.
                    adapter4.getOnNotifyClick().invoke(product4, adapter4.getSource());
                    return;
                }
                return;
        }
    }
}
