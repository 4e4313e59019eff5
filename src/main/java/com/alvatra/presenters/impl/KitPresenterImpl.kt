/*
 * Drives a kit screen: it loads the kit's products page by page, and handles adding the whole kit
 * to the cart, sharing its link, editing, deleting and showing the description. Rows collect in
 * products, and getKit uses their count as the offset of the next page, so every reload clears the
 * list before fetching. The onError lambdas cast their argument to the type their block returns,
 * such as Kit or Int, and pass it on. setInteractive chooses between fetching anew and reusing the
 * kit given to the constructor.
 */
package com.alvatra.presenters.impl

import com.alvatra.views.impl.fragments.KitEditFragment
import unnamed.DispatchFunction1
import unnamed.KitPresenterCallback

import android.view.View
import com.alvatra.ApiBuilder
import com.alvatra.DataStore
import com.alvatra.GAEvents
import com.alvatra.arch.views.impl.activities.BaseActivity
import com.alvatra.models.contract.data.gate.AbstractOrderEntry
import com.alvatra.models.contract.data.gate.Kit
import com.alvatra.models.contract.data.screenhelper.KitErrorType
import com.alvatra.models.contract.data.screenhelper.ProgressType
import com.alvatra.presenters.contract.KitPresenter
import com.alvatra.saveLocalCart
import com.alvatra.views.contract.KitView
import com.alvatra.views.impl.activities.MainActivity
import com.alvatra.views.impl.fragments.KitFragment
import com.zaldelin.R
import kotlinx.coroutines.async

/**
 * A kit passed in can be shown without a fetch; showSaved adds a confirmation toast when the
 * screen becomes interactive.
 */
class KitPresenterImpl(val kitId: Long, var kit: Kit?, val showSaved: Boolean) : ProductPresenterImpl<KitView>(), KitPresenter {

    /**
     * Rows shown by KitFragment; the list's size is the paging offset, so 20 loaded rows make the
     * next request start at 20.
     */
    val products = mutableListOf<AbstractOrderEntry>()
    /**
     * Forces the next setInteractive call to refetch from the first page, even when a kit is held;
     * it is reset before that fetch.
     */
    var needsReload = false
    var hasMorePages = true

    init {
        // With no kit yet, paging is assumed to continue until the first fetch reports otherwise.
        hasMorePages = kit?.hasNextPage ?: true
    }

    override fun setInteractive(interactive: Boolean) {
        (navigationPresenter as BaseActivity).header.showTitle(getString(R.string.title_kit), true)
        // The header's more button leads to the kit's menu (add to cart, text, change, remove)
        (navigationPresenter as BaseActivity).header.binding.ivActionMore.visibility = View.VISIBLE
        (navigationPresenter as BaseActivity).setToastVisible(false)
        if (interactive && showSaved) {
            navigationPresenter.showToast(
                getString(R.string.label_kit_saved),
                imageResId = R.drawable.ic_check_green
            )
        }
        // A fetch runs when the screen becomes interactive with no kit, or when a reload was
        // requested, and in that case it runs even if the screen is not interactive.
        if ((interactive && kit == null) || needsReload) {
            needsReload = false
            // Clearing first makes getKit request from offset 0 instead of appending after the old
            // rows.
            products.clear()
            launch(onError = { applyKit(it as Kit) }) {
                getLocalData()
                getKit()
            }
        } else {
            if (interactive) {
                (navigationPresenter as BaseActivity).header.binding.actionsContainer.visibility = View.VISIBLE
                products.clear()
                // Reusing the held kit rebuilds the list from its products without a network call;
                // the stored favourites are read first, for the rows' hearts.
                products.addAll(kit?.products.orEmpty())
                launch(onError = { (view as KitFragment).refreshProducts() }) { getLocalData() }
            } else {
                (navigationPresenter as BaseActivity).header.binding.actionsContainer.visibility = View.VISIBLE
                (view as KitFragment).refreshProducts()
            }
        }
    }

    override val analyticsScreen get() = GAEvents.YandexScreen.SetScreen

    /**
     * Appends the next page: the offset is the current products count, and applyKit adds the new
     * rows and updates hasMorePages.
     */
    fun loadMore() {
        launch(ProgressType.NO_PROGRESS, onError = { applyKit(it as Kit) }) {
            getKit()
        }
    }

