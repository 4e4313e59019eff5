/*
 * Base presenter for a screen that lists order entries, lets the user edit them and adds them to
 * the cart in one batch request. setInteractive loads local data and the user before binding the
 * fragment, then sets the header title. updateQuantity edits or drops entries in items and
 * refreshes the list. addBatchToCart sends the entries in items as code and quantity pairs, saves
 * the returned cart and passes the response to onAddBatchResponse, which records analytics and
 * opens the cart. Subclasses can override setHeaderTitle, onAddBatchResponse and source.
 */
package com.alvatra.presenters.impl

import com.alvatra.ApiBuilder
import com.alvatra.DataStore
import com.alvatra.GAEvents
import com.alvatra.models.contract.data.gate.AbstractOrderEntry
import com.alvatra.models.contract.data.gate.AddBatchResponse
import com.alvatra.models.contract.data.gate.Product
import com.alvatra.models.contract.data.gate.body.AddBatchBody
import com.alvatra.models.contract.data.gate.body.AddBatchBodyItem
import com.alvatra.models.contract.data.screenhelper.AddBatchWrapper
import com.alvatra.models.contract.data.screenhelper.ProgressType
import com.alvatra.arch.views.impl.activities.BaseActivity
import com.alvatra.presenters.contract.ArtSearchResultPresenter
import com.alvatra.views.contract.ArtSearchResultView
import com.alvatra.views.impl.activities.MainActivity
import com.alvatra.views.impl.fragments.ArtSearchResultFragment
import com.alvatra.saveLocalCart
import com.zaldelin.R

abstract class BaseArtSearchResultPresenterImpl(
    val items: ArrayList<AbstractOrderEntry>,
    val itemList: List<*>
) : ProductPresenterImpl<ArtSearchResultView>(),
    ArtSearchResultPresenter {

    var isoCode = ""

    override fun setInteractive(isNew: Boolean) {
        if (isNew) {
            // Binding happens in the launch handler, so the fragment is bound only after
            // getLocalData and DataStore.getUser have run.
            launch(onError = { (view as ArtSearchResultFragment).bindPresenterData() }) {
                getLocalData()
                DataStore.getUser()
            }
        } else (view as ArtSearchResultFragment).bindPresenterData()

        (navigationPresenter as BaseActivity).setToastVisible(false)
        setHeaderTitle()
    }

    /**
     * Nothing is added here: it opens product details for the product's axaptaCode, passed as both
     * arguments, tagged with this presenter's source.
     */
    override fun addToCart(product: Product) {
        navigationPresenter.showScreenProductDetails(
            product.axaptaCode,
            product.axaptaCode,
            source = source
        )
    }

    fun addBatchToCart() {
        // An unauthorized user is sent back without any request. An invalid cart stops here too,
        // but the screen stays open.
        if (!(navigationPresenter as MainActivity).isAuthorized) {
            navigationPresenter.back()
            return
        } else if (isCartInvalid()) return

        // Each entry becomes one body item. For example, entries A with quantity 2 and B with
        // quantity 1 give two items: (A, 2) and (B, 1).
        val bodyItems = arrayListOf<AddBatchBodyItem>().apply {
            items.map { orderEntry ->
                add(AddBatchBodyItem(orderEntry.product.code, orderEntry.quantity))
            }
        }

        navigationPresenter.setProgressVisible(true)

        // Set by the request once the cart is saved, read by the result handler
        var countryIsoCode = ""
        // The block's result is the AddBatchResponse passed through also. The handler casts it and
        // always reports it with success false and the repeat-order request type.
        launch(
            progressType = ProgressType.NO_PROGRESS,
            block = {
                val gateService = ApiBuilder.gateService
                val body = AddBatchBody(bodyItems)
                val baseStore = DataStore.getBaseStore()
                gateService.addBatchToCart(
                    DataStore.getLocalCart().id,
                    baseStore,
                    body
                ).also { addBatchResponse ->
                    saveLocalCart(addBatchResponse.cartWsDTO, true)
                    countryIsoCode = DataStore.getCountry().isocode
                }
            }, onError = { addBatchResponse ->
            onAddBatchResponse(addBatchResponse as AddBatchResponse, false, countryIsoCode, YandexHelper.REQUEST_TYPE_REPEAT_ORDER)
        })
    }

    fun updateQuantity(quantity: Int, code: String) {
        // A non-zero quantity updates the first entry with that code and does nothing if no entry
        // has it. Zero removes every entry with that code.
        if (quantity != 0) items.firstOrNull { it.product.code == code }?.quantity = quantity
        else items.removeIf { it.product.code == code }

        (view as ArtSearchResultFragment).updateProductList()
    }

    open fun onAddBatchResponse(
        addBatchResponse: AddBatchResponse,
        success: Boolean,
        isoCode: String?,
        requestType: String
    ) {
        // Events fire once per unit. An entry with quantity 3 yields three addToCart and three
        // addCartItem events, and each addCartItem event still carries the full quantity 3.
        addBatchResponse.addedEntries.forEach {
            for (i in 0 until it.quantity) {
                // The event source is fixed to OrderRepeat here, independent of the source
                // property.
                val source = GAEvents.Source.OrderRepeat
                GAEvents.addToCart(source, it.product, success)
                GAEvents.addCartItem(
                    source,
                    GAEvents.YandexScreen.OrderRepeatScreen,
                    it.product,
                    it.quantity, isoCode, requestType
                )
            }
        }

        // Runs after all events are sent, wrapping the response's addToCartErrorsDTO for the cart
        // screen.
        navigationPresenter.showScreenCart(addBatch = AddBatchWrapper(addBatchResponse.addToCartErrorsDTO))
    }

    /**
     * Called on every setInteractive, so an override changes the title on both new and returning
     * visits.
     */
    open fun setHeaderTitle() {
        (navigationPresenter as BaseActivity).header.showTitle(getString(R.string.title_check_goods), true)
    }

    /**
     * Read by addToCart when opening product details; subclasses can override it.
     */
    open val source: GAEvents.Source get() = GAEvents.Source.OrderRepeat
}
