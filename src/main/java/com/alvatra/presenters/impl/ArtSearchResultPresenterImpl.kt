package com.alvatra.presenters.impl

import com.alvatra.GAEvents
import com.alvatra.arch.views.impl.fragments.BaseFragment
import com.alvatra.models.contract.data.gate.AbstractOrderEntry
import com.alvatra.models.contract.data.gate.AddBatchResponse
import com.alvatra.models.contract.data.screenhelper.AddBatchWrapper
import com.alvatra.utils.serializableToBundle

class ArtSearchResultPresenterImpl(
        entries: ArrayList<AbstractOrderEntry>,
        extras: List<AbstractOrderEntry>
) : BaseArtSearchResultPresenterImpl(entries, extras) {
    override fun getAnalyticsScreen() = GAEvents.YandexScreen.ArticlesListAddScreen
    /**
     * The source is always ArticlesListAdd for this screen.
     */
    override val source: GAEvents.Source
        get() = GAEvents.Source.ArticlesListAdd
    var position: Int = 0
    override fun getTabIndex(): Int = position

    override fun setMaxQuantity(maxQuantity: Int) {
        position = maxQuantity
    }

    override fun onAddBatchResponse(response: AddBatchResponse, fromMaxQuantity: Boolean, deferredBranches: String?, deferredStocks: String) {
        //add to analytic, each item added "n" times, "n" is quantity added
        val source = source
        response.addedEntries.forEach { item ->
            repeat(times = item.quantity) { GAEvents.logAddToCart(source, item.product, fromMaxQuantity) }
            // For example, quantity 2 logs two add-to-cart events above but only one Yandex event
            // carrying quantity 2.
            GAEvents.logYandexAddToCart(source, GAEvents.YandexScreen.ArticlesListAddScreen, item.product, item.quantity, deferredBranches, deferredStocks)
        }
        (view as BaseFragment).publishResult(serializableToBundle(AddBatchWrapper(response.addToCartErrorsDTO)), "ARTICLE_SEARCH_RESULT_ERROR")
        // Add errors are published under a fixed key before the screen is left.
        navigationPresenter.back()
    }
}
