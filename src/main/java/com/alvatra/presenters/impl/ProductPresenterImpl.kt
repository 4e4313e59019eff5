package com.alvatra.presenters.impl

import com.alvatra.ApiBuilder
import com.alvatra.BaseApp
import com.alvatra.DataStore
import com.alvatra.GAEvents
import com.alvatra.addToCart
import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.arch.views.contract.BaseView
import com.alvatra.arch.views.impl.activities.BaseActivity
import com.alvatra.arch.views.impl.fragments.BaseFragment
import com.alvatra.models.contract.data.LocalCart
import com.alvatra.models.contract.data.ToastButton
import com.alvatra.models.contract.data.gate.Cart
import com.alvatra.models.contract.data.gate.ErrorCode
import com.alvatra.models.contract.data.gate.FavoriteCodes
import com.alvatra.models.contract.data.gate.GateResponse
import com.alvatra.models.contract.data.gate.Product
import com.alvatra.models.contract.data.gate.ProductAxapta
import com.alvatra.models.contract.data.gate.ProductResponse
import com.alvatra.models.contract.data.gate.SubscriptionCodes
import com.alvatra.models.contract.data.gate.UpsalePromotion
import com.alvatra.models.contract.data.gate.User
import com.alvatra.models.contract.data.screenhelper.ProgressType
import com.alvatra.presenters.contract.ProductPresenter
import com.alvatra.utils.hasNotificationsEnabled
import com.alvatra.views.impl.activities.MainActivity
import com.zaldelin.R
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import timber.log.Timber

/**
 * Base presenter for screens that show products: adding to cart, favorites and
 * stock notification subscriptions.
 */
abstract class ProductPresenterImpl<V : BaseView> : BasePresenterImpl<V>(), ProductPresenter<V> {

    // ===== Properties =====

    open var localCart: LocalCart? = null

    open var favoriteCodes: FavoriteCodes? = null

    open var subscriptionCodes: SubscriptionCodes? = null

    val favorites: FavoriteCodes? get() = favoriteCodes

    /**
     * -1 means no limit; buyProduct checks the cart count only when this is above -1.
     */
    override var maxQuantity = -1

    /**
     * 0 unless a screen with tabs overrides it.
     */
    override val tabIndex: Int get() = 0

    // ===== Common presenter methods =====

    /**
     * Checks if the cart is in a valid state.
     * If cart ID is missing or blank, opens the navigation for it and returns true.
     */
    fun isCartInvalid(): Boolean {
        // A null cart and a blank id are treated alike; both open authorization.
        val cartId = localCart?.id
        if (cartId.isNullOrBlank()) {
            navigationPresenter.showScreenUserLogin()
            return true
        }
        return false
    }

    /**
     * Loads local data from persistent storage in parallel.
     * Fetches max product count, cart, favorites, and subscriptions concurrently.
     */
    suspend fun getLocalData() {
        // Each loader writes a different property, so running them concurrently never has two
        // writes to the same field.
        listOf(
            async { localDataMaxQuantity() },
            async { localDataCart() },
            async { localDataFavorites() },
            async { localDataSubscriptions() },
        ).awaitAll()
    }

    private suspend fun localDataMaxQuantity() {
        maxQuantity = DataStore.instance.getMaxProductCount()
    }

    private suspend fun localDataCart() {
        localCart = DataStore.instance.getLocalCart()
    }

    private suspend fun localDataFavorites() {
        favoriteCodes = DataStore.instance.getLocalFavorites()
    }

    private suspend fun localDataSubscriptions() {
        subscriptionCodes = DataStore.instance.getLocalSubscriptions()
    }

