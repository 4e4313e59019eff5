/*
 * Presenter for the consultant screen, built around one ConsInStructure whose consId picks the
 * person to load. Each time the screen becomes interactive it sets the header title and hides the
 * toast, then either reloads or only refreshes the view's adapters.
 */
package com.alvatra.presenters.impl

import com.alvatra.models.contract.data.gate.ConsParent

import com.alvatra.ApiBuilder
import com.alvatra.DataStore
import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.models.contract.data.gate.ConsInStructure
import com.alvatra.models.contract.data.gate.ConsTitle
import com.alvatra.presenters.contract.ConsultantPresenter
import com.alvatra.views.contract.ConsultantView
import com.zaldelin.R
import kotlinx.coroutines.async
import unnamed.DispatchLambda
import com.alvatra.arch.views.impl.fragments.BaseFragment

class ConsultantPresenterImpl(val consData: ConsInStructure) : BasePresenterImpl<ConsultantView>(), ConsultantPresenter {

    val results = ArrayList<ConsParent>()
    var title: ConsTitle? = null
    var usCountry: Boolean = false

    override fun setInteractive(inBackground: Boolean) {
        (view as BaseFragment<*>).baseActivity!!.header.showTitle(getString(R.string.label_consultant), true)
        (view as BaseFragment<*>).baseActivity!!.setToastVisible(false)

        // While title is still null this branch is always taken, whatever inBackground says.
        if (inBackground || title == null) {
            results.clear()
            // Consultant data and the country flag are loaded in parallel
            launch(onError = DispatchLambda(3, this)) {
                // Both jobs are started before either is awaited, and map then awaits them in list
                // order, so the list holds the structure response followed by Unit from the
                // country job.
                listOf(
                        async { ApiBuilder.gateService.getConsStructurePerson(consId = consData.consId) },
                        async { usCountry = DataStore.getCountry().isUs() }
                ).map { it.await() }
            }
        } else {
            view.updateAdapters()
        }
    }
}
