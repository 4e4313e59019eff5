/*
 * Drives the cart screen. It fetches the cart along with promo and recommended products, keeps the
 * latest cart, its warnings and its delivery point in fields, and pushes each change to the cart
 * fragment. Most actions run a server call inside launch. The block returns a result, and the
 * lambda passed as onError casts its argument to that result type and applies it, usually through
 * updateCart or setCart. updateCart recomputes the promo flags and warnings before calling
 * setCart, which stores the cart, extracts its delivery point and re-renders. setInteractive runs
 * when the screen is shown: it handles one-shot notices and then reloads the cart.
 */
package com.alvatra.presenters.impl

import com.alvatra.ApiBuilder
import com.alvatra.getCatalogProducts
import com.alvatra.models.contract.data.gate.CustomersDeliveryPoint
import unnamed.CartPresenterCallback
import com.alvatra.BaseApp
import com.alvatra.DataStore
import com.alvatra.GAEvents
import com.alvatra.getCart
import com.alvatra.arch.presenters.contract.NavigationPresenter
import com.alvatra.arch.views.impl.activities.BaseActivity
import com.alvatra.arch.views.impl.fragments.BaseFragment
import com.alvatra.models.contract.data.extractDeliveryPoint
import com.alvatra.models.contract.data.gate.Cart
import com.alvatra.models.contract.data.gate.DeliveryPoint
import com.alvatra.models.contract.data.gate.Product
import com.alvatra.models.contract.data.gate.SharingCart
import com.alvatra.models.contract.data.gate.User
import com.alvatra.models.contract.data.gate.WarningMessage
import com.alvatra.models.contract.data.gate.body.CreateKitBody
import com.alvatra.models.contract.data.gate.body.ProductKitParam
import com.alvatra.models.contract.data.gate.body.ProductRecommendationBody
import com.alvatra.models.contract.data.screenhelper.AddBatchWrapper
import com.alvatra.models.contract.data.screenhelper.AddProductError
import com.alvatra.models.contract.data.screenhelper.BottomMenu
import com.alvatra.models.contract.data.screenhelper.ProgressType
import com.alvatra.models.contract.data.screenhelper.SharingCartErrorType
import com.alvatra.models.contract.data.screenhelper.WarningMessageType
import com.alvatra.presenters.contract.CartPresenter
import com.alvatra.presenters.contract.PromotionsListPresenter
import com.alvatra.views.contract.CartView
import com.alvatra.views.impl.activities.MainActivity
import com.alvatra.views.impl.fragments.AlertWarningFragment
import com.alvatra.views.impl.fragments.CartFragment
import com.alvatra.views.impl.fragments.FooterFragment
import com.alvatra.views.impl.fragments.NotAddedGoodsSheetFragment
import com.alvatra.views.impl.fragments.PromotionsListFragment
import com.zaldelin.R
import timber.log.Timber
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import com.alvatra.deleteCart
import com.alvatra.editCart

/**
 * isPointChoiceNeeded and addBatchResult are one-shot inputs: setInteractive acts on each of them
 * once and then resets it.
 */
