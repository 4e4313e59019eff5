/*
 * Routes a click on a product details title header to one of its two callbacks, chosen by kind.
 * Kinds 0 and 1 run the show-all callback, and 2 or any other value runs the info callback.
 */
package unnamed;

import android.view.View;

import com.alvatra.views.impl.adapters.singles.ProductDetailsTitleHeader;

public final class ProductDetailsHeaderClickListener implements View.OnClickListener {
    public final byte kind;
    public final ProductDetailsTitleHeader header;

    public ProductDetailsHeaderClickListener(ProductDetailsTitleHeader productDetailsTitleHeader, byte b) {
        this.kind = b;
        this.header = productDetailsTitleHeader;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                // Each callback is fetched from the header at click time, not at construction.
                header.getOnShowAllClick().invoke();
                return;
            }
            case 1: {
                header.getOnShowAllClick().invoke();
                return;
            }
            case 2: {
                header.getOnInfoClick().invoke();
                return;
            }
            default: {
                header.getOnInfoClick().invoke();
                return;
            }
        }
    }
}
