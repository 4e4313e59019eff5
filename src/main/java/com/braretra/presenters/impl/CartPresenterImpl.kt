/*
 * Runs the cart screen: it loads the cart from the gate service, keeps the current cart, its
 * delivery point and the server's warning messages, and pushes each change to the view. Every path
 * that changes the cart ends in applyCart, which stores the cart, derives the delivery point and
 * then calls view.showData. initView starts the first load. Quantity edits and removals go through
 * updateCartItem, which checks the server's answer against an expected local copy. Most other
 * actions hand straight off to the navigator or the navigation presenter.
 */
package com.braretra.presenters.impl

import android.graphics.Rect
import com.zaldelin.R
import com.zaldelin.arch.presenters.impl.BasePresenterImpl
import com.zaldelin.arch.views.impl.utils.IntentUtils
import com.braretra.ApiBuilder
import com.braretra.GAEvents
import com.braretra.Prefs
import com.braretra.deleteCartExt
import com.braretra.editCartExt
import com.braretra.getCartExt
import com.braretra.models.contract.data.LocalCart
import com.braretra.models.contract.data.ToastButton
import com.braretra.models.contract.data.WarningMessage
import com.braretra.models.contract.data.emptyCart
import com.braretra.models.contract.data.extractDeliveryPoint
import com.braretra.models.contract.data.gate.AbstractOrderEntry
import com.braretra.models.contract.data.gate.Cart
import com.braretra.models.contract.data.gate.CustomersDeliveryPoint
import com.braretra.models.contract.data.gate.DeliveryPoint
import com.braretra.models.contract.data.gate.PromoArticle
import com.braretra.models.contract.data.gate.SharingCart
import com.braretra.models.contract.data.screenhelper.ConfirmPhoneStep
import com.braretra.presenters.contract.CartPresenter
import com.braretra.presenters.contract.NavigationPresenter
import com.braretra.views.contract.CartView
import com.braretra.views.impl.fragments.CartFragment

/**
 * clearBackStack is read only by showCart. isShowNoPointToast fires a toast once in initView and
 * is then turned off. isUseCartId makes loadCart ask for the stored local cart's id, and it is
 * reset after the first answer.
 */
