/*
 * Redraws one row of a product list once a cart or favorite change reports back with a Boolean.
 * The mode tells which change was made, and the Boolean tells whether the other set changed as
 * well. Work happens only while the fragment's view is attached. The adapter copies the
 * presenter's subscription and favorite codes, then notifies the row with a payload naming what
 * changed.
 */
package unnamed;

import com.alvatra.arch.views.impl.fragments.BaseFragment;
import com.alvatra.models.contract.data.screenhelper.ProductUpdateType;
import com.alvatra.presenters.contract.VideoInListPresenter;
import com.alvatra.presenters.impl.ProductPresenterImpl;
import com.alvatra.views.impl.adapters.ProductsAdapter;
import com.alvatra.views.impl.fragments.VideoInListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class CartFavoriteUpdater implements Function1<Object, Unit> {
    public final VideoInListFragment fragment;
    public final ProductsAdapter adapter;
    /**
     * Adapter index of the row to redraw. It is passed unchanged to notifyItemChanged.
     */
    public final int position;
    public final byte mode;

    public CartFavoriteUpdater(VideoInListFragment videoInListFragment, ProductsAdapter productsAdapter, int position, byte mode) {
        this.mode = mode;
        this.fragment = videoInListFragment;
        this.adapter = productsAdapter;
        this.position = position;
    }

    @Override
    public final Unit invoke(Object obj) {
        ProductUpdateType productUpdateType;
        byte b = this.mode;
        Unit unit = Unit.INSTANCE;
        int i = this.position;
        ProductsAdapter productsAdapter = this.adapter;
        BaseFragment baseFragment = this.fragment;
        // The argument must be a Boolean. True means both sets changed, so both code lists are
        // copied and the combined payload is sent.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        // Mode 0 refreshes after a cart change, any other mode after a favorite change.
        switch (b) {
            case 0:
                // With the view detached the callback does nothing, and the update is dropped
                // rather than queued.
                if (baseFragment.isViewAttached()) {
                    productsAdapter.setSubscriptions(((ProductPresenterImpl) baseFragment.requirePresenter()).getSubscriptionCodes());
                    productUpdateType = ProductUpdateType.CART_NO_ANIMATION;
                    if (booleanValue) {
                        productsAdapter.setFavorites(((ProductPresenterImpl) baseFragment.requirePresenter()).getFavoriteCodes());
                        productUpdateType = ProductUpdateType.CART_FAVORITE_NO_ANIMATION;
                    }
                    // Example: a cart change with false sends CART_NO_ANIMATION, and with true it
                    // sends CART_FAVORITE_NO_ANIMATION. The payload lets the adapter do a partial
                    // rebind of just this row.
                    productsAdapter.notifyItemChanged(i, productUpdateType);
                }
                return unit;
            default:
                if (baseFragment.isViewAttached()) {
                    productsAdapter.setFavorites(((ProductPresenterImpl) baseFragment.requirePresenter()).getFavoriteCodes());
                    // A favorite-only change sends FAVORITE, the one payload here that is not a
                    // NO_ANIMATION kind.
                    productUpdateType = ProductUpdateType.FAVORITE;
                    if (booleanValue) {
                        productsAdapter.setSubscriptions(((ProductPresenterImpl) baseFragment.requirePresenter()).getSubscriptionCodes());
                        productUpdateType = ProductUpdateType.CART_FAVORITE_NO_ANIMATION;
                    }
                    productsAdapter.notifyItemChanged(i, productUpdateType);
                }
                return unit;
        }
    }
}
