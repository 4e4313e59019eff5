/*
 * Deferred actions for the fast-buy product fragment, gathered in one Function0 whose byte mode,
 * fixed at construction, picks what invoke runs. Mode 0 and the default each set a flag on the
 * ProductFastBuyPresenterImpl and then navigate back through its navigation presenter. Mode 1
 * reports whether the user is authorized, and modes 2 and 3 go through the presenter's cart and
 * variant calls and then refresh the fragment's buttons header. T is only a cast target: callers
 * get Boolean from mode 1 and Unit from every other mode.
 */
package unnamed;

import com.alvatra.arch.presenters.contract.NavigationPresenter;
import com.alvatra.arch.views.impl.activities.BaseActivity;
import com.alvatra.presenters.contract.ProductDetailsBasePresenter;
import com.alvatra.presenters.impl.ProductFastBuyPresenterImpl;
import com.alvatra.views.impl.activities.MainActivity;
import com.alvatra.views.impl.adapters.singles.ProductDetailsButtonsHeader;
import com.alvatra.views.impl.fragments.ProductFastBuyFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class FastBuyFragmentAction<T> implements Function0<T> {
    public final byte mode;
    public final ProductFastBuyFragment fragment;

    @Override // kotlin.jvm.functions.Function0
    public final T invoke() {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        ProductFastBuyFragment fragment = this.fragment;
        // Modes 0 and the default differ only in the flag they set before back is called: variant
        // selection for 0, variant lock for the default.
        switch (mode) {
            case 0:
                ProductFastBuyPresenterImpl presenter = (ProductFastBuyPresenterImpl) fragment.requirePresenter();
                presenter.setHasVariantSelection(true);
                presenter.getNavigationPresenter().back(100L, false, () -> kotlin.Unit.INSTANCE, NavigationPresenter.BackButtonType.Other, null);
                return (T) unit;
            case 1:
                BaseActivity activity = fragment.getBaseActivity();
                // getClass() works as a null check on the activity; the cast to MainActivity then
                // throws ClassCastException if the fragment is hosted by another activity.
                activity.getClass();
                return (T) Boolean.valueOf(((MainActivity) activity).isAuthorized());
            case 2:
                try {
                    // lets the compiler accept the catch of the checked exception
                    if (false) {
                        throw (ProductDetailsBasePresenter.VariantNotSelectedException) null;
                    }
                    ((ProductDetailsBasePresenter) fragment.requirePresenter()).addToCart(((ProductFastBuyPresenterImpl) fragment.requirePresenter()).getSource(), false, false);
                    ProductDetailsButtonsHeader productDetailsButtonsHeader = fragment.getButtonsHeader();
                    // getButtonsHeader may return null, and then only the refresh is skipped.
                    if (productDetailsButtonsHeader != null) {
                        productDetailsButtonsHeader.updateButtons(false);
                    }
                } catch (ProductDetailsBasePresenter.VariantNotSelectedException unused) {
                }
                return (T) unit;
            case 3:
                ((ProductDetailsBasePresenter) fragment.requirePresenter()).selectVariant(new ProductFastBuyHandler(fragment, (byte) 1), true);
                ProductDetailsButtonsHeader productDetailsButtonsHeader2 = fragment.getButtonsHeader();
                if (productDetailsButtonsHeader2 != null) {
                    productDetailsButtonsHeader2.updateButtons(false);
                }
                return (T) unit;
            default:
                ProductFastBuyPresenterImpl presenter2 = (ProductFastBuyPresenterImpl) fragment.requirePresenter();
                presenter2.setVariantLocked(true);
                presenter2.getNavigationPresenter().back(100L, false, () -> kotlin.Unit.INSTANCE, NavigationPresenter.BackButtonType.Other, null);
                return (T) unit;
        }
    }

    public FastBuyFragmentAction(ProductFastBuyFragment productFastBuyFragment, byte mode) {
        this.mode = mode;
        this.fragment = productFastBuyFragment;
    }
}
