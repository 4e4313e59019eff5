package com.alvatra.presenters.impl

import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.arch.views.impl.fragments.BaseFragment
import com.alvatra.models.contract.data.gate.ProductFilter
import com.alvatra.presenters.contract.ProductFilterValuesPresenter
import com.alvatra.utils.serializableToBundle
import com.alvatra.views.contract.ProductFilterValuesView
import com.zaldelin.R
import com.alvatra.views.contract.setTitle

/**
 * Configures the header for one filter's value list and publishes the filter back under
 * "PRODUCT_FILTERS_VALUES". ProductFiltersPresenterImpl opens it with a copy of the filter and of
 * each value.
 */
class ProductFilterValuesPresenterImpl(val filter: ProductFilter, val isSubmenu: Boolean) : BasePresenterImpl<ProductFilterValuesView>(), ProductFilterValuesPresenter {


  override fun setInteractive(interactive: Boolean) {


    // As a submenu the header is hidden. Otherwise the header is titled with the filter's name and
    // shows a clear text.
    if (isSubmenu) {
      (view as BaseFragment<*>).baseActivity!!.setHeaderVisible(false)
    }
    else {
      (view as BaseFragment<*>).baseActivity!!.header.setTitle(filter.name)
      (view as BaseFragment<*>).baseActivity!!.header.showClearText(getString(R.string.button_clear))
    }
    (view as BaseFragment<*>).baseActivity!!.setToastVisible(false)
  }

  /**
   * The whole filter object is serialized into the result bundle before the activity goes back.
   */
  fun applyResult() {
    (view as BaseFragment<*>).publishResult(serializableToBundle(filter), "PRODUCT_FILTERS_VALUES")
    (view as BaseFragment<*>).baseActivity!!.back()
  }

}
