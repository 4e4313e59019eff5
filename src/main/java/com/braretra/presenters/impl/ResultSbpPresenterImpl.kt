/*
 * Sets up the payment-result screen: the toolbar shows a back arrow and a title without the cart
 * icon, the footer is hidden, and the fragment is shown with isGone = true.
 */
package com.braretra.presenters.impl

import com.zaldelin.R
import com.zaldelin.arch.presenters.impl.BasePresenterImpl
import com.braretra.presenters.contract.NavigationPresenter
import com.braretra.views.contract.ResultSbpView
import com.braretra.views.impl.fragments.ResultSbpFragment

internal class ResultSbpPresenterImpl : BasePresenterImpl<ResultSbpView>() {

    override fun loadData(initializing: Boolean) {
        view.navigationPresenter.header.showToolbarBackWithTitle(getString(R.string.title_pay_order), addCartIcon = false)
        view.navigationPresenter.setFooterVisible(false)
    }

    fun show(navigation: NavigationPresenter) {
        navigation.showFragment(ResultSbpFragment().withPresenter(this), isGone = true)
    }
}
