/*
 * Three-argument callback from the cart screen that opens a product through
 * ProductPresenter.openProduct on the fragment's presenter. It passes null as the fourth argument
 * and a follow-up object bound to the fragment and product. Ids 0 and 1 always report
 * GAEvents.Source.Cart, while any other id uses the source it is given. Id 0 ignores the position
 * and attaches a CartProductLambda; the others attach a CartItemUpdateAction carrying the
 * position.
 */
package unnamed;

import com.alvatra.GAEvents;
import com.alvatra.models.contract.data.gate.Product;
import com.alvatra.presenters.contract.ProductPresenter;
import com.alvatra.views.impl.fragments.CartFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class CartProductActionHandler implements Function3 {
    /**
     * 0 and 1 fix the source to Cart, and any other value takes the source from the first
     * argument.
     */
    public final byte id;
    public final CartFragment fragment;

    public CartProductActionHandler(CartFragment cartFragment, byte id) {
        this.id = id;
        this.fragment = cartFragment;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object sourceObj, Object productObj, Object positionObj) {
        Unit unit = Unit.INSTANCE;
        CartFragment fragment = this.fragment;
        switch (this.id) {
            case 0: {
                Product product = (Product) productObj;
                ProductPresenter.openProduct((ProductPresenter) fragment.getPresenter(), GAEvents.Source.Cart, product, null,
                        new CartProductLambda(fragment, product, (byte) 1));
                return unit;
            }
            case 1: {
                Product product = (Product) productObj;
                // positionObj must be a non-null Integer, since unboxing null throws
                // NullPointerException.
                int position = (Integer) positionObj;
                ProductPresenter.openProduct((ProductPresenter) fragment.getPresenter(), GAEvents.Source.Cart, product, null,
                        new CartItemUpdateAction(fragment, product, position, (byte) 2));
                return unit;
            }
            default: {
                // Only this branch reads sourceObj, so here it must be a GAEvents.Source. The
                // other branches ignore it.
                GAEvents.Source source = (GAEvents.Source) sourceObj;
                Product product = (Product) productObj;
                int position = (Integer) positionObj;
                ProductPresenter.openProduct((ProductPresenter) fragment.getPresenter(), source, product, null,
                        new CartItemUpdateAction(fragment, product, position, (byte) 3));
                return unit;
            }
        }
    }
}
