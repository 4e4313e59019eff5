/*
 * Holds an optional text given at construction, which may be null; setInteractive is empty, so
 * becoming interactive loads nothing.
 */
package com.alvatra.presenters.impl

import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.presenters.contract.AlertNoDiscountPresenter
import com.alvatra.arch.views.contract.BaseView

class AlertNoDiscountPresenterImpl(val text: String?) : BasePresenterImpl<BaseView>(), AlertNoDiscountPresenter {

    override fun setInteractive(interactive: Boolean) {
    }
}
