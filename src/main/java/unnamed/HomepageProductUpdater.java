/*
 * Runs later to push one product's cart state into the homepage fragment without animation. Every
 * branch of the byte switch does the same thing, so the code given at construction does not change
 * the effect. Nothing happens when the fragment's view is not attached.
 */
package unnamed;

import com.alvatra.models.contract.data.gate.Product;
import com.alvatra.models.contract.data.screenhelper.ProductUpdateType;
import com.alvatra.views.impl.fragments.HomepageFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class HomepageProductUpdater implements Function0<Unit> {
    public final byte classId;
    public final HomepageFragment fragment;
    public final Product product;

    public HomepageProductUpdater(HomepageFragment homepageFragment, Product product, byte b) {
        this.classId = b;
        this.fragment = homepageFragment;
        this.product = product;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.classId) {
            case 0:
                HomepageFragment homepageFragment = this.fragment;
                // The attach check keeps the update away from a view that is gone; for a detached
                // fragment the call does nothing.
                if (homepageFragment.isViewAttached()) {
                    homepageFragment.updateProduct(this.product, ProductUpdateType.CART_NO_ANIMATION);
                }
                break;
            case 1:
                HomepageFragment homepageFragment2 = this.fragment;
                if (homepageFragment2.isViewAttached()) {
                    homepageFragment2.updateProduct(this.product, ProductUpdateType.CART_NO_ANIMATION);
                }
                break;
            default:
                HomepageFragment homepageFragment3 = this.fragment;
                if (homepageFragment3.isViewAttached()) {
                    homepageFragment3.updateProduct(this.product, ProductUpdateType.CART_NO_ANIMATION);
                }
                break;
        }
        // Unit is returned whether or not the update ran, so callers cannot tell the two cases
        // apart.
        return unit;
    }
}
