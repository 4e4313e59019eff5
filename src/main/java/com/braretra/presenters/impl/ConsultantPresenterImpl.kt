/*
 * Shows the structure of one consultant. It fetches a title and a list of parents from the gate
 * service for the consultant's id. It stores them in fields that the view reads, then asks the
 * view to render them. loadData sets the header and hides search, then either requests fresh data
 * or reuses what is already stored. showIn pushes a fragment bound to this presenter onto the
 * navigation stack.
 */
package com.braretra.presenters.impl

import com.zaldelin.arch.presenters.contract.NavigationPresenter
import com.zaldelin.arch.presenters.impl.BasePresenterImpl
import com.braretra.ApiBuilder
import com.braretra.models.contract.data.gate.ConsInStructure
import com.braretra.models.contract.data.gate.ConsParent
import com.braretra.models.contract.data.gate.ConsTitle
import com.braretra.modules.base.R
import com.braretra.presenters.contract.ConsultantPresenter
import com.braretra.views.contract.ConsultantView
import com.braretra.views.impl.fragments.ConsultantFragment

class ConsultantPresenterImpl(
    val consultant: ConsInStructure

): BasePresenterImpl<ConsultantView>(), ConsultantPresenter {

    /**
     * Stays null until a request succeeds, and loadData treats null as nothing loaded yet and
     * requests again.
     */
    override var consTitle: ConsTitle? = null

    override val parents: MutableList<ConsParent> = mutableListOf()

    override fun refresh() {
        mainView().showScreenStructure(consultant)
    }

    fun showIn(navigation: NavigationPresenter) {
        navigation.showFragment(ConsultantFragment().withPresenter(this))
    }

    override fun loadData(initializing: Boolean) {

        view().mainView().header().setTitle(getString(R.string.N0))
        view().mainView().setSearchVisible(false)

        // Request the structure on first show or when nothing has been loaded yet
        if (initializing || consTitle == null) {
            // Cleared before each request so that a reload replaces the parents instead of
            // appending to them, and it stays empty until onSuccess runs.
            parents.clear()

            launchRequest(
                onSuccess = { response ->

                    consTitle = response.rcpTitle

                    response.parents?.let { parents ->
                        this@ConsultantPresenterImpl.parents.addAll(parents)
                    }

                    view().showConsultants()
                },
                request = { ApiBuilder.gateService().getConsultantStructure(consultant.consId) }
            )
        }
        else {
            view().showConsultants()
        }
    }
}
