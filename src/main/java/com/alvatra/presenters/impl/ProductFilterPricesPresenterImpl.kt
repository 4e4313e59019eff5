package com.alvatra.presenters.impl

import android.os.Bundle
import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.arch.views.impl.fragments.BaseFragment
import com.alvatra.models.contract.data.gate.body.ProductFilterPrices
import com.alvatra.models.contract.data.screenhelper.FilterPricesWrapper
import com.alvatra.presenters.contract.ProductFilterPricesPresenter
import com.alvatra.views.contract.ProductFilterPricesView
import com.zaldelin.R

/**
 * Holds the bounds and the chosen range for the price filter, sets up the host activity's header,
 * and returns the range to the caller. applyResult publishes a ProductFilterPrices under
 * "PRODUCT_FILTER_PRICES" and then goes back.
 */
class ProductFilterPricesPresenterImpl(filter: FilterPricesWrapper, val isSubmenu: Boolean) : BasePresenterImpl<ProductFilterPricesView>(), ProductFilterPricesPresenter {

  /**
   * A missing limit or a missing bound falls back to 0.
   */
  val minLimit = filter.limit?.from ?: 0
  val maxLimit = filter.limit?.to ?: 0

  /**
   * A missing selection falls back to the limits. For example, limits 100..500 with no selection
   * give selectedMin 100 and selectedMax 500.
   */
  var selectedMin = filter.selected?.from ?: minLimit
  var selectedMax = filter.selected?.to ?: maxLimit

  override fun setInteractive(interactive: Boolean) {

    (view as BaseFragment<*>).baseActivity!!.softInputAdjustResize = false
    (view as BaseFragment<*>).baseActivity!!.setToastVisible(false)
    // As a submenu the activity header is hidden. Otherwise it shows the price title and a clear
    // text.
    if (isSubmenu) {
      (view as BaseFragment<*>).baseActivity!!.setHeaderVisible(false)
    }
    else {
      (view as BaseFragment<*>).baseActivity!!.header.showTitle(getString(R.string.label_price_value), true)
      (view as BaseFragment<*>).baseActivity!!.header.showClearText(getString(R.string.button_clear))
    }

    // The prices are reset only after the header is configured.
    view.resetPrices()
  }

  fun applyResult() {
    val bundle = Bundle()
    // The published value is built from selectedMin and selectedMax as they stand when applyResult
    // is called.
    bundle.putSerializable("result", ProductFilterPrices(selectedMin, selectedMax))
    (view as BaseFragment<*>).publishResult(bundle, "PRODUCT_FILTER_PRICES")
    (view as BaseFragment<*>).baseActivity!!.back()
  }

}
