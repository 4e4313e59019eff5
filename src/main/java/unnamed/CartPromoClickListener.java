/*
 * Forwards a click to one of the adapter's three promo callbacks, picked by kind: 0 applies, 1
 * removes, and any other value runs the info callback.
 */
package unnamed;

import android.view.View;

import com.alvatra.views.impl.adapters.singles.CartPromoAdapter;

public final class CartPromoClickListener implements View.OnClickListener {
    public final byte kind;
    public final CartPromoAdapter adapter;

    public CartPromoClickListener(CartPromoAdapter adapter, byte kind) {
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        switch(this.kind) {
            case 0:
                // Each getter is called at click time, so whichever callback the adapter returns
                // at that moment is the one invoked.
                this.adapter.getOnApplyPromo().invoke();
                break;
            case 1:
                this.adapter.getOnRemovePromo().invoke();
                break;
            default:
                this.adapter.getOnInfoClick().invoke();
        }

    }
}
