/*
 * Shared presenter logic for product detail screens: it holds the current product plus list and
 * review state for subclasses, passes cart updates to the fragment, and adds a product or its
 * selected variant to the cart. addToCart first checks the local cart against the tabIndex cap.
 * Ordinary goods then go through the inherited addToCart. Virtual goods instead log in again and
 * create a virtual cart inside a coroutine. Each outcome reaches ProductDetailsResultHandler with
 * code 0 for a product, 1 for a variant and 2 for a virtual order.
 */
package com.alvatra.presenters.impl

import com.alvatra.ApiBuilder
import com.alvatra.DataStore
import com.alvatra.GAEvents
import com.alvatra.arch.views.impl.fragments.BaseFragment
import com.alvatra.encodeForUrl
import com.alvatra.models.contract.data.gate.Cart
import com.alvatra.models.contract.data.gate.Product
import com.alvatra.models.contract.data.gate.ProductVariantTypes
import com.alvatra.models.contract.data.gate.User
import com.alvatra.models.contract.data.screenhelper.ProgressType
import com.alvatra.presenters.contract.ProductDetailsBasePresenter
import com.alvatra.utils.serializableToBundle
import com.alvatra.views.contract.ProductDetailsBaseView
import com.zaldelin.R
import unnamed.ProductDetailsResultHandler
import com.alvatra.login

