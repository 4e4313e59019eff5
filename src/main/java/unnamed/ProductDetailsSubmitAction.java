/*
 * Kotlin no-argument actions bound to a product-details fragment. Each action reads the presenter
 * through requirePresenter when it runs, rather than holding it. A VariantNotSelectedException
 * from adding to the cart opens a ProductDetailsSheetFragment that carries the same product,
 * quantity limit, cart and subscription codes. The last branch opens the cart screen through the
 * activity.
 */
package unnamed;

import com.alvatra.GAEvents;
import com.alvatra.arch.presenters.contract.NavigationPresenter;
import com.alvatra.arch.views.impl.activities.BaseActivity;
import com.alvatra.models.contract.data.LocalCart;
import com.alvatra.models.contract.data.gate.Product;
import com.alvatra.models.contract.data.gate.SubscriptionCodes;
import com.alvatra.presenters.contract.ProductDetailsBasePresenter;
import com.alvatra.presenters.contract.ProductDetailsPresenter;
import com.alvatra.presenters.impl.ProductDetailsPresenterImpl;
import com.alvatra.presenters.impl.ProductDetailsSheetPresenterImpl;
import com.alvatra.views.impl.activities.MainActivity;
import com.alvatra.views.impl.adapters.singles.ProductDetailsButtonsHeader;
import com.alvatra.views.impl.fragments.ProductDetailsFragment;
import com.alvatra.views.impl.fragments.ProductDetailsSheetFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Product-details button actions. id 0 adds to the cart, 1 selects a variant, and any other value
 * calls m on the activity.
 */
public final class ProductDetailsSubmitAction implements Function0<Unit> {
    /**
     * Branch selector: 0 adds to the cart, 1 selects a variant, and any other value opens the cart
     * screen.
     */
    public final byte id;
    public final ProductDetailsFragment fragment;

    public ProductDetailsSubmitAction(ProductDetailsFragment productDetailsFragment, byte id) {
        this.id = id;
        this.fragment = productDetailsFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        byte b = this.id;
        Unit unit = Unit.INSTANCE;
        ProductDetailsFragment productDetailsFragment = this.fragment;
        switch (b) {
            case 0:
                int i = ProductDetailsFragment.DEFAULT_INDEX;
                // addToCart receives the presenter's source together with true and false. On
                // success the buttons are redrawn. When no variant is chosen, control moves to the
                // catch block instead.
                try {
                    if (false) {
                        throw (ProductDetailsBasePresenter.VariantNotSelectedException) null;
                    }
                    ((ProductDetailsBasePresenter) productDetailsFragment.requirePresenter()).addToCart(((ProductDetailsPresenterImpl) productDetailsFragment.requirePresenter()).getSource(), true, false);
                    // The buttons header may be null, and the redraw is then skipped.
                    ProductDetailsButtonsHeader productDetailsButtonsHeader = productDetailsFragment.getButtonsHeader();
                    if (productDetailsButtonsHeader != null) {
                        productDetailsButtonsHeader.updateButtons(false);
                    }
                    return unit;
                } catch (ProductDetailsBasePresenter.VariantNotSelectedException unused) {
                    // Fallback when no variant is chosen: a fresh sheet presenter is built for the
                    // product and seeded with the current max quantity, local cart and
                    // subscription codes taken from this screen's presenter.
                    ProductDetailsPresenterImpl productDetailsPresenterImpl = (ProductDetailsPresenterImpl) productDetailsFragment.requirePresenter();
                    NavigationPresenter navigationPresenter = productDetailsPresenterImpl.getNavigationPresenter();
                    GAEvents.Source source = GAEvents.Source.ArticlesListAdd;
                    Product product = productDetailsPresenterImpl.getProduct();
                    // Null check on the product: a null product throws NullPointerException before
                    // any sheet is built.
                    product.getClass();
                    int maxQuantity = productDetailsPresenterImpl.getMaxQuantity();
                    LocalCart localCart = productDetailsPresenterImpl.getLocalCart();
                    SubscriptionCodes subscriptionCodes = productDetailsPresenterImpl.getSubscriptionCodes();
                    // The navigation presenter must be the MainActivity. Any other implementation
                    // throws ClassCastException here.
                    MainActivity mainActivity = (MainActivity) navigationPresenter;
                    ProductDetailsSheetPresenterImpl productDetailsSheetPresenterImpl = new ProductDetailsSheetPresenterImpl(product);
                    productDetailsSheetPresenterImpl.setMaxQuantity(maxQuantity);
                    productDetailsSheetPresenterImpl.setLocalCart(localCart);
                    productDetailsSheetPresenterImpl.setSubscriptionCodes(subscriptionCodes);
                    ProductDetailsSheetFragment productDetailsSheetFragment = new ProductDetailsSheetFragment();
                    productDetailsSheetFragment.setPresenter(productDetailsSheetPresenterImpl);
                    mainActivity.showFragment(productDetailsSheetFragment, true, false);
                    return unit;
                }
            // Passes handler 0, which updates the product in the adapters, to selectVariant, then
            // redraws the buttons with false.
            case 1:
                int i3 = ProductDetailsFragment.DEFAULT_INDEX;
                ((ProductDetailsBasePresenter) productDetailsFragment.requirePresenter()).selectVariant(new ProductDetailsActionHandler(productDetailsFragment, (byte) 0), true);
                ProductDetailsButtonsHeader productDetailsButtonsHeader2 = productDetailsFragment.getButtonsHeader();
                if (productDetailsButtonsHeader2 != null) {
                    productDetailsButtonsHeader2.updateButtons(false);
                }
                return unit;
            default:
                int i4 = ProductDetailsFragment.DEFAULT_INDEX;
                // The activity is null-checked through getClass. showScreenCart is then called
                // with all three flags false and a null last argument.
                BaseActivity baseActivity = productDetailsFragment.getBaseActivity();
                baseActivity.getClass();
                baseActivity.showScreenCart(false, false, false, null);
                return unit;
        }
    }
}
