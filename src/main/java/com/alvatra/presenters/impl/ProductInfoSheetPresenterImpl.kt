package com.alvatra.presenters.impl

import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.models.contract.data.screenhelper.ProductDetailsInfoItem
import com.alvatra.presenters.contract.ProductInfoSheetPresenter

/**
 * Only carries the info item and the expanded flag, and setInteractive does no setup.
 */
class ProductInfoSheetPresenterImpl(val infoItem: ProductDetailsInfoItem, val isExpanded: Boolean) : BasePresenterImpl<Any>(), ProductInfoSheetPresenter {
  override fun setInteractive(binding: Boolean) { }

}
