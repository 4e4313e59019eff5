/*
 * Exposes an untyped errors list and a notAddedCount, alongside refresh and click hooks.
 */
package com.alvatra.presenters.contract

import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.arch.views.contract.BaseView

interface NotAddedGoodsSheetPresenter : BasePresenter<BaseView> {
  val errors: List<*>
  val notAddedCount: Int
  fun refresh()
  fun onClick()
}