class CartPresenterImpl(
    private val clearBackStack: Boolean,
    private var isShowNoPointToast: Boolean,
    private var isUseCartId: Boolean,
) : ProductPresenterImpl<CartView>(),
    CartPresenter {

    override val source: GAEvents.Source = GAEvents.Source.Cart

    /**
     * Stays null until the first load or clear answer arrives. updateCartItem and onCartRefresh
     * dereference it with !!, so they need a cart to have been applied first.
     */
    override var cart: Cart? = null

    override var deliveryPoint: DeliveryPoint? = null

    /**
     * Cleared at the start of each loadCart and in clear(), then filled from the server's answer.
     * applyCart does not touch it, so warnings stay in place across item edits.
     */
    override val warningMessages: MutableList<WarningMessage> = mutableListOf()

    /**
     * Returns false and opens the login screen when no credentials are stored, and callers stop on
     * false. Only the navigation-presenter variant receives provideUserPoint. The fallback
     * navigator call has no such flag.
     */
    private fun ensureAuthorized(provideUserPoint: Boolean, navigation: NavigationPresenter?): Boolean {
        if (!Prefs.instance.hasCredentials()) {
            if (navigation != null) {
                navigation.showScreenUserLogin(null, true, provideUserPoint)
            } else {
                navigator.showScreenUserLogin(null, true)
            }
            return false
        }
        return true
    }

    override fun onRefresh() {
        navigator.showSubscribe()
    }

    /**
     * When isUseCartId is set, Prefs localCart must be non-null or the !! throws. That flag also
     * bypasses the empty-cart shortcut below. openPayment is passed as the observer's first
     * constructor argument.
     */
    private fun loadCart(openPayment: Boolean) {
        warningMessages.clear()
        val localCartId = if (isUseCartId) Prefs.instance.localCart!!.id else null
        val localCartCurrent = Prefs.instance.localCart
        // If the user emptied the local cart, no request is made and an empty cart is shown at
        // once.
        if (localCartCurrent != null && localCartCurrent.isEmptyFromUser && !isUseCartId) {
            cart = emptyCart()
            applyCart(cart!!)
            return
        }
        val observable = ApiBuilder.getGateService().getCartExt(localCartId)
        observable.a(BasePresenterImpl.DefaultLambdaObserver<Cart>(openPayment) { cart ->
            if (isUseCartId) {
                // Cleared after the first answer, so later reloads request the cart without an id.
                isUseCartId = false
            }
            cart.warningMessages.forEach {
                warningMessages.add(it)
            }
            applyCart(cart)
            GAEvents.reportGoToCart()
        })
    }

    private fun applyCart(newCart: Cart) {
        // The cart is sorted before it is stored, and it is stored before showData so that the
        // view reads the new state.
        newCart.sortNotDeliver()
        cart = newCart
        deliveryPoint = newCart.extractDeliveryPoint()
        view.showData()
    }

    override fun onContinueShopping() {
        navigator.showLoading()
    }

    override fun updateCartItem(cartItemId: String, count: Int, promoId: String, promoGroup: String) {
        // currentEntry can be null when no entry has this product code. Then baseQuantity becomes
        // 0, no analytics are reported, and the undo toast's button does nothing.
        val currentEntry = cart!!.entries.find { it.product.code == cartItemId }
        val localCart = Prefs.instance.localCart!!
        // The expected local state is compared with the server's answer afterwards
        val localCartCopy = localCart.copy()
        // If the product is missing from the local copy, the copy stays as it is. A count of 0
        // removes the product, and any other count replaces its quantity.
        localCartCopy.products.find { it.productId == cartItemId }?.let {
            val index = localCartCopy.products.indexOf(it)
            if (index != -1) {
                if (count == 0) {
                    localCartCopy.products.removeAt(index)
                } else {
                    localCartCopy.products[index] = it.copy(quantity = count)
                }
            }
        }
        val baseQuantity = currentEntry?.baseQuantity ?: 0
        // For example, a base quantity of 3 edited to 1 gives a diff of -2, and (3, 1, -2) is
        // reported further down.
        val diff = count - baseQuantity
        // Blank promo strings are sent as null.
        val promoIdReset = if (promoId.isBlank()) null else promoId
        val promoGroupIdReset = if (promoGroup.isBlank()) null else promoGroup
        val observable = ApiBuilder.getGateService().editCartExt(cartItemId, count, promoIdReset, promoGroupIdReset)
        observable.a(BasePresenterImpl.DefaultLambdaObserver<Cart>(false, true) { cart ->
            if (cart.success) {
                // A mismatch between the expected copy and the server's cart is shown before the
                // server cart is applied. A valid comparison shows nothing.
                val comparison = localCartCopy.compareAll(LocalCart(cart))
                if (!comparison.isValid) {
                    view.showComparison(comparison)
                }
                applyCart(cart)
                if (count == 0) {
                    val message = cart.message ?: getString(R.string.toast_product_removed)
                    // A removed promo entry, where both ids are non-blank, gets a plain warning.
                    // Any other removal gets a toast that offers to undo it.
                    if (promoGroup.isNotBlank() && promoId.isNotBlank()) {
                        showWarningToast(message)
                    } else {
                        showRestoreRemovedProductToast(message, currentEntry)
                    }
                }
                // Entries whose previous quantity was 0 are not reported as edits.
                if (baseQuantity != 0) {
                    GAEvents.reportGoodsEdit(baseQuantity, count, diff)
                }
            } else {
                // On failure the returned cart is still applied, so the screen matches the server.
                // The message falls back to the generic error when it is null or blank.
                applyCart(cart)
                val message = cart.message?.takeUnless { it.isBlank() } ?: getString(R.string.toast_error)
                view.navigationPresenter.showToast(message)
            }
        })
    }

    private fun showWarningToast(message: String) {
        view.navigationPresenter.showToast(message, null, R.drawable.ic_warning_sign)
    }

    // Offers to put the removed entry back into the cart
    private fun showRestoreRemovedProductToast(message: String, removedEntry: AbstractOrderEntry?) {
        view.navigationPresenter.showToast(
            message, null, R.drawable.ic_warning_sign, listOf(
                ToastButton(
                    getString(R.string.button_cancel), null, {
                        // The entry is added back through addToCartOrOpenCart, and the returned
                        // cart is applied only on success. With a null entry the button does
                        // nothing.
                        removedEntry?.let {
                            this.addToCartOrOpenCart(
                                it.product, GAEvents.Source.Cart, false, it.product.code, false, false, false, null, successCallback = {
                                    if (it.success) {
                                        applyCart(it)
                                    }
                                })
                        }
                    })
            ))
    }

    override fun removeFromCart(cartItemId: String, promoId: String, promoGroup: String) {
        // A removal is an edit to count 0, so it shares the comparison and the toast logic.
        updateCartItem(cartItemId, 0, promoId, promoGroup)
    }

    override fun onOperationResult(success: Boolean) {
        navigator.back()
    }

    override fun onEntryEdit(product: AbstractOrderEntry) {

    }

    override fun onProceedClick() {
        loadCart(true)
    }

    override fun onClearClick() {
        navigator.showScreenFavorites()
    }

    override fun onCheckoutClick() {
        IntentUtils.instance.openArticle()
    }

    override fun showEmptyState() {
        Prefs.instance.setShowcaseCart(true)
    }

    override fun removeEntry(orderEntry: AbstractOrderEntry) {
        openProductDetails(orderEntry.product, null)
    }

    override fun onCheckoutFinish() {
        showWarningToast(getString(R.string.message_more_than_in_stock))
    }

    override fun showMessage(title: String, message: String) {
        navigator.showMessage(title, message)
    }

    override fun onBackPressed() {
        val observable = ApiBuilder.getGateService().shareCart()
        observable.a(BasePresenterImpl.DefaultLambdaObserver<SharingCart>(false, true) { shareCart ->
            if (shareCart.sharingUrl.isNotBlank()) {
                IntentUtils.instance.shareText(shareCart.sharingUrl)
            } else {
                navigator.showToast(getString(R.string.toast_error))
            }
        })
    }

    override fun onPromoApply() {
        navigator.hideSplash()
    }

    override fun applyPromoCode(productCode: String, promoCode: String) {

    }

    override fun onReload() {
        if (!ensureAuthorized(false, null)) return
        // With no delivery point, an unverified phone stops the flow with a toast whose button
        // opens phone confirmation. This relies on Prefs user being non-null once credentials
        // exist.
        if (deliveryPoint == null) {
            val user = Prefs.instance.user!!
            if (!user.isPhoneVerified) {
                val message = getString(R.string.toast_phone_not_verified)
                view.navigationPresenter.showToast(
                    message, null, R.drawable.ic_warning_sign, listOf(
                        ToastButton(
                            getString(R.string.button_confirm), null, {
                                openPhoneConfirm(user.phoneCell)
                            })
                    ), false)
                return
            }
        }
        view.navigationPresenter.setToolbarVisible(true)
        ApiBuilder.getGateService()
            .listUserDeliveryPoints()
            .a(BasePresenterImpl.DefaultLambdaObserver<CustomersDeliveryPoint>(true) { point ->
                point.correctPoints()
                // The copy's pointOfService and address are made to refer back to the copy, not to
                // the stored deliveryPoint, before it is handed to the list screen.
                var currentPickPoint = deliveryPoint?.copy()
                currentPickPoint?.pointOfService?.userDeliveryPoint = currentPickPoint
                currentPickPoint?.address?.userDeliveryPoint = currentPickPoint
                // With no points and no default point, the user is sent to choose a delivery type.
                // Otherwise the list opens with the current point passed along.
                if (point.deliveryPoints?.points.isNullOrEmpty() && point.defaultDeliveryPoint == null) {
                    navigator.showScreenDeliveryTypes(false, view::class.java.simpleName, view::class.java.simpleName)
                } else {
                    navigator.showScreenDeliveryPointsList(true, false, point, currentPickPoint, view::class.java.simpleName)
                }
            })
    }

    override fun setHighlightArea(rect: Rect) {
        navigator.showScreenShowcase(
            rect,
            null,
            getString(R.string.title_showcase_quick_search),
            getString(R.string.message_showcase_quick_search),
            true,
        )
    }

    private fun openPhoneConfirm(phoneNumber: String) {
        // Returns without navigating if no user is stored. Password-verified users start at the
        // password step, and the rest start at choosing a confirmation type.
        val user = Prefs.instance.user ?: return
        val initialState = if (user.isVerifyByPassword) {
            ConfirmPhoneStep.CONFIRM_BY_PASSWORD
        } else {
            ConfirmPhoneStep.CONFIRM_TYPE
        }
        navigator.showScreenConfirmPhone(initialState, phoneNumber, null, user.isVerifyByPassword)
    }

    override fun onUpdateCart() {
        if (!ensureAuthorized(false, null)) return
        view.navigationPresenter.setToolbarVisible(true)
        ApiBuilder.getGateService()
            .getCart()
            .a(BasePresenterImpl.DefaultLambdaObserver<Cart>(true) { cart ->
                if (!cart.success) {
                    if (cart.notAdded.isNotEmpty()) {
                        navigator.showProducts(cart.notAdded)
                    } else {
                        view.navigationPresenter.setToolbarVisible(false)
                        navigator.showToast(
                            cart.message?.takeUnless { it.isBlank() } ?: getString(R.string.toast_error))
                    }
                } else {
                    navigator.showAddressCorrection(false)
                }
            })
    }

    override fun clear() {
        // Warnings are cleared before the server's cart is applied, so none from the old cart
        // remain.
        ApiBuilder.getGateService().deleteCartExt().a(BasePresenterImpl.DefaultLambdaObserver<Cart>(false, true) { cart ->
            warningMessages.clear()
            applyCart(cart)
        })
    }

    override fun removePromo(promoId: String) {
        navigator.showScreenPromoConstructorDetail(promoId)
    }

    override fun onPromoArticleClick(promoArticle: PromoArticle) {
        navigator.showText(promoArticle.body)
    }

    override fun onCartRefresh() {
        // Needs a loaded cart, or the !! throws.
        navigator.showCart(cart!!)
    }

    override fun initView(initializing: Boolean) {
        view.navigationPresenter.footer.selectMenuItem(R.id.menu_cart)
        // The toast shows at most once for this presenter, because the flag is turned off after it
        // is shown.
        if (isShowNoPointToast) {
            navigator.showToast(getString(R.string.toast_need_choose_point))
            isShowNoPointToast = false
        }
        loadCart(false)
    }

    fun showCart(navigation: NavigationPresenter) {
        // Stops at the login screen, with provideUserPoint set, when the user is not signed in.
        // With clearBackStack, the stack is emptied and the home page is shown beneath the cart,
        // so back leads home.
        if (!ensureAuthorized(true, navigation)) return
        if (clearBackStack) {
            navigation.clearBackStack(0, true)
            navigation.showScreenHomePage(true)
            navigation.showFragment(CartFragment().withPresenter(this), false, true)
        } else {
            navigation.showFragment(CartFragment().withPresenter(this))
        }
    }
}