class CartPresenterImpl(
    val isEditable: Boolean,
    var isPointChoiceNeeded: Boolean,
    var addBatchResult: AddBatchWrapper?
) : ProductPresenterImpl<CartView>(), CartPresenter {

    /**
     * Cleared before each reload and rebuilt by updateWarnings, so it only ever holds the warnings
     * of the latest cart.
     */
    val warningMessages = ArrayList<WarningMessage>()

    /**
     * The setter gets a different JVM name because its signature would clash with the
     * setCart(Cart) method below; Kotlin code still assigns cart as usual.
     */
    @set:JvmName("assignCart")
    var cart: Cart? = null
    /**
     * Loaded in loadCart and read by updateCart for the analytics event; while it is null, that
     * event gets a null number.
     */
    var user: User? = null
    var isFirstRun: Boolean = false

    /**
     * Filled as a side effect of getCartWithPromo; when the request fails, this becomes an empty
     * list instead of failing the cart load.
     */
    var recommendedProducts: List<Product> = emptyList()
    /**
     * Recomputed from recommendedProducts only in updateCart, so it is not current between a load
     * and the next update.
     */
    var hasRecommendations: Boolean = false

    var isPriceUpdated = false

    /**
     * Set in loadCart from preferences, and set to true by showShoppingCase.
     */
    var isShoppingCaseShown = true
    var hasPromoProducts: Boolean = false
    var promoProducts: List<Product> = emptyList()

    /**
     * Taken from each cart in setCart; while it is null, openPromotions asks the user to choose a
     * point.
     */
    var deliveryPoint: DeliveryPoint? = null

    override val analyticsScreen: GAEvents.YandexScreen
        get() = GAEvents.YandexScreen.CartScreen

    override fun setInteractive(isInteractive: Boolean) {
        ((view as BaseFragment<*>).baseActivity!!.footer as FooterFragment).selectMenu(BottomMenu.CART)
        (navigationPresenter as BaseActivity).applyStatusBarColor(BaseApp.getInstance().getColor(R.color.white))
        // The point-choice toast is shown once, and the flag is cleared so later calls to
        // setInteractive do not repeat it.
        if (isPointChoiceNeeded) {
            (navigationPresenter as BaseActivity).showToast(getString(R.string.toast_need_choose_point))
            isPointChoiceNeeded = false
        }
        addBatchResult?.let {
            // An empty result list means every product in the batch was added, so only a success
            // toast is shown.
            if (it.data.isEmpty()) {
                (navigationPresenter as BaseActivity).showToast(getString(R.string.toast_all_goods_added), imageResId = R.drawable.ic_check_green)
            } else {
                // Each failed entry becomes an AddProductError, and a blank message falls back to
                // the not-found label. For example, an entry with pk 12 and a blank message yields
                // ("12", not-found text, name, art).
                val products = it.data.map { item ->
                    AddProductError(
                        item.entry.pk.toString(),
                        item.message.ifBlank {
                            getString(R.string.label_good_not_found)
                        },
                        item.entry.product.name ?: "",
                        item.entry.product.art ?: ""
                    )
                }

                val navigator = (navigationPresenter as BaseActivity).navigator
                val sheetPresenter = NotAddedGoodsSheetPresenterImpl(
                    products,
                    false
                )
                val mainActivity = navigator.activity
                val sheet = NotAddedGoodsSheetFragment()
                sheet.setPresenter(sheetPresenter)
                mainActivity.showOverlay(sheet)
            }

            // Cleared after handling so that the same batch outcome is not shown again on the next
            // call.
            addBatchResult = null
        }
        // Always reloads the cart with visible progress, whether or not a batch result was
        // handled.
        loadCart(false)
    }

    fun onSuperAction(
        source: GAEvents.Source,
        product: Product,
        onChange: () -> Unit,
        onError: () -> Unit
    ) {
        // The purchase is reported with the fixed CartSuperAction source. On success the returned
        // cart goes through updateCart before the caller's onChange runs.
        buyProduct(GAEvents.Source.CartSuperAction, product, "FULL", true, {
            updateCart(it)
            onChange()
        }, onError)
    }

    fun clear() {
        // After the server deletes the cart, the returned cart replaces the current one; warnings
        // are emptied first because setCart does not rebuild them.
        launch(progressType = ProgressType.EXTERNAL_PROGRESS, onError = {
            warningMessages.clear()
            setCart(it as Cart)
        }) {
            ApiBuilder.gateService.deleteCart((navigationPresenter as MainActivity).isAuthorized)
        }
    }

    fun createKit(comment: String) {
        // Does nothing when no cart is loaded yet.
        val currentCart = cart ?: return
        (navigationPresenter as BaseActivity).setProgressVisible(true, true)
        launch(progressType = ProgressType.NO_PROGRESS,
            onError = CartPresenterCallback(this, 5),
            isIgnored = { CartPresenterCallback(this, 6)(it) as Boolean },
            block = {
                val products = currentCart.entries.map {
                    // Each cart entry maps to a kit line built from its product code, its quantity
                    // and its art, with an empty art when the product has none.
                    ProductKitParam(it.product.code, it.quantity, it.product.art ?: "")
                }
                ApiBuilder.gateService.createKit(DataStore.instance.getBaseStore(), CreateKitBody(comment, products))
            })
    }

    suspend fun getCartWithPromo(): Cart {
        // A failure here propagates to the caller, unlike the promo and recommendation requests
        // below, which are optional.
        val cart = ApiBuilder.gateService.getCart((navigationPresenter as MainActivity).isAuthorized)

        val promo = try {
            // The cart offers the fire-price products of the store.
            val service = ApiBuilder.gateService
            val nextMode = DataStore.instance.isNextPriceMode()
            service.getCatalogProducts(0, nextMode, DataStore.instance.getBaseStore(), DataStore.instance.getPriceGroup(), DataStore.instance.getCatalogVipFilter())
        } catch (e: Exception) {
            Timber.d(e)
            null
        }

        // Stored even when the request failed, so a failed fetch clears any products loaded
        // earlier.
        promoProducts = promo?.products ?: emptyList()

        val recommendations = try {
            val service = ApiBuilder.gateService
            val body = ProductRecommendationBody(DataStore.instance.getBaseStore())
            service.listRecommendProducts(body, DataStore.instance.isNextPriceMode())
        } catch (e: Exception) {
            Timber.d(e)
            null
        }

        recommendedProducts = recommendations?.products ?: emptyList()

        // Only the cart is returned; promo and recommendations are delivered through the fields.
        return cart
    }

    fun goToDeliveryPoints() {
        // When the user is not authorized, checkAuthorized has already opened the login screen.
        if (!checkAuthorized(null, false))
            return

        (view as BaseFragment<*>).baseActivity!!.apply {
            setSystemBarsVisible(true)
        }

        // With no saved point and no current one, a delivery type is chosen first.
        launch(progressType = ProgressType.NO_PROGRESS, onError = {
            val points = it as CustomersDeliveryPoint?
            points?.correctPoints()
            val target = view::class.java.simpleName
            if (points?.deliveryPoints?.points.isNullOrEmpty() && points?.currentDeliveryPoint == null)
                navigationPresenter.showScreenDeliveryTypes(true, target, target)
            else
                navigationPresenter.showScreenDeliveryPointsList(true, points, deliveryPoint, target, target)
        }) {
            // The list of user delivery points decides, in the callback above, which screen opens
            // next.
            ApiBuilder.gateService.listUserDeliveryPoints()
        }
    }

    @Suppress("IfThenToSafeAccess")
    fun openPromotions() {
        if (!checkAuthorized(null, false))
            return

        val point = deliveryPoint

        if (point != null) {
            // This stays null when no cart is loaded, and in that case the check below lets the
            // user through.
            val hasIncorrectProduct = cart?.entries?.any {
                it.statusMessage.isNotBlank()
            }

            // Any entry with a status message blocks promotions and shows the delivery-limit
            // toast.
            if (hasIncorrectProduct != null && hasIncorrectProduct) {
                (navigationPresenter as BaseActivity).showToast(getString(R.string.toast_delivery_limit), imageResId = R.drawable.ic_warning_sign)
                return
            }
            val mainActivity = navigationPresenter as MainActivity
            val promotionsPresenter = PromotionsListPresenterImpl("")
            val promotionsFragment: BaseFragment<PromotionsListPresenter> = PromotionsListFragment()
            promotionsFragment.setPresenter(promotionsPresenter)
            mainActivity.showFragment(promotionsFragment)
        } else {
            (view as BaseFragment<*>).baseActivity!!.apply {
                showToast(getString(R.string.toast_need_choose_point))
            }
            // Scrolls back to the top only while the fragment's view exists, because the binding
            // is used directly.
            if ((view as BaseFragment<*>).isViewAttached()) {
                (view as CartFragment).binding.cartItemsList.smoothScrollToPosition(0)
            }
        }
    }

    fun updateCart(updatedCart: Cart) {
        // Both flags follow the lists that getCartWithPromo last stored.
        hasRecommendations = recommendedProducts.isNotEmpty()
        hasPromoProducts = promoProducts.isNotEmpty()
        updateWarnings(updatedCart)
        setCart(updatedCart)
        GAEvents.goToCart(user?.number)
    }

    fun checkAuthorized(view: NavigationPresenter?, isForce: Boolean): Boolean {
        // The given navigator is checked when there is one; otherwise the activity behind
        // navigationPresenter is checked. Either one must be a MainActivity.
        val authorized = ((view ?: (navigationPresenter as BaseActivity)) as MainActivity).isAuthorized

        if (!authorized) {
            // Without a given navigator, login opens with isGoToCart false; with one, isGoToCart
            // follows isForce.
            if (view == null)
                navigationPresenter.showScreenUserLogin(isFromCart = true, isGoToCart = false)
            else
                view.showScreenUserLogin(isFromCart = true, isGoToCart = isForce)
            return false
        }
        return true
    }

    fun loadCart(silently: Boolean) {
        warningMessages.clear()

        // A silent reload shows no progress and skips the preference reads.
        launch(
            progressType = if (silently) ProgressType.NO_PROGRESS else ProgressType.INNER_PROGRESS,
            onError = {
                updateCart((it as List<*>).first() as Cart)
            }
        ) {
            user = DataStore.instance.getUser()
            localCart = DataStore.instance.getLocalCart()

            val calls = arrayListOf<Deferred<Any?>>(
                async {
                    getCartWithPromo()
                }
            )

            if (!silently) {
                calls.add(async {
                    // Defaults to shown until preferences are initialized; after that it is shown
                    // only if the stored flag is true.
                    isShoppingCaseShown = if (DataStore.instance.isInitPrefs() == true)
                        DataStore.instance.isShownCaseShopping() == true
                    else
                        true
                })
                calls.add(async {
                    isFirstRun = DataStore.instance.isFirstRun()
                })
            }

            BaseApp.getInstance()
            // Waits for every call, so all of the fields set above are ready before the callback
            // runs.
            calls.awaitAll()
        }
    }

    fun setNextPrices(isNextPrices: Boolean) {
        // Requires a loaded cart, and returns early when the price mode already matches.
        if (cart!!.isNextPrices == isNextPrices) return
        warningMessages.clear()

        launch(progressType = ProgressType.EXTERNAL_PROGRESS, onError = {
            updateCart(it as Cart)
        }) {
            // The mode is set before the cart is fetched again so that the fetched prices reflect
            // it. Promo and recommendation lists are not refetched here.
            ApiBuilder.gateService.setNextPeriodPrice(isNextPrices)
            ApiBuilder.gateService.getCart((navigationPresenter as MainActivity).isAuthorized)
        }
    }

    fun showShoppingCase() {
        launch(progressType = ProgressType.NO_PROGRESS) {
            isShoppingCaseShown = true
            // Persisted so that later calls to loadCart read the showcase as already shown.
            DataStore.instance.setBoolean(DataStore.PreferencesKeys.SHOWCASE_SHOPPING, true)
        }
    }

    fun setCartItemQuantity(
        delta: Int,
        productCode: String,
        categoryCode: String?,
        comment: String,
        entryPk: Long
    ) {
        // Needs both cart and localCart to be loaded; otherwise the non-null assertions throw.
        val currentCart = cart!!
        val sourceEntry = currentCart.entries.find { it.product.code == productCode }
        val updatedLocalCart = localCart!!.copy()
        val localItem = updatedLocalCart.products.find { it.productId == productCode }

        if (localItem != null) {
            val position = updatedLocalCart.products.indexOf(localItem)
            if (position != -1) {
                // The passed value is used as the new count: 0 removes the local item, and 4 sets
                // its count to 4.
                if (delta == 0)
                    updatedLocalCart.products.removeAt(position)
                else
                    updatedLocalCart.products[position] = localItem.copy(count = delta)
            }
        }

        val old = sourceEntry?.baseQuantity ?: 0
        val new = delta

        val difference = new - old

        val product = cart?.entries?.find { it.pk == entryPk }?.product
        var countryCode = ""

        launch(
            progressType = ProgressType.EXTERNAL_PROGRESS,
            onError = {
                setCart(it as Cart)
            }
        ) {
            // The server returns the edited cart, which goes straight to setCart, so warnings are
            // not rebuilt here.
            val updatedCart = ApiBuilder.gateService.editCart(
                entryPk,
                delta,
                (navigationPresenter as MainActivity).isAuthorized
            )
            countryCode = DataStore.instance.getCountry().isocode
            updatedCart
        }
    }

    fun updateWarnings(it: Cart) {
        warningMessages.clear()
        // A non-blank threshold puts a discount warning at index 0, ahead of the cart's own
        // warnings. For example, threshold "500" is formatted into the message and followed by the
        // server's messages.
        if (it.threshold.isNotBlank()) {
            val threshold =
                String.format(getString(R.string.message_to_reach_discount), it.threshold)
            val message =
                getString(R.string.label_discount_not_reached)
            warningMessages.add(
                0, WarningMessage(
                    WarningMessageType.MIN_1000, threshold, message
                )
            )
        }
        warningMessages.addAll(it.warningMessages)
    }

    fun shareCart(force: Boolean) {
        if (force) {
            // The over-fifty check runs only for a forced share; a cart with 51 entries shows the
            // warning and is not shared.
            if ((cart?.entries?.size ?: 0) > 50) {
                (navigationPresenter as BaseActivity).navigator.showSharingCartError(
                    SharingCartErrorType.WARNING_FIFTY
                )
                return
            }
        }

        // payload[0] is the shared cart and payload[1] is the user, following the order of the
        // async list below.
        // The link is shared as text, or a limit error is shown for an overlong one.
        launch(progressType = ProgressType.EXTERNAL_PROGRESS, onError = { payload ->
            CartPresenterCallback(this, 4).invoke(payload)
        }) {
            // Both requests run concurrently, and awaitAll keeps the order in which they are
            // listed.
            listOf(
                async { ApiBuilder.gateService.shareCart() },
                async { DataStore.instance.getUser() }
            ).awaitAll()
        }
    }

    fun setCart(updatedCart: Cart) {
        // The local cart comes from the updated cart, so it is replaced on every cart change.
        localCart = updatedCart.localCart
        // Sorting happens before the cart is stored, so the fragment renders the sorted order.
        updatedCart.sortNotDeliver()
        cart = updatedCart
        deliveryPoint = updatedCart.extractDeliveryPoint()
        (view as CartFragment).renderCart(true)
    }

    fun showAlert(colorLine1: String, colorLine2: String) {
        val mainActivity = navigationPresenter as MainActivity
        // The two color lines go to the alert's presenter, and the alert is shown as an overlay on
        // the main activity.
        val alertPresenter = AlertWarningPresenterImpl(colorLine1, colorLine2)
        val alertFragment = AlertWarningFragment()
        alertFragment.setPresenter(alertPresenter)
        mainActivity.showOverlay(alertFragment)
    }
}