    fun addToCart() {
        if (isCartInvalid()) {
            return
        }

        // A kit whose amounts are all zero can't be added, so the error dialog is shown instead of
        // the request.
        if (kit?.isAllZero() == true) {
            (navigationPresenter as BaseActivity).navigator.showKitError(KitErrorType.NOT_ADD)
            return
        }

        // All added shows a toast with a way to the cart, otherwise the items not added (kind 2).
        launch(ProgressType.EXTERNAL_PROGRESS, onError = { KitPresenterCallback(this, 2).invoke(it) }) {
            val result = ApiBuilder.gateService.addKitToCart(kitId, DataStore.getBaseStore())
            saveLocalCart(result.cart, (navigationPresenter as MainActivity).isAuthorized)

            // If nothing was added, the result is returned without any analytics events.
            if (result.addedAbstractOrderEntriesWsDTO.isEmpty()) {
                return@launch result
            }

            val entries = result.addedAbstractOrderEntriesWsDTO
            val userNumber = DataStore.getUser()?.number ?: ""
            val countryIso = DataStore.getCountry().isocode

            GAEvents.addSetToCart()

            for (product in entries) {
                // One event per unit: a quantity of 3 gives the range 1..3 with 3 elements, so
                // three events; zero or a negative quantity gives none.
                repeat((1..product.quantity).count()) {
                    GAEvents.addToCart(
                        GAEvents.Source.SetAdd,
                        product.product,
                        (navigationPresenter as MainActivity).isAuthorized
                    )
                }
                GAEvents.addCartItem(
                    GAEvents.Source.SetAdd,
                    GAEvents.YandexScreen.SetScreen,
                    product.product,
                    product.quantity,
                    userNumber,
                    countryIso
                )
            }

            result
        }
    }

    fun shareKit() {
        val kit = this.kit ?: return

        // Up to 50 products can be shared; 51 shows the warning instead.
        if (kit.productsAmount > 50) {
            (navigationPresenter as BaseActivity).navigator.showKitError(KitErrorType.WARNING_FIFTY_SHARE)
            return
        }

        shareLink()
    }

    fun goToEditKit() {
        // Without a loaded kit nothing happens. The edit screen gets a copy of the current rows
        // and the maximum product count, cast to Int.
        kit?.let { currentKit ->
            launch(
                ProgressType.EXTERNAL_PROGRESS_NO_BACK,
                onError = {
                    val fragment = KitEditFragment()
                    fragment.setPresenter(KitEditPresenterImpl(currentKit, ArrayList(products), it as Int))
                    navigationPresenter.showFragment(fragment)
                }
            ) {
                DataStore.getMaxProductCount()
            }
        }
    }

    fun removeKit() {
        // Progress is shown here by hand, because the launch uses NO_PROGRESS.
        navigationPresenter.setProgressVisible(true)
        // A deleted kit closes the screen and refreshes the kits list (kind 3).
        launch(
            ProgressType.NO_PROGRESS,
            onError = { KitPresenterCallback(this, 3).invoke(it) }
        ) {
            ApiBuilder.gateService.deleteKit(kitId)
        }
    }

    fun showKitDescription() {
        navigationPresenter.setProgressVisible(true)
        // The full text opens on its own screen (kind 0); a failure hides the progress (kind 1).
        launch(
            ProgressType.NO_PROGRESS,
            onError = { KitPresenterCallback(this, 0).invoke(it) },
            isIgnored = { KitPresenterCallback(this, 1).invoke(it) as Boolean }
        ) {
            ApiBuilder.gateService.getKitDescription(kitId, DataStore.getBaseStore())
        }
    }

    fun shareLink() {
        launch(ProgressType.EXTERNAL_PROGRESS, onError = DispatchFunction1<Any?>(8)) {
            // Link and user are requested in parallel, then awaited in order
            listOf(
                async { ApiBuilder.gateService.getKitLink(kitId, DataStore.getBaseStore()) },
                async { DataStore.getUser() }
            ).map { it.await() }
        }
    }

    /**
     * Adds to the existing rows instead of replacing them, so a fresh load depends on products
     * being cleared beforehand.
     */
    fun applyKit(kit: Kit) {
        this.kit = kit
        products.addAll(kit.products)
        hasMorePages = kit.hasNextPage
        (view as KitFragment).refreshProducts()
    }

    suspend fun getKit(): Kit {
        // Requests the page starting at products.size for the current base store; the result is
        // not applied here, because the caller's lambda does that.
        val result = ApiBuilder.gateService.getKit(kitId, products.size, DataStore.getBaseStore())
        return result
    }
}
