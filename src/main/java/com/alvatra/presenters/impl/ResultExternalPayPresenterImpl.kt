/*
 * Presents the external payment result screen: each setInteractive call, whether interactive or
 * not, sets the activity header to the pay-order title and hides the toast, with no data to load.
 */
package com.alvatra.presenters.impl

import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.views.contract.ResultExternalPayView
import com.zaldelin.R
import com.alvatra.arch.views.impl.fragments.BaseFragment

class ResultExternalPayPresenterImpl:
    BasePresenterImpl<ResultExternalPayView>(), BasePresenter<ResultExternalPayView> {

    override fun setInteractive(interactive: Boolean) {
        (view as BaseFragment<*>).baseActivity!!.header.showTitle(getString(R.string.title_pay_order), false)
        (view as BaseFragment<*>).baseActivity!!.setToastVisible(false)
    }
}
