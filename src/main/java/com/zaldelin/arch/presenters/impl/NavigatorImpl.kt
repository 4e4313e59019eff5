/*
 * Implements Navigator. Each request builds a new presenter and hands it the NavigationPresenter
 * given at construction, which is the only state the class keeps. Data such as the filter or the
 * update state goes into that presenter's constructor.
 */
package com.zaldelin.arch.presenters.impl

import com.zaldelin.arch.presenters.contract.NavigationPresenter
import com.zaldelin.arch.presenters.contract.Navigator
import com.braretra.models.contract.data.screenhelper.ConfigUpdateState
import com.braretra.models.contract.data.screenhelper.StructureFilterLocal
import com.braretra.presenters.impl.AboutPresenterImpl
import com.braretra.presenters.impl.AlertInputFilterPresenterImpl
import com.braretra.presenters.impl.AlertUpdatePresenterImpl
import com.braretra.presenters.impl.HelpPresenterImpl
import com.braretra.presenters.impl.PartnershipPresenterImpl

class NavigatorImpl(private val navigation: NavigationPresenter) : Navigator {

    /**
     * Help is shown through showIn, while the other four screens use openFragment.
     */
    override fun openHelp() {
        HelpPresenterImpl().showIn(navigation)
    }

    override fun openInputFilter(filter: StructureFilterLocal) {
        AlertInputFilterPresenterImpl(filter).openFragment(navigation)
    }

    override fun openUpdateAlert(configUpdateState: ConfigUpdateState) {
        AlertUpdatePresenterImpl(configUpdateState).openFragment(navigation)
    }

    override fun openAbout() {
        AboutPresenterImpl().openFragment(navigation)
    }

    override fun openPartnership() {
        PartnershipPresenterImpl().openFragment(navigation)
    }
}
