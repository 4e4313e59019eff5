/*
 * Hides the activity toast whenever the screen becomes interactive, then launches an empty
 * coroutine whose onError callback hides the view's progress indicator; no data is fetched.
 */
package com.alvatra.presenters.impl

import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.arch.views.impl.fragments.BaseFragment
import com.alvatra.views.contract.SSReportsView

class SSReportsPresenterImpl : BasePresenterImpl<SSReportsView>(), BasePresenter<SSReportsView> {
    override fun setInteractive(isVisible: Boolean) {
        (view as BaseFragment<*>).baseActivity!!.setToastVisible(false)
        loadData()
    }

    private fun loadData() {
        launch(
            onError = { view.hideProgress() }
        ) { }
    }
}
