/*
 * Runs one of three product details sheet actions, chosen by the byte fixed at construction. Case
 * 0 adds the product to the cart with the product details source. Case 1 selects a variant again.
 * Any other byte marks the product as subscribed and goes back. Presenters are fetched at invoke
 * time, so the fragment must already have one.
 */
package unnamed;

import com.alvatra.GAEvents;
import com.alvatra.arch.presenters.contract.NavigationPresenter;
import com.alvatra.presenters.contract.ProductDetailsBasePresenter;
import com.alvatra.presenters.contract.ProductDetailsSheetPresenter;
import com.alvatra.presenters.impl.ProductDetailsSheetPresenterImpl;
import com.alvatra.views.impl.fragments.ProductDetailsSheetFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class ProductDetailsSheetAction implements Function0<Unit> {
    public final byte action;
    public final ProductDetailsSheetFragment fragment;

    public ProductDetailsSheetAction(ProductDetailsSheetFragment productDetailsSheetFragment, byte b) {
        this.action = b;
        this.fragment = productDetailsSheetFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        byte action = this.action;
        Unit unit = Unit.INSTANCE;
        ProductDetailsSheetFragment productDetailsSheetFragment = fragment;
        switch (action) {
            case 0:
                // If addToCart throws VariantNotSelectedException, it is caught and Unit is
                // returned. So adding without a chosen variant ends quietly here and nothing is
                // thrown to the caller.
                try {
                    // lets javac accept the catch of the exception thrown from Kotlin code
                    if (false) {
                        throw (ProductDetailsBasePresenter.VariantNotSelectedException) null;
                    }
                    ProductDetailsBasePresenter productDetailsBasePresenter = (ProductDetailsBasePresenter) productDetailsSheetFragment.requirePresenter();
                    ProductDetailsSheetPresenter productDetailsSheetPresenter = (ProductDetailsSheetPresenter) productDetailsSheetFragment.requirePresenter();
                    // Both flags are passed as false, with the product details analytics source.
                    productDetailsBasePresenter.addToCart(GAEvents.Source.ProductDetails, false, false);
                    return unit;
                } catch (ProductDetailsBasePresenter.VariantNotSelectedException e) {
                    return unit;
                }
            case 1:
                ((ProductDetailsBasePresenter) productDetailsSheetFragment.requirePresenter()).selectVariant(new BindingFactory((byte) 16), true);
                return unit;
            default:
                ProductDetailsSheetPresenterImpl productDetailsSheetPresenterImpl = (ProductDetailsSheetPresenterImpl) productDetailsSheetFragment.requirePresenter();
                // The subscribed flag is set before the back call, so it is already stored when
                // the sheet leaves.
                productDetailsSheetPresenterImpl.setSubscribed(true);
                productDetailsSheetPresenterImpl.getNavigationPresenter().back(100L, false, () -> kotlin.Unit.INSTANCE, NavigationPresenter.BackButtonType.Other, null);
                return unit;
        }
    }
}
