/*
 * Holds the text of a promo article for its contract's text property and shows it in an overlay
 * fragment; there is no view logic, so initView does nothing.
 */
package com.braretra.presenters.impl

import com.zaldelin.arch.presenters.impl.BasePresenterImpl
import com.braretra.presenters.contract.AlertPromoArticlePresenter
import com.braretra.presenters.contract.NavigationPresenter
import com.braretra.views.impl.fragments.AlertPromoArticleFragment

class AlertPromoArticlePresenterImpl(override val text: String) : BasePresenterImpl<Any>(), AlertPromoArticlePresenter {

    fun showIn(navigation: NavigationPresenter) {
        navigation.showOverlay(AlertPromoArticleFragment().withPresenter(this))
    }

    override fun initView(initializing: Boolean) {}
}
