/*
 * Shows a titled web view screen with a close text button and loads whichever page is on top of
 * the pages list. When the list is empty, that page is the url given to the constructor.
 */
package com.alvatra.presenters.impl

import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.arch.views.impl.fragments.BaseFragment
import com.alvatra.models.contract.data.screenhelper.WebPageWrapper
import com.alvatra.presenters.contract.WebViewStackPresenter
import com.alvatra.views.contract.WebViewStackView
import com.alvatra.views.impl.fragments.WebViewStackFragment
import com.zaldelin.R

class WebViewStackPresenterImpl(val url: String, val title: String) :
    BasePresenterImpl<WebViewStackView>(), WebViewStackPresenter {

    val pages = ArrayList<WebPageWrapper>()

    override fun setInteractive(interactive: Boolean) {
        (view as BaseFragment<*>).baseActivity!!.header.showTitle(title, true)
        (view as BaseFragment<*>).baseActivity!!.header.showClearText(getString(R.string.button_close))
        (view as BaseFragment<*>).baseActivity!!.setToastVisible(false)
        val fragment = view as WebViewStackFragment
        fragment.binding.webView.loadUrl((fragment.requirePresenter() as WebViewStackPresenterImpl).topPage.url)
    }

    /**
     * While pages is empty, each read builds a new WebPageWrapper(url, 0). Once pages has entries,
     * the last one added wins, so a list holding A then B loads B.
     */
    val topPage: WebPageWrapper
        get() = if (pages.isEmpty()) WebPageWrapper(url, 0) else pages.last()

}
