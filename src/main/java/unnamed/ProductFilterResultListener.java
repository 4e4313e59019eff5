/*
 * Receives fragment results for the product filter screen and hands them to its
 * ProductFiltersPresenterImpl. Type 0 expects a ProductFilter and replaces the presenter's filter
 * with it. Any other value expects ProductFilterPrices and updates the selected price range. Both
 * branches read the value from the result bundle according to API level and ignore a missing or
 * mistyped value.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import com.alvatra.arch.views.impl.fragments.BaseFragment;
import com.alvatra.models.contract.data.gate.ProductFilter;
import com.alvatra.models.contract.data.gate.body.ProductFilterPrices;
import com.alvatra.models.contract.data.screenhelper.FilterPricesWrapper;
import com.alvatra.presenters.contract.ProductFiltersPresenter;
import com.alvatra.presenters.impl.ProductFiltersPresenterImpl;
import com.alvatra.views.composeimpl.fragments.ProductFiltersComposeFragment;

import java.io.Serializable;

import kotlin.reflect.KProperty;

public final class ProductFilterResultListener implements FragmentResultListener {
    public final byte type;
    public final ProductFiltersComposeFragment fragment;

    public ProductFilterResultListener(ProductFiltersComposeFragment productFiltersComposeFragment, byte type) {
        this.type = type;
        this.fragment = productFiltersComposeFragment;
    }

    @Override // androidx.fragment.app.FragmentResultListener
    public final void onFragmentResult(String requestKey, Bundle bundle) {
        byte type = this.type;
        BaseFragment baseFragment = this.fragment;
        switch (type) {
            case 0: {
                // The request key and bundle are only checked for null; the key is never compared,
                // so the type byte alone picks the handling.
                requestKey.getClass();
                bundle.getClass();
                Serializable serializable;
                // From API 33 the read goes through ResultExtractors. Older levels read the
                // untyped "result" entry, and a value of another type becomes null instead of
                // failing the cast.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    serializable = ResultExtractors.getProductFilter(bundle);
                } else {
                    Object result = bundle.get("result");
                    serializable = (ProductFilter) (result instanceof ProductFilter ? result : null);
                }
                ProductFilter productFilter = (ProductFilter) serializable;
                if (productFilter != null) {
                    ((ProductFiltersPresenterImpl) baseFragment.requirePresenter()).updateFilter(productFilter);
                }
                return;
            }
            default: {
                requestKey.getClass();
                bundle.getClass();
                Serializable serializable;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    serializable = ResultExtractors.getProductFilterPrices(bundle);
                } else {
                    Object result = bundle.get("result");
                    serializable = (ProductFilterPrices) (result instanceof ProductFilterPrices ? result : null);
                }
                ProductFilterPrices productFilterPrices = (ProductFilterPrices) serializable;
                if (productFilterPrices != null) {
                    FilterPricesWrapper filterPricesWrapper = ((ProductFiltersPresenterImpl) baseFragment.requirePresenter()).getPriceWrapper();
                    // A range equal to the wrapper's limit clears the selection to null, so
                    // choosing the full allowed range is stored as no selection; any other range
                    // becomes the selection.
                    if (productFilterPrices.equals(filterPricesWrapper.getLimit())) {
                        filterPricesWrapper.setSelected(null);
                    } else {
                        filterPricesWrapper.setSelected(productFilterPrices);
                    }
                }
                return;
            }
        }
    }
}
