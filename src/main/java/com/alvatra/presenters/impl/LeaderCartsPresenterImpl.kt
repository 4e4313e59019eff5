package com.alvatra.presenters.impl

import com.alvatra.ApiBuilder
import com.alvatra.DataStore
import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.arch.views.impl.fragments.BaseFragment
import com.alvatra.models.contract.data.gate.LeaderCartLight
import com.alvatra.models.contract.data.screenhelper.ChipHelper
import unnamed.LeaderCartsCallback
import com.alvatra.models.contract.data.gate.LeaderCarts
import com.alvatra.models.contract.data.screenhelper.ProgressType
import com.alvatra.models.contract.data.screenhelper.ScrollWrapper
import com.alvatra.presenters.contract.LeaderCartsPresenter
import com.alvatra.views.contract.LeaderCartsView
import com.alvatra.views.impl.fragments.LeaderCartsFragment
import com.zaldelin.R
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class LeaderCartsPresenterImpl(var cartId: String?, val accountId: String?) : BasePresenterImpl<LeaderCartsView>(), LeaderCartsPresenter {

    // The category chips and the carts of the selected category.
    val carts = ArrayList<ChipHelper>()
    var leaderCarts: List<LeaderCartLight> = listOf()
    var scrollState = ScrollWrapper(0, 0)

    override fun setInteractive(interactive: Boolean) {
        (view as BaseFragment<*>).baseActivity!!.header.showTitle(getString(R.string.title_product_carts), true)
        (view as BaseFragment<*>).baseActivity!!.setToastVisible(false)

        // A non-interactive pass makes no request and only refreshes the chips.
        if (interactive) {
            // The chips are rebuilt from the categories and the carts shown (kind 0).
            launch(onError = LeaderCartsCallback(this, 0)) {
                cartsCall()
            }
        } else {
            (view as LeaderCartsFragment).updateChips()
        }
    }

    // Request parameters are read from the store one after another before the call
    suspend fun cartsCall(): LeaderCarts {
        val api = ApiBuilder.gateService
        val orgUnit = DataStore.getOrgUnitOrEmpty()
        // The id is read when the call starts, so a select made during the request does not change
        // it.
        val id = cartId.orEmpty()
        val baseStore = DataStore.getBaseStore()
        val nextPriceMode = DataStore.isNextPriceMode()
        return api.listLeaderCarts(orgUnit, id, baseStore, DataStore.getPriceGroup(), nextPriceMode)
    }

    fun select(cartId: String) {
        // Overwrites the stored id, so this and every later cartsCall, including reloads from
        // setInteractive, request the newly selected cart.
        this.cartId = cartId

        // Only the carts are replaced; the chips stay (kind 2).
        launch(ProgressType.EXTERNAL_PROGRESS, LeaderCartsCallback(this, 2)) {
            cartsCall()
        }
    }

    fun showCart(id: String) {
        navigationPresenter.setProgressVisible(true)

        // The cart opens as an article search result with the product count (kind 1).
        launch(ProgressType.NO_PROGRESS, LeaderCartsCallback(this, 1)) {

            // The cart and the product count are loaded in parallel
            listOf(
                    async {
                        val api = ApiBuilder.gateService
                        val orgUnit = DataStore.getOrgUnitOrEmpty()
                        val baseStore = DataStore.getBaseStore()
                        val nextPriceMode = DataStore.isNextPriceMode()
                        api.getLeaderCart(orgUnit, id, baseStore, DataStore.getPriceGroup(), nextPriceMode)
                    },
                    async {
                        // Must stay second in this list: the result is read back by position,
                        // index 0 cast to LeaderCart and index 1 to Int.
                        DataStore.getMaxProductCount()
                    }
            ).awaitAll()
        }
    }
}
