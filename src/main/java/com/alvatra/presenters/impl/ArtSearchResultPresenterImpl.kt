/*
 * Article-list variant of the search-result presenter that reports ArticlesListAdd as both its
 * source and its analytics screen. A single position field, starting at 0, backs both tabIndex and
 * maxQuantity. After a batch add it logs analytics for each added entry, publishes the add-to-cart
 * errors under a fixed key and navigates back.
 */
package com.alvatra.presenters.impl

import com.alvatra.GAEvents
import com.alvatra.arch.views.impl.fragments.BaseFragment
import com.alvatra.models.contract.data.gate.AbstractOrderEntry
import com.alvatra.models.contract.data.gate.AddBatchResponse
import com.alvatra.models.contract.data.screenhelper.AddBatchWrapper
import com.alvatra.utils.serializableToBundle
import com.alvatra.addToCart

class ArtSearchResultPresenterImpl(
        entries: ArrayList<AbstractOrderEntry>,
        extras: List<AbstractOrderEntry>
) : BaseArtSearchResultPresenterImpl(entries, extras) {
    override val analyticsScreen get() = GAEvents.YandexScreen.ArticlesListAddScreen
    override val source: GAEvents.Source
        get() = GAEvents.Source.ArticlesListAdd
    var position: Int = 0
    override val tabIndex: Int get() = position

    override var maxQuantity: Int
        get() = position
        set(value) {
            position = value
        }

    override fun onAddBatchResponse(response: AddBatchResponse, fromMaxQuantity: Boolean, deferredBranches: String?, deferredStocks: String) {
        //add to analytic, each item added "n" times, "n" is quantity added
        val source = source
        // For example, entries with quantities 2 and 1 produce three addToCart events and two
        // addCartItem events.
        response.addedEntries.forEach { item ->
            repeat(times = item.quantity) { GAEvents.addToCart(source, item.product, fromMaxQuantity) }
            GAEvents.addCartItem(source, GAEvents.YandexScreen.ArticlesListAddScreen, item.product, item.quantity, deferredBranches, deferredStocks)
        }
        (view as BaseFragment<*>).publishResult(serializableToBundle(AddBatchWrapper(response.addToCartErrorsDTO)), "ARTICLE_SEARCH_RESULT_ERROR")
        navigationPresenter.back()
    }
}
