/*
 * Click listener for the two price fields of ProductFilterPricesAdapter, selected by the type
 * byte. Type 0 forwards the clicked view to the adapter's from-price callback, and any other value
 * forwards it to the to-price callback.
 */
package unnamed;

import android.view.View;

import com.alvatra.views.impl.adapters.singles.ProductFilterPricesAdapter;

public final class ProductFilterPriceClickListener implements View.OnClickListener {
    public final byte type;
    public final ProductFilterPricesAdapter adapter;

    public ProductFilterPriceClickListener(ProductFilterPricesAdapter productFilterPricesAdapter, byte b) {
        this.type = b;
        this.adapter = productFilterPricesAdapter;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ProductFilterPricesAdapter productFilterPricesAdapter = this.adapter;
                productFilterPricesAdapter.getOnFromPriceClick().invoke(view);
                return;
            default:
                ProductFilterPricesAdapter productFilterPricesAdapter2 = this.adapter;
                productFilterPricesAdapter2.getOnToPriceClick().invoke(view);
                // Only the to-price branch calls updateSelection, and it runs after the callback
                // has returned.
                productFilterPricesAdapter2.updateSelection();
                return;
        }
    }
}
