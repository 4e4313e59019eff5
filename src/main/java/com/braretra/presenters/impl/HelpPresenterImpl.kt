/*
 * Opens help articles and shows the help screen. openHelpPage maps each page of the enum to an
 * article id and passes the built link to IntentUtils, while loadData only sets the header title.
 */
package com.braretra.presenters.impl

import com.zaldelin.arch.presenters.contract.NavigationPresenter
import com.zaldelin.arch.presenters.impl.BasePresenterImpl
import com.zaldelin.arch.views.impl.utils.IntentUtils
import com.braretra.R
import com.braretra.presenters.contract.HelpPresenter
import com.braretra.views.contract.HelpView
import com.braretra.views.impl.fragments.HelpFragment

class HelpPresenterImpl: BasePresenterImpl<HelpView>(), HelpPresenter {

    override fun openHelpPage(page: HelpPresenter.HelpPage) {

        // The when is used as an expression over the HelpPage enum, so it must be exhaustive, and
        // adding a page without a branch fails to compile.
        val articleId = when(page) {
            HelpPresenter.HelpPage.Payment -> 326
            HelpPresenter.HelpPage.Delivery -> 332
            HelpPresenter.HelpPage.Return -> 353
        }

        IntentUtils.openLink( IntentUtils.articleLink(articleId) )
    }

    fun showIn(navigation: NavigationPresenter) {
        navigation.showFragment(HelpFragment().withPresenter(this))
    }

    override fun loadData(initializing: Boolean) {
        view().mainView().header().setTitle(getString(R.string.C))
    }
}
