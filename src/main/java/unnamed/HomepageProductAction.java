/*
 * Forwards a callback result about one product to the homepage fragment, with kind choosing the
 * call. Kinds 0, 6 and 7 take a Boolean and pass it as the second argument of
 * onProductStateChanged, with true as the third. Kinds 1, 2 and 3 pass true second and the Boolean
 * third. Kinds 4, 5 and any higher kind take a Cart, ignore its contents, and update the product
 * in the adapters with CART_ANIMATION, but only while the fragment's view is attached.
 */
package unnamed;

import com.alvatra.models.contract.data.gate.Cart;
import com.alvatra.models.contract.data.gate.Product;
import com.alvatra.models.contract.data.screenhelper.ProductUpdateType;
import com.alvatra.views.impl.fragments.HomepageFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class HomepageProductAction implements Function1<Object, Unit> {
    public final Product product;
    public final HomepageFragment fragment;
    // Selects which action this instance runs.
    public final byte kind;

    public HomepageProductAction(HomepageFragment fragment, Product product, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.product = product;
    }

    @Override
    public final Unit invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // obj must be a Boolean or a Cart to match the branch. A mismatch fails with
        // ClassCastException, and a null Boolean fails with NullPointerException when unboxed.
        switch (this.kind) {
            case 0: {
                boolean value = ((Boolean) obj).booleanValue();
                this.fragment.onProductStateChanged(this.product, value, true);
                return unit;
            }
            case 1: {
                boolean value = ((Boolean) obj).booleanValue();
                this.fragment.onProductStateChanged(this.product, true, value);
                return unit;
            }
            case 2: {
                boolean value = ((Boolean) obj).booleanValue();
                this.fragment.onProductStateChanged(this.product, true, value);
                return unit;
            }
            case 3: {
                boolean value = ((Boolean) obj).booleanValue();
                this.fragment.onProductStateChanged(this.product, true, value);
                return unit;
            }
            case 4: {
                Cart cart = (Cart) obj;
                // When no view is attached, a cart result that arrives changes nothing, and the
                // adapters are left untouched.
                if (this.fragment.isViewAttached()) {
                    this.fragment.updateProductInAdapters(this.product, ProductUpdateType.CART_ANIMATION);
                }
                return unit;
            }
            case 5: {
                Cart cart = (Cart) obj;
                if (this.fragment.isViewAttached()) {
                    this.fragment.updateProductInAdapters(this.product, ProductUpdateType.CART_ANIMATION);
                }
                return unit;
            }
            case 6: {
                boolean value = ((Boolean) obj).booleanValue();
                this.fragment.onProductStateChanged(this.product, value, true);
                return unit;
            }
            case 7: {
                boolean value = ((Boolean) obj).booleanValue();
                this.fragment.onProductStateChanged(this.product, value, true);
                return unit;
            }
            default: {
                Cart cart = (Cart) obj;
                if (this.fragment.isViewAttached()) {
                    this.fragment.updateProductInAdapters(this.product, ProductUpdateType.CART_ANIMATION);
                }
                return unit;
            }
        }
    }
}
