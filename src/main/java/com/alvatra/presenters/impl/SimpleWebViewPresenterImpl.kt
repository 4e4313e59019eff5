/*
 * Holds a title, url and html for a web content screen. Each setInteractive call, whether true or
 * false, hides the toast, sets the header title and has the fragment render its content.
 */
package com.alvatra.presenters.impl

import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.arch.views.impl.fragments.BaseFragment
import com.alvatra.presenters.contract.SimpleWebViewPresenter
import com.alvatra.views.contract.SimpleWebViewView
import com.alvatra.views.impl.fragments.SimpleWebViewFragment
import com.alvatra.views.contract.setTitle

class SimpleWebViewPresenterImpl(
    title: String,
    url: String,
    html: String
) : BasePresenterImpl<SimpleWebViewView>(), SimpleWebViewPresenter {

    val title = title

    val url = url

    val html = html

    /**
     * The interactive flag is ignored, so all three steps repeat on every call.
     */
    override fun setInteractive(interactive: Boolean) {
        (view as BaseFragment<*>).baseActivity!!.setToastVisible(false)
        (view as BaseFragment<*>).baseActivity!!.header.setTitle(title)

        (view as SimpleWebViewFragment).renderContent()
    }
}
