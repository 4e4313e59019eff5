/*
 * Drives a web view screen: setInteractive titles the header with the newbies label, hides the
 * toast and loads the url. open sends a link to the gate service's deeplink request under external
 * progress, and hands the result to DispatchingLambda2 built with 20 and this presenter.
 */
package com.alvatra.presenters.impl

import com.alvatra.ApiBuilder
import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.arch.views.impl.fragments.BaseFragment
import com.alvatra.models.contract.data.screenhelper.ProgressType
import com.alvatra.presenters.contract.WebViewGatePresenter
import com.alvatra.views.contract.WebViewGateView
import com.alvatra.views.impl.fragments.WebViewGateFragment
import com.zaldelin.R
import unnamed.DispatchingLambda2

class WebViewGatePresenterImpl(val url: String) : BasePresenterImpl<WebViewGateView>(), WebViewGatePresenter {

    override fun setInteractive(interactive: Boolean) {
        (view as BaseFragment<*>).baseActivity!!.header.showTitle(getString(R.string.label_for_newbies), true)
        (view as BaseFragment<*>).baseActivity!!.setToastVisible(false)
        val fragment = view as WebViewGateFragment
        // The url is read through the presenter that the fragment returns, not through this. The
        // view must therefore be a WebViewGateFragment whose presenter is a
        // WebViewGatePresenterImpl, or a cast throws.
        fragment.binding.webView.loadUrl((fragment.requirePresenter() as WebViewGatePresenterImpl).url)
    }

    fun open(link: String) {
        launch(ProgressType.EXTERNAL_PROGRESS, DispatchingLambda2(20, this)) { ApiBuilder.gateService.getDeeplink(link) }
    }

}