    /**
     * Examines the product to see if we need to open the fast buy bottom dialog, or just
     * complete the regular add to cart operation.
     *
     * @param product The product that is in focus.
     * @param selectedVariant The order value passed to the add to cart request.
     * @param forceMultiAdd Passed to the add to cart request.
     */
    fun buyProduct(
        source: GAEvents.Source,
        product: Product,
        selectedVariant: String?,
        forceMultiAdd: Boolean,
        onComplete: (cart: Cart) -> Unit,
        onError: () -> Unit
    ) {
        if (handleBack() || isCartInvalid()) return

        // A super product opens the fast buy bottom dialog
        if (product.isSuper) {
            // A super product is not added here. Its details are fetched and the fast buy dialog
            // opens with them, and failures show the generic error.
            launch(
                ProgressType.EXTERNAL_PROGRESS,
                { response_ -> val response = response_ as ProductResponse
                    (navigationPresenter as MainActivity).openFastBuyProduct(
                        analyticsScreen, source, response.product, maxQuantity, localCart, favoriteCodes, subscriptionCodes, false,
                    )
                },
                { showError(null); true },
            ) {
                val gateService = ApiBuilder.gateService
                gateService.getProductDetails(
                    product.axaptaCode,
                    DataStore.instance.getOrgUnitOrEmpty(),
                    DataStore.instance.getBaseStore(),
                    DataStore.instance.isNextPriceMode(),
                    DataStore.instance.getPriceGroup(),
                    DataStore.instance.getCatalogVipFilter(),
                )
            }
            return
        }
        // Otherwise, check the maximum quantity already in the local cart before adding
        if (maxQuantity > -1) {
            // Non-null here because isCartInvalid() returned false, which needs a non-blank
            // localCart id.
            val localProduct = localCart!!.products.firstOrNull { p ->
                p.productId == product.code
            }
            // The limit counts units already in the local cart. With maxQuantity 5, a count of 4
            // is still added and reaches 5, while a count of 5 stops here with a toast.
            if (localProduct != null && localProduct.count >= maxQuantity) {
                // Requires the view to be a BaseFragment attached to an activity, or the cast or
                // the !! throws.
                val activity = (view as BaseFragment<*>).baseActivity!!
                activity.showToast(getString(R.string.message_maximum_exceeded))
                return
            }
        }
        product.isLoading = true
        addToCart(
            product = product,
            source = source,
            productCode = product.code,
            order = selectedVariant,
            isSuperProduct = forceMultiAdd,
            onComplete = onComplete,
            onError = onError,
        )
    }

    /**
     * Adds the given product to favorites or removes it from them, and sends the change
     * to the remote service. Removing a product from favorites also removes its subscription.
     *
     * @param source The screen for analytics entry.
     * @param product The product to add or remove.
     * @param upsalePromotion The promotion object if this is called from an upsale window.
     * @param callback Receives true if the subscription of the product was removed too.
     */
    fun addToFavorite(
        source: GAEvents.Source,
        product: Product,
        upsalePromotion: UpsalePromotion?,
        callback: (resubscribed: Boolean) -> Unit
    ) {
        if (handleBack()) return

        // True when the product is already in favorites; missing favorites data counts as not in
        // favorites.
        val isFavorite = favoriteCodes?.isInFavorites(product) ?: false
        // The local list and storage change before the remote call, and remote failures are only
        // logged. The local state keeps the change even when the server rejects it.
        updateFavorites(product, !isFavorite)
        // Removing a product from favorites also drops its stock subscription locally. Adding to
        // favorites never touches subscriptions.
        val willUnsubscribe = if (isFavorite) {
            if (true == subscriptionCodes?.isSubscribed(product)) {
                updateSubscriptions(product, false)
                true
            } else {
                false
            }
        } else {
            false
        }
        // Called before any request is made, so it reports the local change only.
        callback(willUnsubscribe)
        // Read by the completion lambda and set inside the request block when a subscription was
        // dropped.
        var showAlert = true

        // This must pick the same code as applyProductToList: the selected variant for a super
        // product, else the product itself. Otherwise the remote and local lists hold different
        // codes.
        val code = if (product.isSuper) {
            product.selectedVariant?.axaptaCode ?: product.axaptaCode
        } else {
            product.axaptaCode
        }

        if (!isFavorite) {
            launch(ProgressType.NO_PROGRESS, {}) {
                try {
                    val gateService = ApiBuilder.gateService
                    gateService.addProductToFavorites(code)
                } catch (e: Exception) {
                    Timber.d(e)
                }
                DataStore.instance.setLocalFavorites(favoriteCodes)
                val screen = analyticsScreen
                val phone = DataStore.instance.getUser()?.number
                GAEvents.addToFavorites(
                    source,
                    screen,
                    product,
                    upsalePromotion,
                    phone,
                    DataStore.instance.getCountry().isocode,
                )
            }
            return
        }
        launch(ProgressType.NO_PROGRESS, {
            if (willUnsubscribe && showAlert) {
                navigationPresenter.showToast(getString(R.string.alert_product_notifications_disabled))
            }
        }) {
            try {
                val gateService = ApiBuilder.gateService
                gateService.deleteProductFromFavorites(code)
            } catch (e: Exception) {
                Timber.d(e)
            }
            DataStore.instance.setLocalFavorites(favoriteCodes)
            if (willUnsubscribe) {
                subscriptionCodes?.let { DataStore.instance.setLocalSubscriptions(it) }
                showAlert = DataStore.instance.isFirstUnsubscribeFromFavorites()
            }
            val screen = analyticsScreen
            val phone = DataStore.instance.getUser()?.number
            GAEvents.deleteFromFavorites(
                source,
                screen,
                product,
                upsalePromotion,
                phone,
                DataStore.instance.getCountry().isocode,
            )
        }
    }

