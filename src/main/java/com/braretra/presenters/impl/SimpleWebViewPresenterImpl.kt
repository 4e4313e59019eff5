/*
 * Shows a fixed title and HTML string in a web view fragment. All values are set at construction
 * and read by the view through getters. onResult leaves the screen for either the cart or the home
 * page.
 */
package com.braretra.presenters.impl

import com.zaldelin.arch.presenters.contract.NavigationPresenter
import com.zaldelin.arch.presenters.impl.BasePresenterImpl
import com.braretra.presenters.contract.SimpleWebViewPresenter
import com.braretra.views.contract.SimpleWebViewView
import com.braretra.views.impl.fragments.SimpleWebViewFragment

class SimpleWebViewPresenterImpl(private val title: String, private val html: String, private val isShowButton: Boolean, private val isShowCart: Boolean) : BasePresenterImpl<SimpleWebViewView>(), SimpleWebViewPresenter {

    override fun navigateToWebView(navigation: NavigationPresenter) {
        navigation.showFragment(SimpleWebViewFragment().withPresenter(this))
    }

    /**
     * The success flag is not consulted; the destination depends only on isShowCart.
     */
    override fun onResult(success: Boolean) {
        if (isShowCart)
            navigation().showScreenCart(true)
        else navigation().showScreenHomePage(true, true)
    }

    override fun getTitle(): String = title

    override fun getHtml(): String = html

    override fun isShowButton(): Boolean = isShowButton

    override fun onButtonClicked() {

    }

    override fun loadData(initializing: Boolean) {
        view().navigationPresenter().setSearchVisible(false)
        view().navigationPresenter().headerView.setTitle(title)

        // Runs on every loadData, initializing or not, so the page is rendered again each time.
        view().reloadPage()
    }
}
