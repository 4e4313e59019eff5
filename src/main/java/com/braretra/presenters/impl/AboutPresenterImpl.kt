/*
 * Presenter for the about screen: showAboutScreen wraps itself in a fragment and hands it to
 * navigation, initView then sets a back toolbar titled with the about label and hides the footer,
 * and the two link methods open web pages in a custom tab through IntentUtils.
 */
package com.braretra.presenters.impl

import com.zaldelin.R
import com.zaldelin.arch.presenters.impl.BasePresenterImpl
import com.zaldelin.arch.views.impl.utils.IntentUtils
import com.braretra.presenters.contract.AboutPresenter
import com.braretra.presenters.contract.NavigationPresenter
import com.braretra.views.contract.AboutView
import com.braretra.views.impl.fragments.AboutFragment

class AboutPresenterImpl : BasePresenterImpl<AboutView>(), AboutPresenter {

    override fun initView(initializing: Boolean) {
        view.navigationPresenter.header.showToolbarBackWithTitle(getString(R.string.label_about_app))
        view.navigationPresenter.setFooterVisible(false)
    }

    fun showAboutScreen(navigation: NavigationPresenter) {
        navigation.showFragment(AboutFragment().withPresenter(this))
    }

    override fun openPrivacyPolicy() {
        IntentUtils.apply { openInCustomTab(newsUrl) }
    }

    override fun openTermsOfUse() {
        IntentUtils.apply { openInCustomTab(blogUrl) }
    }
}