    /**
     * Called when a product was added to the cart.
     */
    open fun onCartUpdated(cart: Cart) {
        // Subclasses can override to handle cart updates
    }

    // ===== Helper methods =====

    /**
     * Shows an error message to the user.
     *
     * @param errorMessage The error message to display. A generic error is shown if it is blank.
     */
    fun showError(errorMessage: String?) {
        // Null and blank both fall back to the generic error text.
        val message = if (errorMessage.isNullOrBlank()) {
            getString(R.string.toast_error)
        } else {
            errorMessage
        }
        navigationPresenter.showToast(message)
    }

    /**
     * Updates the favorites list locally.
     *
     * @param product The product to add or remove.
     * @param isAdding If true, adds to favorites. If false, removes.
     * @return True if the favorites list size changed, false otherwise.
     */
    fun updateFavorites(product: Product, isAdding: Boolean): Boolean {
        val list = favoriteCodes?.data ?: emptyList()
        val newList = applyProductToList(product, isAdding, list)
        // If favoriteCodes is null it stays null and false is returned, since nothing is stored.
        favoriteCodes = favoriteCodes?.copy(data = newList.toList())
        // True only when a code was actually added or removed; adding a code already present
        // returns false.
        return favoriteCodes != null && list.size != newList.size
    }

    /**
     * Updates the subscriptions list locally.
     *
     * @param product The product to add or remove.
     * @param isSubscribing If true, adds to subscriptions. If false, removes.
     */
    fun updateSubscriptions(product: Product, isSubscribing: Boolean) {
        val list = subscriptionCodes?.data ?: emptyList()
        val newList = applyProductToList(product, isSubscribing, list)
        subscriptionCodes = subscriptionCodes?.copy(data = newList.toList())
    }

    /**
     * Opens the product details screen.
     *
     * @param item The product to open.
     * @param source The source for analytics. Product details when null.
     */
    fun openProductDetails(
        item: Product,
        source: GAEvents.Source?,
    ) {
        // Null source is reported as product details.
        val actualSource = source ?: GAEvents.Source.ProductDetails
        navigationPresenter.showScreenProductDetails(
            item.axaptaCode,
            item.axaptaCode,
            null,
            source = actualSource,
            promoShield = item.promoShields?.firstOrNull(),
        )
    }

