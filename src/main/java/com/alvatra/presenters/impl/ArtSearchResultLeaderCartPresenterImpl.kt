/*
 * Search-result presenter for a leader cart. The base presenter gets a copy of the cart's entries
 * and an empty extras list, and the header shows the cart title. Adding a product opens its
 * details screen instead of adding it directly. After a batch add it logs analytics for each added
 * entry, publishes the add-to-cart errors under the action's name and goes back. The position
 * field backs both tabIndex and maxQuantity, so setting maxQuantity also moves the tab index.
 */
package com.alvatra.presenters.impl

import com.alvatra.GAEvents
import com.alvatra.ScreenAction
import com.alvatra.arch.views.impl.activities.BaseActivity
import com.alvatra.arch.views.impl.fragments.BaseFragment
import com.alvatra.models.contract.data.gate.AddBatchResponse
import com.alvatra.models.contract.data.gate.LeaderCart
import com.alvatra.models.contract.data.gate.Product
import com.alvatra.models.contract.data.screenhelper.AddBatchWrapper
import com.alvatra.presenters.contract.ArtSearchResultLeaderCartPresenter
import com.alvatra.utils.serializableToBundle
import com.alvatra.views.contract.setTitle

class ArtSearchResultLeaderCartPresenterImpl(
        val cart: LeaderCart,
        var position: Int,
        val action: ScreenAction.Action,
        override val source: GAEvents.Source,
) : BaseArtSearchResultPresenterImpl(ArrayList(cart.entries), emptyList<Any>()), ArtSearchResultLeaderCartPresenter {
    init {
        val screen = GAEvents.YandexScreen.ArticlesListAddScreen
    }

    override val analyticsScreen get() = GAEvents.YandexScreen.CartLeaderScreen

    override var maxQuantity: Int
        get() = position
        set(value) {
            position = value
        }

    override val tabIndex: Int get() = position
    override fun addToCart(product: Product) {
        // The analytics source here is always CartLeader, not the source passed to the
        // constructor.
        navigationPresenter.showScreenProductDetails(product.axaptaCode, product.axaptaCode, null, source = GAEvents.Source.CartLeader)
    }

    override fun onAddBatchResponse(response: AddBatchResponse, fromMaxQuantity: Boolean, deferredBranches: String?, deferredStocks: String) {
        val source = source

        //add to analytic, each item added "n" times, "n" is quantity added
        response.addedEntries.forEach { item ->
            repeat(times = item.quantity) { GAEvents.addToCart(source, item.product, fromMaxQuantity) }
            GAEvents.addCartItem(source, GAEvents.YandexScreen.CartLeaderScreen, item.product, item.quantity, deferredBranches, deferredStocks)
        }

        (view as BaseFragment<*>).publishResult(serializableToBundle(AddBatchWrapper(response.addToCartErrorsDTO)), action.name)
        navigationPresenter.back()
    }

    override fun setHeaderTitle() {
        (navigationPresenter as BaseActivity).header.setTitle(cart.title)
    }
}
