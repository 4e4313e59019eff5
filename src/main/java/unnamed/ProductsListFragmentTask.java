/*
 * A no-argument action tied to a products list fragment, with the byte variant choosing the work.
 * Variant 0 reads the sorts from the fragment's presenter and, when that list is not null, asks
 * the navigation presenter, cast to MainActivity, to show the sorts screen. Any other variant asks
 * the presenter to refresh. The presenter is looked up on every call, so only the fragment is
 * held.
 */
package unnamed;

import com.alvatra.presenters.contract.ProductsListPresenter;
import com.alvatra.presenters.impl.BaseProductsListPresenterImpl;
import com.alvatra.views.impl.activities.MainActivity;
import com.alvatra.views.impl.fragments.ProductsListWithFiltersFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProductsListFragmentTask implements Function0<Unit> {
    public final byte variant;
    public final ProductsListWithFiltersFragment fragment;

    public ProductsListFragmentTask(ProductsListWithFiltersFragment productsListWithFiltersFragment, byte variant) {
        this.variant = variant;
        this.fragment = productsListWithFiltersFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        Unit unit = Unit.INSTANCE;
        ProductsListWithFiltersFragment productsListWithFiltersFragment = this.fragment;
        switch (this.variant) {
            case 0:
                BaseProductsListPresenterImpl baseProductsListPresenterImpl = (BaseProductsListPresenterImpl) ((ProductsListPresenter) productsListWithFiltersFragment.requirePresenter());
                List list = baseProductsListPresenterImpl.getSorts();
                // Only null suppresses the sorts screen; an empty list is still passed to
                // showScreenSorts.
                if (list != null) {
                    ((MainActivity) baseProductsListPresenterImpl.getNavigationPresenter()).showScreenSorts(list);
                    break;
                }
                break;
            default:
                ((ProductsListPresenter) productsListWithFiltersFragment.requirePresenter()).onRefresh();
                break;
        }
        return unit;
    }
}