    /**
     * Subscribes to or unsubscribes from a product's stock notifications.
     * A new subscription also adds the product to favorites.
     *
     * @param product The product.
     * @param isSubscribing Whether a subscription is requested.
     * @param onSuccess Success callback; receives true if the favorites list changed.
     * @param onError Error callback.
     */
    fun subscribe(
        product: Product,
        isSubscribing: Boolean,
        onSuccess: (favoritesChanged: Boolean) -> Unit,
        onError: () -> Unit,
    ) {
        if (handleBack()) return

        val isSubscribed = subscriptionCodes?.isSubscribed(product) ?: false
        // Notification permission is checked only for a new subscription; unsubscribing is never
        // blocked by it.
        if (isSubscribing && !isSubscribed) {
            val context = BaseApp.getInstance().baseContext
            if (!hasNotificationsEnabled(context)) {
                (navigationPresenter as BaseActivity).navigator!!.showNotificationSubscribe()
                return
            }
        }

        product.selectedVariant?.isLoading = true
        product.isLoading = true
        val code = if (product.isSuper) {
            product.selectedVariant?.axaptaCode ?: product.axaptaCode
        } else {
            product.axaptaCode
        }
        // Written inside the request block and read by the success lambda.
        var favoritesChanged = false

        // The current state decides the request. An existing subscription is deleted whatever
        // isSubscribing says.
        if (isSubscribed) {
            launch(
                ProgressType.NO_PROGRESS,
                { response_ -> val response = response_ as GateResponse;
                    product.isLoading = false
                    product.selectedVariant?.isLoading = false
                    if (response.isSuccess()) onSuccess(false) else showError(null)
                },
                {
                    product.isLoading = false
                    product.selectedVariant?.isLoading = false
                    onError()
                    true
                },
            ) {
                val gateService = ApiBuilder.gateService
                val result = gateService.deleteProductNotification(code, DataStore.instance.getBaseStore())
                // Unlike favorites, local subscription state changes only after the server reports
                // success.
                if (result.isSuccess()) {
                    updateSubscriptions(product, false)
                    subscriptionCodes?.let { DataStore.instance.setLocalSubscriptions(it) }
                }
                result
            }
            return
        }
        launch(
            ProgressType.NO_PROGRESS,
            { response_ -> val response = response_ as GateResponse;
                product.isLoading = false
                product.selectedVariant?.isLoading = false
                if (response.isSuccess()) onSuccess(favoritesChanged) else showError(null)
            },
            {
                product.isLoading = false
                product.selectedVariant?.isLoading = false
                onError()
                true
            },
        ) {
            val gateService = ApiBuilder.gateService
            val result = gateService.createProductNotification(code, DataStore.instance.getBaseStore())
            if (result.isSuccess()) {
                // A new subscription also adds the product to favorites. favoritesChanged stays
                // false if it was already there, and the success lambda reads the value set here.
                favoritesChanged = updateFavorites(product, true)
                updateSubscriptions(product, true)
                subscriptionCodes?.let { DataStore.instance.setLocalSubscriptions(it) }
                DataStore.instance.setLocalFavorites(favoriteCodes)
            }
            result
        }
    }

    /**
     * Handles cart API errors.
     *
     * @param errors The error data.
     * @param message Fallback error message.
     * @param user The current user.
     */
    fun handleCartErrors(errors: List<ErrorCode>?, message: String?, user: User?) {
        // Only the first error code is examined.
        if (!errors.isNullOrEmpty()) {
            val code = errors.first()
            // The phone verification toast takes priority over a validation state.
            if (code.isShowErrorToast()) {
                navigationPresenter.showToast(
                    getString(R.string.toast_phone_not_verified),
                    whiteIconResId = R.drawable.ic_warning_sign,
                    buttons = listOf(
                        ToastButton(
                            name = getString(R.string.button_confirm),
                            onClick = { handleCartErrorsCallback(user) },
                        ),
                    )
                )
                return
            }
            val validationState = code.state
            if (validationState != null) {
                (navigationPresenter as BaseActivity).navigator!!.showValidationError(validationState)
                return
            }
        }
        // Reached when there are no errors or the first one has neither a toast flag nor a state.
        showError(message)
    }

    /**
     * Invoked by the confirm button of the phone verification toast.
     */
    private fun handleCartErrorsCallback(user: User?) {
    }

