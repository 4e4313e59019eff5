/*
 * Shows the SBP result screen as a new root. showResult clears the back stack before adding the
 * fragment, so back cannot return to the screens before it; on becoming interactive, the presenter
 * sets the header title and hides the bottom bar.
 */
package com.alvatra.presenters.impl

import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.arch.presenters.contract.NavigationPresenter
import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.modules.base.R
import com.alvatra.views.contract.ResultSbpView
import com.alvatra.views.impl.fragments.ResultSbpFragment
import com.alvatra.views.impl.fragments.HeaderFragment

class ResultSbpPresenterImpl : BasePresenterImpl<ResultSbpView>(), BasePresenter<ResultSbpView> {

    fun showResult(navigation: NavigationPresenter) {
        navigation.clearBackStack()
        navigation.showFragment(ResultSbpFragment().also { it.setPresenter(this) })
    }

    override fun setInteractive(initializing: Boolean) {
        (navigationPresenter.headerView as HeaderFragment).showTitle(getString(R.string.sbp_result_title), false)
        navigationPresenter.setBottomBarVisible(false)
    }
}
