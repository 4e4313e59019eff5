/*
 * Lists promo rules page by page for the promo screen. loadMore fetches the next page from the
 * gate service, using the number of items already held as the offset. On the first page it also
 * loads local data in parallel, and the results are handed to a BannerClickHandler. setInteractive
 * sets the title and refreshes the fragment's rule list.
 */
package com.alvatra.presenters.impl

import com.alvatra.ApiBuilder
import com.alvatra.DataStore
import com.alvatra.GAEvents
import com.alvatra.models.contract.data.gate.PromoRulesPage
import com.alvatra.models.contract.data.screenhelper.ProgressType
import com.alvatra.presenters.contract.PromoRulesPresenter
import com.alvatra.views.contract.PromoRulesView
import com.zaldelin.R
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import unnamed.BannerClickHandler
import com.alvatra.arch.views.impl.fragments.BaseFragment
import com.alvatra.views.impl.fragments.PromoRulesFragment

internal class PromoRulesPresenterImpl: ProductPresenterImpl<PromoRulesView>(), PromoRulesPresenter {

    override val analyticsScreen: GAEvents.YandexScreen = GAEvents.YandexScreen.PromoRulesScreen

    val items = ArrayList<Any>()

    var currentPage: PromoRulesPage? = null

    override fun setInteractive(firstAttach: Boolean) {
        (view as BaseFragment<*>).baseActivity!!.header.showTitle(getString(R.string.title_promos), true)
        (view as PromoRulesFragment).refreshRules(currentPage?.pagination?.hasNext != false)
    }

    // The first result is always the promo rules page; it is appended to items (BannerClickHandler 20).
    fun loadMore() = launch(ProgressType.NO_PROGRESS, { BannerClickHandler(20, this).invoke(it) }) {
        val networking = async {
            ApiBuilder.gateService.listPromoRules(
                    DataStore.getBaseStore(),
                    DataStore.getPriceGroup(),
                    DataStore.isNextPriceMode(),
                    offset = items.size)
        }
        val promises: MutableList<Deferred<Any?>> = mutableListOf(networking)
        // local data is only needed for the first page
        if (items.isEmpty()) {
            promises.add(async { getLocalData() })
        }
        // Awaits each promise in turn and returns their results in the same order, so the rules
        // page stays first.
        promises.map { it.await() }
    }
}
