/*
 * Fragment-result listener for a products-list fragment, with the variant byte choosing how a
 * result is handled. Variant 0 reads a FilterWrapper from the result bundle and passes it to the
 * presenter's applyFilter. Any other variant ignores the bundle's content and calls onShowcase on
 * the presenter, which must then be a BaseProductsListPresenterImpl.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import com.alvatra.models.contract.data.screenhelper.FilterWrapper;
import com.alvatra.presenters.contract.ProductsListPresenter;
import com.alvatra.presenters.impl.BaseProductsListPresenterImpl;
import com.alvatra.views.impl.fragments.ProductsListFragment;

import java.io.Serializable;

import kotlin.reflect.KProperty;

public final class ProductsFilterResultListener implements FragmentResultListener {
    // 0 applies a returned filter, anything else relaunches the showcase
    public final byte variant;
    public final ProductsListFragment fragment;

    public ProductsFilterResultListener(ProductsListFragment productsListFragment, byte b) {
        this.variant = b;
        this.fragment = productsListFragment;
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle bundle) {
        byte b = this.variant;
        ProductsListFragment productsListFragment = this.fragment;
        switch (b) {
            case 0:
                // getClass() acts as a null check on both arguments; the request key is otherwise
                // not consulted.
                requestKey.getClass();
                bundle.getClass();
                Serializable serializable;
                // From Android 13 (TIRAMISU) the typed extraction is delegated to
                // ResultExtractors. Older releases use the untyped Bundle.get under the "result"
                // key.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    serializable = ResultExtractors.getFilterWrapper(bundle);
                } else {
                    Object result = bundle.get("result");
                    // A missing entry, or one of another type, becomes null here instead of
                    // throwing a ClassCastException.
                    serializable = (FilterWrapper) (!(result instanceof FilterWrapper) ? null : result);
                }
                FilterWrapper filterWrapper = (FilterWrapper) serializable;
                // With no usable filter, the result is dropped and the presenter is left
                // unchanged.
                if (filterWrapper != null) {
                    ((ProductsListPresenter) productsListFragment.requirePresenter()).applyFilter(filterWrapper);
                    break;
                }
                break;
            default:
                requestKey.getClass();
                bundle.getClass();
                ((BaseProductsListPresenterImpl) productsListFragment.requirePresenter()).onShowcase();
                return;
        }
    }
}
