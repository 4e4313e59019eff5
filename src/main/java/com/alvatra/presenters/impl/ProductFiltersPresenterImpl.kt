/*
 * Holds the product filters, the switches and the price wrapper for the filter list screen. It
 * opens a values screen or a price screen for a single filter and reports or clears the current
 * selections. applyResult publishes a FilterWrapper under "PRODUCT_FILTERS" and then goes back.
 * Sub-screens use compose fragments when isSubmenu is set and classic fragments otherwise, and
 * they receive the same isSubmenu flag.
 */
package com.alvatra.presenters.impl

import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.arch.views.impl.fragments.BaseFragment
import com.alvatra.models.contract.data.gate.ProductFilter
import com.alvatra.models.contract.data.gate.body.ProductFilterSwitch
import com.alvatra.models.contract.data.screenhelper.FilterPricesWrapper
import com.alvatra.models.contract.data.screenhelper.FilterWrapper
import com.alvatra.presenters.contract.ProductFilterPricesPresenter
import com.alvatra.presenters.contract.ProductFilterValuesPresenter
import com.alvatra.presenters.contract.ProductFiltersPresenter
import com.alvatra.utils.serializableToBundle
import com.alvatra.views.composeimpl.fragments.ProductFilterPricesComposeFragment
import com.alvatra.views.composeimpl.fragments.ProductFilterValuesComposeFragment
import com.alvatra.views.contract.ProductFiltersView
import com.alvatra.views.impl.activities.MainActivity
import com.alvatra.views.impl.fragments.ProductFilterPricesFragment
import com.alvatra.views.impl.fragments.ProductFilterValuesFragment
import com.zaldelin.R

class ProductFiltersPresenterImpl(val filters: List<ProductFilter>,
                                  val switches: List<ProductFilterSwitch>,
                                  val priceWrapper: FilterPricesWrapper,
                                  val isSubmenu: Boolean) : BasePresenterImpl<ProductFiltersView>(), ProductFiltersPresenter {

  override fun setInteractive(interactive: Boolean) {
    if (isSubmenu) {
      (view as BaseFragment<*>).baseActivity!!.setHeaderVisible(false)
    }
    else {
      (view as BaseFragment<*>).baseActivity!!.header.showTitle(getString(R.string.title_filters), true)
      (view as BaseFragment<*>).baseActivity!!.header.showClearText(getString(R.string.button_clear))
    }
    (view as BaseFragment<*>).baseActivity!!.setToastVisible(false)
    view.resetFilters()
  }

  fun openFilterValues(filter: ProductFilter) {
    // The filter and each of its values are copied, so edits on the values screen do not touch
    // this presenter's list. The list changes only through updateFilter.
    filter.copy(values = filter.values.map { it.copy() }).also {
      val impl = ProductFilterValuesPresenterImpl(it, isSubmenu)
      val fragment: BaseFragment<ProductFilterValuesPresenter> = if (impl.isSubmenu) ProductFilterValuesComposeFragment() else ProductFilterValuesFragment()
      fragment.setPresenter(impl)
      (navigationPresenter as MainActivity).showFragment(fragment)
    }
  }

  fun applyResult() {
    (view as BaseFragment<*>).publishResult(serializableToBundle(FilterWrapper(filters, switches, priceWrapper.selected)), "PRODUCT_FILTERS")
    (view as BaseFragment<*>).baseActivity!!.back()
  }

  /**
   * Returns true if any filter has a selection or any switch is on. For price, the selection must
   * be non-null and differ from the limit. A selection equal to the full limit counts as no
   * selection, and so does null.
   */
  fun hasSelection(): Boolean {
    filters.any { it.hasSelected }.let { result ->
      if (result) return true
    }
    switches.any { it.selected }.let { result ->
      if (result) return true
    }
    priceWrapper.let {
      return it.selected != null && it.selected != it.limit
    }
  }

  fun clearSelections() {
    filters.forEach { it.clearSelected() }
    switches.forEach { it.selected = false }
    // A null price selection is what hasSelection treats as no price filter.
    priceWrapper.selected = null
  }

  fun updateFilter(filter: ProductFilter) {
    // Only the first filter with a matching code gets the new values. If no code matches, nothing
    // changes.
    filters.firstOrNull { it.code == filter.code }?.values = filter.values
  }

  fun openPriceFilter(filter: FilterPricesWrapper) {
    // The price wrapper is handed over as is, unlike the copied filter in openFilterValues.
    val impl = ProductFilterPricesPresenterImpl(filter, isSubmenu)
    val fragment: BaseFragment<ProductFilterPricesPresenter> = if (impl.isSubmenu) ProductFilterPricesComposeFragment() else ProductFilterPricesFragment()
    fragment.setPresenter(impl)
    (navigationPresenter as MainActivity).showFragment(fragment)
  }
}