abstract class ProductDetailsBasePresenterImpl<View : ProductDetailsBaseView>(
        var product: Product? = null
) : ProductPresenterImpl<View>(), ProductDetailsBasePresenter<View> {

    override val analyticsScreen: GAEvents.YandexScreen get() = GAEvents.YandexScreen.ProductDetailsScreen

    var items: List<Any> = emptyList()
    var hasVariant = false
    var isUpdated = false

    var enabled: Boolean = true
    var reviewFilesTotal: Long = 0L
    var user: User? = null

    var reviewFiles: List<Any> = emptyList()
    var reviewsTotal: Int = 0

    private val defaultScreen = GAEvents.YandexScreen.ArticlesListAddScreen

    /**
     * Bundles the updated cart and hands it to the fragment's publishResult under the key
     * CHANGE_CART; the view must be a BaseFragment or the cast throws.
     */
    override fun onCartUpdated(cart: Cart) {
        (view as BaseFragment<*>).publishResult(serializableToBundle(cart ?: return), "CHANGE_CART")
    }

    override fun selectVariant(onSuccess: (Boolean) -> Unit, notify: Boolean) {
        // With no product, the product is never updated and the callback never runs.
        val product = product ?: return
        subscribe(product, notify, onSuccess, {})
    }

    override fun addToCart(source: GAEvents.Source, isSpecialOrder: Boolean, notifyUser: Boolean) {
        // Returns at once when handleBack or isCartInvalid reports true; after this, product and
        // localCart are read with !!, so a null there throws.
        if (handleBack() || isCartInvalid()) return
        val product = product!!
        // A product that is not isSuper is added under its own code, while an isSuper product
        // needs a selectedVariant and is added under the variant's code.
        if (!product.isSuper) {
            val cart = localCart!!
            val cartItem = cart.products
                    .firstOrNull { it.productId == product.code }
            product.inCart = cartItem != null
            // tabIndex acts as a per-item cap: with tabIndex 3 and a cart line of count 3, the
            // toast shows and nothing is added; a negative tabIndex skips the check.
            if (cartItem != null && tabIndex > -1) {
                if (cartItem.count >= tabIndex) {
                    // Максимально возможное количество элементов в корзине
                    (view as BaseFragment<*>).baseActivity!!.showToast(
                            getString(R.string.message_maximum_exceeded))
                    return
                }
            }
            if (product.isVirtual) {
                launch(ProgressType.EXTERNAL_PROGRESS, ProductDetailsResultHandler(this, 2)) {
                    // The store code is both the login's cart argument and the virtual cart code;
                    // a missing stored user number or password makes the !! throw inside the
                    // coroutine.
                    val cartCode = DataStore.instance.getBaseStore()
                    val service = ApiBuilder.gateService
                    val user = DataStore.instance.getUser()
                    val userLogged = service.login(user?.number!!, encodeForUrl(DataStore.instance.getUserPassword()!!.trim()), cartCode)
                    // The virtual order is only created for a verified e-mail
                    val info = userLogged.profile?.let {
                        if (it.isEmailVerified) {
                            val activeVariant = product.selectedVariant
                            // isSuper is false in this branch, so the product's own promoGroup and
                            // promoId are sent, with missing values replaced by orEmpty.
                            val promoGroup = if (product.isSuper && activeVariant != null)
                                activeVariant.promoGroup else product.promoGroup
                            val promoId = if (product.isSuper && activeVariant != null)
                                activeVariant.promoId else product.promoId
                            val productCode = product.code
                            ApiBuilder.gateService.createVirtualCart(cartCode, productCode, promoId.orEmpty(), promoGroup.orEmpty(), 1)
                        } else null
                    }
                    // Handler code 2 receives the login result and the virtual cart, or null
                    // instead of the cart when there is no profile or the e-mail is unverified.
                    Pair(userLogged, info)
                }
            } else {
                // The loading flag goes on the product itself, and handler code 0 marks a plain
                // product add.
                product.isLoading = true
                addToCart(product, source, product.code, isSpecialOrder,
                        onComplete = ProductDetailsResultHandler(this, 0))
            }
        } else {
            val activeVariant = product.selectedVariant
            // The color or size toast appears only when notifyUser is set, but the exception is
            // thrown either way, so callers must catch VariantNotSelectedException.
            if (activeVariant == null) {
                if (notifyUser) {
                    val message = when (product.variantType) {
                        ProductVariantTypes.ColorVariantProduct -> getString(R.string.toast_select_variant_of_color_for_cart)
                        ProductVariantTypes.SizeVariantProduct -> getString(R.string.toast_select_variant_of_size_for_cart)
                        else -> null
                    }
                    if (message != null) {
                        (view as BaseFragment<*>).baseActivity!!.showToast(message)
                    }
                }
                throw ProductDetailsBasePresenter.VariantNotSelectedException()
            } else {
                if (tabIndex > -1) {
                    // The cap is checked against the cart line of the selected variant, not the
                    // parent product.
                    localCart!!.products.firstOrNull { it.productId == activeVariant.code }?.let { cartProduct ->
                        if (cartProduct.count >= tabIndex) {
                            // Максимально возможное количество элементов в корзине
                            (view as BaseFragment<*>).baseActivity!!.showToast(
                                    getString(R.string.message_maximum_exceeded))
                            return
                        }
                    }
                }
                if (product.isVirtual) {
                    launch(ProgressType.EXTERNAL_PROGRESS, ProductDetailsResultHandler(this, 2)) {
                        val cartCode = DataStore.instance.getBaseStore()
                        val service = ApiBuilder.gateService
                        val user = DataStore.instance.getUser()
                        val userLogged = service.login(user?.number!!, encodeForUrl(DataStore.instance.getUserPassword()!!.trim()), cartCode)
                        // The virtual order is only created for a verified e-mail
                        val info = userLogged.profile?.let {
                            if (it.isEmailVerified) {
                                val currentVariant = product.selectedVariant
                                val promoGroup = if (product.isSuper && currentVariant != null)
                                    currentVariant.promoGroup else product.promoGroup
                                val promoId = if (product.isSuper && currentVariant != null)
                                    currentVariant.promoId else product.promoId
                                // Here the product is isSuper, so a selected variant supplies the
                                // code, promoId and promoGroup for the virtual cart.
                                val productCode = if (product.isSuper && currentVariant != null)
                                    currentVariant.code else product.code
                                ApiBuilder.gateService.createVirtualCart(cartCode, productCode, promoId.orEmpty(), promoGroup.orEmpty(), 1)
                            } else null
                        }
                        Pair(userLogged, info)
                    }
                } else {
                    // Code 1 marks a variant add, and the variant rather than the product carries
                    // the loading flag.
                    activeVariant.isLoading = true
                    addToCart(product, source, activeVariant.code, isSpecialOrder,
                            onComplete = ProductDetailsResultHandler(this, 1))
                }
            }
        }
    }
}
