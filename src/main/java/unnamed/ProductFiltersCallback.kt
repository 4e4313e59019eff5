/*
 * Runs one of three presenter callbacks chosen by the kind byte, all acting on a
 * BaseProductsWithFiltersPresenterImpl. Kind 0 opens a filter screen built from copies of the
 * presenter's filters, switches and prices; kind 1 handles a list of responses, seeding the filter
 * state on the first load and then passing the products on; any other kind just applies a single
 * ProductListResponse. Every branch returns Unit.
 */
package unnamed

import com.alvatra.arch.presenters.contract.NavigationPresenter
import com.alvatra.arch.views.impl.fragments.BaseFragment
import com.alvatra.models.contract.data.gate.ProductFilter
import com.alvatra.models.contract.data.gate.ProductFilterValue
import com.alvatra.models.contract.data.gate.ProductListResponse
import com.alvatra.models.contract.data.gate.body.ProductFilterSwitch
import com.alvatra.models.contract.data.screenhelper.FilterPricesWrapper
import com.alvatra.presenters.contract.ProductFiltersPresenter
import com.alvatra.presenters.impl.BaseProductsWithFiltersPresenterImpl
import com.alvatra.presenters.impl.ProductFiltersPresenterImpl
import com.alvatra.views.composeimpl.fragments.ProductFiltersComposeFragment
import com.alvatra.views.impl.activities.MainActivity
import com.alvatra.views.impl.fragments.ProductFiltersFragment

class ProductFiltersCallback(
    @JvmField val presenter: BaseProductsWithFiltersPresenterImpl,
    @JvmField val kind: Byte
) : Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        val presenter = this.presenter
        when (kind.toInt()) {
            0 -> {
                // obj must be a Boolean here; it is passed to the new filters presenter as its
                // last constructor argument.
                val booleanValue = obj as Boolean
                val navigationPresenter: NavigationPresenter = presenter.navigationPresenter
                val filters = presenter.filters
                // Filters, their values and the switches are copied element by element, so the new
                // screen gets its own lists and objects instead of the ones the presenter keeps.
                val filtersCopy = filters.map { filter: ProductFilter ->
                    val values = filter.values
                    filter.copy(values = values.map { value: ProductFilterValue -> value.copy() })
                }
                val filterSwitches = presenter.filterSwitches
                val filterSwitchesCopy = filterSwitches.map { filterSwitch: ProductFilterSwitch -> filterSwitch.copy() }
                val filterPricesWrapper = FilterPricesWrapper(presenter.initialFilterPrices, presenter.filterPrices)
                val mainActivity = navigationPresenter as MainActivity
                val productFiltersPresenterImpl =
                    ProductFiltersPresenterImpl(filtersCopy, filterSwitchesCopy, filterPricesWrapper, booleanValue)
                // The new presenter's isSubmenu decides between the Compose fragment and the
                // classic one; both receive the same presenter before being shown.
                val fragment: BaseFragment<ProductFiltersPresenter> = if (productFiltersPresenterImpl.isSubmenu) {
                    ProductFiltersComposeFragment()
                } else {
                    ProductFiltersFragment()
                }
                fragment.setPresenter(productFiltersPresenterImpl)
                mainActivity.showFragment(fragment, true, false)
                return Unit
            }
            1 -> {
                // obj is expected to be a list whose first element is the product page; while
                // loaded is false it also needs a second ProductListResponse carrying the filter
                // data.
                val responses = obj as List<*>
                val productListResponse = CommonHelpers.getNonNull(0, responses) as ProductListResponse
                presenter.series = productListResponse.series
                val filterSwitches = presenter.filterSwitches
                val selectedFilterCodes = presenter.selectedFilterCodes
                val filters = presenter.filters
                presenter.banner = productListResponse.banner
                if (!presenter.loaded) {
                    val filtersResponse = responses[1] as ProductListResponse
                    filters.clear()
                    filters.addAll(filtersResponse.filters)
                    // A LinkedHashSet drops duplicates while keeping insertion order: with
                    // selected value codes [a, b] and brand codes [b, c], selectedFilterCodes
                    // becomes [a, b, c].
                    val codes = LinkedHashSet<String>()
                    val selectedCodes = filters.flatMap { filter: ProductFilter ->
                        val selectedValue = filter.selectedValue
                        selectedValue.map { value: ProductFilterValue -> value.code }
                    }
                    codes.addAll(selectedCodes)
                    codes.addAll(presenter.brandCodes)
                    selectedFilterCodes.clear()
                    selectedFilterCodes.addAll(codes)
                    filterSwitches.clear()
                    val filtersSwitch = filtersResponse.filtersSwitch
                    // A null switch list from the response leaves filterSwitches empty instead of
                    // failing.
                    filterSwitches.addAll(filtersSwitch ?: emptyList())
                    presenter.initialFilterPrices = filtersResponse.filterPricesLimit
                    // Setting loaded means later responses skip this block and keep the filters,
                    // codes and prices already set.
                    presenter.loaded = true
                }
                presenter.updateFilterState()
                presenter.onFiltersReset()
                presenter.onProductsLoaded(productListResponse)
                presenter.applyResponse(productListResponse)
                return Unit
            }
            else -> {
                presenter.applyResponse(obj as ProductListResponse)
                return Unit
            }
        }
    }
}
