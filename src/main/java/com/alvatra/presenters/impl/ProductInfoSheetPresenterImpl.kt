/*
 * Keeps a product info item and an expanded flag as public properties for an info sheet.
 * setInteractive is empty, so this presenter does no setup when it becomes interactive.
 */
package com.alvatra.presenters.impl

import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.models.contract.data.screenhelper.ProductDetailsInfoItem
import com.alvatra.presenters.contract.ProductInfoSheetPresenter
import com.alvatra.arch.views.contract.BaseView

class ProductInfoSheetPresenterImpl(val infoItem: ProductDetailsInfoItem, val isExpanded: Boolean) : BasePresenterImpl<BaseView>(), ProductInfoSheetPresenter {
  override fun setInteractive(interactive: Boolean) { }

}
