/*
 * Supplies a presenter for a plain BaseView that reacts to nothing.
 */
package com.alvatra.presenters.impl

import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.arch.views.contract.BaseView

class AboutSplitSheetPresenterImpl : BasePresenterImpl<BaseView>(),
  BasePresenter<BaseView> {
  /**
   * The empty body ignores both activation and deactivation of the view.
   */
  override fun setInteractive(isActive: Boolean) {

  }
}
