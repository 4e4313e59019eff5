package com.alvatra.presenters.impl

import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.arch.presenters.impl.BasePresenterImpl

/**
 * View type is Any; setInteractive does nothing for this sheet.
 */
class AboutSplitSheetPresenterImpl : BasePresenterImpl<Any>(),
  BasePresenter<Any> {
  override fun setInteractive(isActive: Boolean) {

  }
}
