/*
 * Refreshes one product cell on the homepage after a cart change. The type byte picks the adapter
 * list: 0 uses the color product adapters, 1 the banner product adapters, and any other value the
 * plain product adapters.
 */
package unnamed;

import com.alvatra.models.contract.data.screenhelper.ProductUpdateType;
import com.alvatra.views.impl.adapters.ProductsShortAdapter;
import com.alvatra.views.impl.fragments.HomepageFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class HomepageCartUpdate implements Function0<Unit> {
    public final byte type;
    public final HomepageFragment fragment;
    public final int position;
    /**
     * Index into the chosen adapter list; an index outside that list throws
     * IndexOutOfBoundsException when invoked.
     */
    public final int adapterIndex;

    public HomepageCartUpdate(HomepageFragment homepageFragment, int position, int adapterIndex, byte type) {
        this.type = type;
        this.fragment = homepageFragment;
        this.position = position;
        this.adapterIndex = adapterIndex;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        byte type = this.type;
        Unit unit = Unit.INSTANCE;
        int adapterIndex = this.adapterIndex;
        int position = this.position;
        HomepageFragment homepageFragment = this.fragment;
        switch (type) {
            case 0:
                // Position -1 marks a cell with no adapter position, and a detached view has no
                // list to update, so either case makes the call a no-op. CART_NO_ANIMATION is
                // passed as the change payload, which the adapter receives in its payload-aware
                // bind call.
                if (homepageFragment.isViewAttached() && position != -1) {
                    ((ProductsShortAdapter) homepageFragment.colorProductsAdapters.get(adapterIndex)).notifyItemChanged(position, ProductUpdateType.CART_NO_ANIMATION);
                }
                return unit;
            case 1:
                if (homepageFragment.isViewAttached() && position != -1) {
                    ((ProductsShortAdapter) homepageFragment.bannerProductsAdapters.get(adapterIndex)).notifyItemChanged(position, ProductUpdateType.CART_NO_ANIMATION);
                }
                return unit;
            default:
                if (homepageFragment.isViewAttached() && position != -1) {
                    ((ProductsShortAdapter) homepageFragment.productsAdapters.get(adapterIndex)).notifyItemChanged(position, ProductUpdateType.CART_NO_ANIMATION);
                }
                return unit;
        }
    }
}
