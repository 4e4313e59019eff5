/*
 * Loads the products of one promo rule page by page and keeps the growing list for the fragment.
 * On the first attach, setInteractive starts loading; later attaches only redraw the adapters from
 * the products already held. Each load requests the next page from the gate service, appends its
 * products and stores whether another page exists in canLoadMore.
 */
package com.alvatra.presenters.impl

import com.alvatra.ApiBuilder
import com.alvatra.DataStore
import com.alvatra.GAEvents
import com.alvatra.models.contract.data.gate.GetPromoProductsRequestV2
import com.alvatra.models.contract.data.gate.PromoRules
import com.alvatra.models.contract.data.screenhelper.ProgressType
import com.alvatra.presenters.contract.PromoRuleProductsPresenter
import com.alvatra.views.contract.PromoRuleProductsView
import com.alvatra.views.impl.fragments.PromoRuleProductsFragment
import com.zaldelin.R
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import com.alvatra.arch.views.impl.fragments.BaseFragment

internal class PromoRuleProductsPresenterImpl(val promoRuleId: Long): ProductPresenterImpl<PromoRuleProductsView>(), PromoRuleProductsPresenter {

    override val analyticsScreen: GAEvents.YandexScreen = GAEvents.YandexScreen.PromoRulesProductsScreen

    var promoRules: PromoRules? = null

    /**
     * Grows with each page, and its size is the offset sent with the next request.
     */
    val products = ArrayList<Any>()

    var canLoadMore = true

    override fun setInteractive(firstAttach: Boolean) {
        (view as BaseFragment<*>).baseActivity!!.header.showTitle(getString(R.string.title_promo_goods), true)
        (view as BaseFragment<*>).baseActivity!!.setToastVisible(false)
        if (firstAttach) {
            loadProducts(ProgressType.INNER_PROGRESS)
            return
        }

        (view as PromoRuleProductsFragment).updateAdapters()
    }

    /**
     * The block returns the awaitAll list in the order the promises were added, so the callback
     * finds the gate response at index 0. promoRules is replaced by the latest page, while
     * products keeps accumulating.
     */
    fun loadProducts(type: ProgressType) = launch(type, { results ->
        // the first result is always the promo rule request
        promoRules = (results as List<*>).first() as PromoRules
        products.addAll(promoRules!!.products.products)
        canLoadMore = promoRules!!.products.pagination.hasNext
        (view as PromoRuleProductsFragment).updateAdapters()
    }) {
        val networking = async {
            // Pages by item count: the first call sends offset 0, and after a first page of 20
            // products the next call sends offset 20.
            ApiBuilder.gateService.getPromoRule(GetPromoProductsRequestV2(DataStore.getBaseStore(),
                    DataStore.getPriceGroup(), promoRuleId, DataStore.isNextPriceMode(), DataStore.getCatalogVipFilter(),
                    offset = products.size
            ))
        }
        val promises: MutableList<Deferred<Any?>> = mutableListOf(networking)
        // local data is only needed for the first page
        if (products.isEmpty()) {
            promises.add(async { getLocalData() })
        }
        promises.awaitAll()
    }
}
