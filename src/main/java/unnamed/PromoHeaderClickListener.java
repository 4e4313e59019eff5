/*
 * Forwards a click to a ProductDetailsButtonsPromoHeader: indices 0 and 1 invoke its first action,
 * any other index its second, and each path then calls updatePromoCounter after the action
 * returns.
 */
package unnamed;

import android.view.View;

import com.alvatra.views.impl.adapters.singles.ProductDetailsButtonsPromoHeader;

public final class PromoHeaderClickListener implements View.OnClickListener {

    /**
     * 0 and 1 behave the same; only other values, negative bytes included, reach the second
     * action.
     */
    public final byte index;

    public final ProductDetailsButtonsPromoHeader header;

    public PromoHeaderClickListener(ProductDetailsButtonsPromoHeader productDetailsButtonsPromoHeader, byte b) {
        this.index = b;
        this.header = productDetailsButtonsPromoHeader;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                final ProductDetailsButtonsPromoHeader productDetailsButtonsPromoHeader = this.header;
                productDetailsButtonsPromoHeader.getOnFirstAction().invoke();
                // The counter update follows the action, so it is skipped if the action throws.
                productDetailsButtonsPromoHeader.updatePromoCounter();
                break;
            case 1:
                final ProductDetailsButtonsPromoHeader productDetailsButtonsPromoHeader2 = this.header;
                productDetailsButtonsPromoHeader2.getOnFirstAction().invoke();
                productDetailsButtonsPromoHeader2.updatePromoCounter();
                break;
            default:
                final ProductDetailsButtonsPromoHeader productDetailsButtonsPromoHeader3 = this.header;
                productDetailsButtonsPromoHeader3.getOnSecondAction().invoke();
                productDetailsButtonsPromoHeader3.updatePromoCounter();
                break;
        }
    }
}
