/*
 * Shows one fixed url in a web view screen: loadData hides the footer, shows title with a back
 * button in the toolbar, and then asks the view to show the page.
 */
package com.braretra.presenters.impl

import com.zaldelin.arch.presenters.impl.BasePresenterImpl
import com.braretra.presenters.contract.NavigationPresenter
import com.braretra.presenters.contract.SimpleUrlWebViewPresenter
import com.braretra.views.contract.SimpleUrlWebViewView
import com.braretra.views.impl.fragments.SimpleUrlWebViewFragment

class SimpleUrlWebViewPresenterImpl(
    val title: String,
    override val url: String,
) : BasePresenterImpl<SimpleUrlWebViewView>(), SimpleUrlWebViewPresenter {

    override fun loadData(isInit: Boolean) {
        view.navigationPresenter.setFooterVisible(false)
        view.navigationPresenter.header.showToolbarBackWithTitle(title)

        view.showWebPage()
    }

    fun navigateToWebView(navigation: NavigationPresenter) {
        // Pushed as a full fragment rather than an overlay and bound to this presenter, which
        // gives the view access to url.
        navigation.showFragment(SimpleUrlWebViewFragment().withPresenter(this))
    }
}