    /**
     * Add an item to the cart.
     *
     * @param product The product to add.
     * @param source The screen for analytics entry.
     * @param productCode The product code.
     * @param addFromList If true, the add to cart event is reported for product details.
     * @param progressType The progress shown while the request runs.
     * @param order The order value passed to the request.
     * @param isSuperProduct Passed to the request.
     * @param onComplete Receives the updated cart.
     * @param onError Called when no cart was returned.
     */
    fun addToCart(
        product: Product,
        source: GAEvents.Source,
        productCode: String,
        addFromList: Boolean = false,
        progressType: ProgressType = ProgressType.NO_PROGRESS,
        order: String? = null,
        isSuperProduct: Boolean = false,
        onComplete: (cart: Cart) -> Unit,
        onError: () -> Unit = {},
    ) {
        // onCartUpdated runs before onComplete, so subclasses see the new cart first.
        val onCartAdded = { cart: Cart ->
            onCartUpdated(cart)
            onComplete(cart)
        }
        // A null cart calls onError and then shows the generic error toast.
        launch(progressType, { cart_ -> val cart = cart_ as Cart?;
            if (cart != null) {
                onCartAdded(cart)
            } else {
                onError()
                showError(null)
            }
        }) {
            addToCartInternal(
                product,
                productCode,
                order,
                addFromList,
                isSuperProduct,
                source,
            )
        }
    }

    /**
     * Performs the add to cart request and reports the analytics events.
     */
    private suspend fun addToCartInternal(
        product: Product,
        productCode: String,
        order: String?,
        addFromList: Boolean,
        isSuperProduct: Boolean,
        source: GAEvents.Source,
    ): Cart {
        val gateService = ApiBuilder.gateService
        // Requires the navigator presenter to be a MainActivity, or the cast throws.
        val result = gateService.addToCart(
            product,
            productCode,
            order ?: "BASIC",
            isSuperProduct,
            (navigationPresenter as MainActivity).isAuthorized,
        )
        val isAuthorized = (navigationPresenter as MainActivity).isAuthorized
        val phone = DataStore.instance.getUser()?.number
        val isocode = DataStore.instance.getCountry().isocode

        // With addFromList the event reports ProductDetails as its source. The Yandex and details
        // events keep the caller's source.
        GAEvents.addToCart(
            if (addFromList) GAEvents.Source.ProductDetails else source,
            product,
            isAuthorized,
        )
        // Reported as a quantity of 1 regardless of the order value.
        GAEvents.addCartItem(
            source,
            analyticsScreen,
            product,
            1,
            phone,
            isocode,
        )
        if (addFromList) {
            GAEvents.addToCartFromDetails(source, product, isAuthorized)
        }

        // Events are sent only after the request returns. If it throws, no analytics are reported.
        return result
    }

    companion object {
        /**
         * Applies (or removes) a product into the list that represents favorites or
         * subscriptions.
         *
         * @param product The product to apply.
         * @param isSubscribing If true, adds to list. If false, removes.
         * @param list The source list.
         * @return The updated list.
         */
        fun applyProductToList(
            product: Product,
            isSubscribing: Boolean,
            list: List<ProductAxapta>,
        ): List<ProductAxapta> {
            // Works on a copy, so the caller's list is never mutated.
            val resultList = list.toMutableList()
            val variant = product.selectedVariant

            if (isSubscribing) {
                // A super product without a selected variant falls back to its own code, both when
                // adding and when removing.
                val code = if (product.isSuper && variant != null) {
                    variant.axaptaCode
                } else {
                    product.axaptaCode
                }
                val productAxapta = ProductAxapta(code)
                // Adding skips codes already present, using ProductAxapta equality.
                if (!resultList.contains(productAxapta)) {
                    resultList.add(productAxapta)
                }
            } else {
                // Matches by code and removes only the first entry with that code.
                val toRemove = if (product.isSuper && variant != null) {
                    resultList.firstOrNull { it.code == variant.axaptaCode }
                } else {
                    resultList.firstOrNull { it.code == product.axaptaCode }
                }
                if (toRemove != null) {
                    resultList.remove(toRemove)
                }
            }
            return resultList.toList()
        }
    }
}
