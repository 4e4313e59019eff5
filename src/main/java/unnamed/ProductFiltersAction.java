/*
 * Zero-argument actions for the product filters screen, chosen by a type byte. Type 0 refreshes
 * the apply button, type 1 opens the price filter, and any other value clears the selected price.
 * Each action reaches the presenter through the fragment's requirePresenter and returns Unit.
 */
package unnamed;

import com.alvatra.models.contract.data.screenhelper.FilterPricesWrapper;
import com.alvatra.presenters.contract.ProductFiltersPresenter;
import com.alvatra.presenters.impl.ProductFiltersPresenterImpl;
import com.alvatra.views.impl.fragments.ProductFiltersFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class ProductFiltersAction implements Function0<Unit> {
    public final byte type;
    public final ProductFiltersFragment fragment;

    public ProductFiltersAction(ProductFiltersFragment productFiltersFragment, byte type) {
        this.type = type;
        this.fragment = productFiltersFragment;
    }

    @Override
    public final Unit invoke() {
        byte type = this.type;
        Unit unit = Unit.INSTANCE;
        ProductFiltersFragment fragment = this.fragment;
        switch (type) {
            case 0:
                fragment.updateApplyButton();
                return unit;
            case 1:
                ProductFiltersPresenter presenter = (ProductFiltersPresenter) fragment.requirePresenter();
                // The presenter's own price wrapper is read and passed back to openPriceFilter, so
                // the filter opens with the wrapper's current state.
                FilterPricesWrapper priceWrapper = ((ProductFiltersPresenterImpl) fragment.requirePresenter()).getPriceWrapper();
                ((ProductFiltersPresenterImpl) presenter).openPriceFilter(priceWrapper);
                return unit;
            default:
                ProductFiltersPresenterImpl presenterImpl1 = (ProductFiltersPresenterImpl) fragment.requirePresenter();
                // The selection is cleared first and the button refreshed second, so the button
                // reflects the cleared price.
                presenterImpl1.getPriceWrapper().setSelected(null);
                fragment.updateApplyButton();
                return unit;
        }
    }
}
