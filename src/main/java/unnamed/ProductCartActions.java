/*
 * Two-argument callback for HomepageFragment product rows. It takes a Product and its item index,
 * asks the presenter to update the product's cart state, then refreshes that row in one of three
 * adapter lists chosen by variant. Variant 0 uses colour products, 1 uses products, and any other
 * value uses banner products. The fragment and the adapter position are fixed at construction; the
 * product and the index come with each call.
 */
package unnamed;

import com.alvatra.models.contract.data.gate.Product;
import com.alvatra.models.contract.data.screenhelper.ProductUpdateType;
import com.alvatra.presenters.contract.ProductPresenter;
import com.alvatra.views.impl.adapters.ProductsShortAdapter;
import com.alvatra.views.impl.fragments.HomepageFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

public final class ProductCartActions implements Function2<Object, Object, Unit> {
    // Selects which adapter list this instance updates.
    public final byte variant;
    public final HomepageFragment homepageFragment;
    /**
     * Index into the fragment's adapter list, not the row inside the adapter.
     */
    public final int position;

    public ProductCartActions(HomepageFragment fragment, int position, byte variant) {
        this.variant = variant;
        this.homepageFragment = fragment;
        this.position = position;
    }

    @Override
    public final Unit invoke(Object productValue, Object indexValue) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        int adapterPosition = position;
        HomepageFragment fragment = homepageFragment;
        Product product = (Product) productValue;
        // Unboxing throws NullPointerException if the index argument is null.
        int itemIndex = (Integer) indexValue;
        switch (variant) {
            case 0:
                product.getClass();
                // Each variant passes its own helper variant codes. Here they are 1 for the
                // product action and 0 for the cart update. Variant 1 uses 3 and 2, and the rest
                // use 2 and 1.
                ProductPresenter.updateProduct((ProductPresenter) fragment.requirePresenter(), product, true, new HomepageProductAction(fragment, product, (byte) 1), new HomepageCartUpdate(fragment, itemIndex, adapterPosition, (byte) 0));
                // An index of -1 skips the refresh. For example, index 4 re-renders row 4 of the
                // adapter at the stored position with the CART_NO_ANIMATION payload.
                if (itemIndex != -1) {
                    ((ProductsShortAdapter) fragment.colorProductsAdapters.get(adapterPosition)).notifyItemChanged(itemIndex, ProductUpdateType.CART_NO_ANIMATION);
                }
                break;
            case 1:
                product.getClass();
                // Same steps as variant 0, but aimed at productsAdapters.
                ProductPresenter.updateProduct((ProductPresenter) fragment.requirePresenter(), product, true, new HomepageProductAction(fragment, product, (byte) 3), new HomepageCartUpdate(fragment, itemIndex, adapterPosition, (byte) 2));
                if (itemIndex != -1) {
                    ((ProductsShortAdapter) fragment.productsAdapters.get(adapterPosition)).notifyItemChanged(itemIndex, ProductUpdateType.CART_NO_ANIMATION);
                }
                break;
            default:
                product.getClass();
                // Same steps again, aimed at bannerProductsAdapters.
                ProductPresenter.updateProduct((ProductPresenter) fragment.requirePresenter(), product, true, new HomepageProductAction(fragment, product, (byte) 2), new HomepageCartUpdate(fragment, itemIndex, adapterPosition, (byte) 1));
                if (itemIndex != -1) {
                    ((ProductsShortAdapter) fragment.bannerProductsAdapters.get(adapterPosition)).notifyItemChanged(itemIndex, ProductUpdateType.CART_NO_ANIMATION);
                }
                break;
        }
        return unit;
    }
}
