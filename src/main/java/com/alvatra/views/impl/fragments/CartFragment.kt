/*
 * Shows the shopping cart as a single vertical RecyclerView built by chaining section adapters in
 * a ConcatAdapter. The sections are delivery, promo, buttons, warnings, cart entries, empty state,
 * discarded products, footer, super promo, padding and recommendations. Cart, favorites,
 * subscriptions, promo and recommended products live on the CartPresenterImpl; renderCart copies
 * that state into the adapters, and the DataStore flows keep favorites and subscriptions current.
 * User actions are routed through CartActionDispatcher, CartActionHandler, CartFragmentHandler and
 * CartFragmentListener objects, each built with this fragment and a numeric index. The adapters
 * are lateinit and created in onCreateView, so every path that touches them first checks
 * isViewAttached.
 */
package com.alvatra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alvatra.DataStore
import com.alvatra.GAEvents
import com.alvatra.ScreenAction
import com.alvatra.arch.views.impl.adapters.PaddingAdapter
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.models.contract.data.gate.AbstractOrderEntry
import com.alvatra.models.contract.data.gate.Product
import com.alvatra.models.contract.data.screenhelper.ProductUpdateType
import com.alvatra.modules.cart.databinding.FragmentCartBinding
import com.alvatra.modules.cart.databinding.ViewRecommendedProductsBinding
import com.alvatra.presenters.contract.CartPresenter
import com.alvatra.presenters.impl.CartPresenterImpl
import com.alvatra.utils.setVisible
import com.alvatra.views.contract.CartView
import com.alvatra.views.impl.adapters.CartAdapter
import com.alvatra.views.impl.adapters.ProductsAdapter
import com.alvatra.views.impl.adapters.ProductsShortAdapter
import com.alvatra.views.impl.adapters.singles.CartButtonsAdapter
import com.alvatra.views.impl.adapters.singles.CartPromoAdapter
import com.alvatra.views.impl.adapters.singles.DeliveryCartAdapter
import com.alvatra.views.impl.adapters.singles.DiscardProductsAdapter
import com.alvatra.views.impl.adapters.singles.EmptyCartAdapter
import com.alvatra.views.impl.adapters.singles.FooterCartAdapter
import com.alvatra.views.impl.adapters.singles.SuperPromoAdapter
import com.alvatra.views.impl.adapters.singles.WarningMessagesListAdapter
import com.alvatra.views.impl.activities.MainActivity
import com.alvatra.views.impl.utils.CartItemTouchHelper
import com.zaldelin.R
import kotlinx.coroutines.launch
import unnamed.CartActionDispatcher
import unnamed.CartActionHandler
import unnamed.CartFragmentClickListener
import unnamed.CartFragmentHandler
import unnamed.CartFragmentListener
import unnamed.CartProductLambda

class CartFragment : BaseExpertFragment<CartPresenter>(), CartView {

    /**
     * Assigned first in onCreateView; the container getter, the adapters' callbacks and the posted
     * runnables all read it afterwards.
     */
    var binding: FragmentCartBinding by AutoClearedValue(this)

    /**
     * Exposes the inflated root to the base class, so it is only valid once onCreateView has set
     * binding.
     */
    override val container: ViewGroup
        get() = binding.root

    /**
     * Casts on every access, so a presenter that is some other CartPresenter implementation throws
     * ClassCastException here rather than at creation.
     */
    private val impl: CartPresenterImpl get() = requirePresenter() as CartPresenterImpl

    /**
     * All lateinit adapters below are created in onCreateView; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var deliveryAdapter: DeliveryCartAdapter
    private lateinit var promoAdapter: CartPromoAdapter
    private lateinit var buttonsAdapter: CartButtonsAdapter
    lateinit var messagesListAdapter: WarningMessagesListAdapter

    lateinit var promoSingleProductAdapter: ProductsAdapter
    lateinit var promoProductsAdapter: ProductsShortAdapter
    private lateinit var superPromoAdapter: SuperPromoAdapter
    private lateinit var paddingBottomAdapter: PaddingAdapter
    private lateinit var paddingBottomSuperAdapter: PaddingAdapter

    private lateinit var recommendationsAdapter: RecommendationsAdapter
    lateinit var recommendedProductsAdapter: ProductsShortAdapter

    /**
     * The same list instance is handed to CartItemTouchHelper, so it is only ever refreshed in
     * place with clear and addAll and must never be replaced.
     */
    val cartEntries = ArrayList<AbstractOrderEntry>()
    private lateinit var discardedAdapter: DiscardProductsAdapter
    lateinit var cartAdapter: CartAdapter
    private lateinit var emptyCartAdapter: EmptyCartAdapter
    private lateinit var footerCartAdapter: FooterCartAdapter

    /**
     * SHOWCASE_CLOSE and ON_PAYMENT_ONLINE share listener index 1, so both results take the same
     * path.
     */
    override fun onBeforePrepare() {
        registerResultListener(ScreenAction.Action.SHOWCASE_CLOSE, CartFragmentListener(this, 1))
        registerResultListener(ScreenAction.Action.ON_PAYMENT_ONLINE, CartFragmentListener(this, 1))
        registerResultListener(ScreenAction.Action.ALERT_SHARE_ERROR, CartFragmentListener(this, 3))
        registerResultListener(ScreenAction.Action.SHEET_KIT, CartFragmentListener(this, 4))
        registerResultListener(ScreenAction.Action.ALERT_KIT_FIFTY, CartFragmentListener(this, 5))
        registerResultListener(ScreenAction.Action.ALERT_EXCEED_KITS_LIMIT, CartFragmentListener(this, 0))
    }

    /**
     * Both collectors run in the fragment's lifecycleScope, not the view's, so they keep updating
     * presenter fields while the view is gone.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            DataStore.favoritesFlow.collect { codes ->
                impl.favoriteCodes = codes
                // The presenter's codes are always stored, but adapters are refreshed only while
                // the view is attached and the activity is resumed.
                if (isViewAttached() && baseActivity!!.resumed) {
                    // These adapters exist only after onCreateView, so this block depends on the
                    // guard above.
                    promoSingleProductAdapter.setFavorites(codes)
                    recommendedProductsAdapter.setFavorites(codes)
                    promoProductsAdapter.setFavorites(codes)
                    cartAdapter.favorites = codes
                    // The FAVORITE payload rebinds every cart row's favorite state without a full
                    // rebind; with zero items the range is empty and nothing happens.
                    cartAdapter.notifyItemRangeChanged(0, cartAdapter.itemCount, ProductUpdateType.FAVORITE)
                }
            }
        }
        lifecycleScope.launch {
            DataStore.subscriptionsFlow.collect { codes ->
                impl.subscriptionCodes = codes
                // Unlike favorites, subscription codes are not pushed to cartAdapter.
                if (isViewAttached() && baseActivity!!.resumed) {
                    promoSingleProductAdapter.setSubscriptions(codes)
                    recommendedProductsAdapter.setSubscriptions(codes)
                    promoProductsAdapter.setSubscriptions(codes)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentCartBinding.inflate(inflater, container, false)

        binding.swipeRefresh.setOnRefreshListener(CartFragmentListener(this, 0))

        // A zero change duration makes payload updates such as quantity or favorite changes redraw
        // without the cross-fade animation.
        binding.rvCart.itemAnimator?.changeDuration = 0
        // The analytics event is sent before dispatch index 12, which the promo adapter and the
        // footer checkout click also use.
        binding.bContinueCart.setOnClickListener {
            GAEvents.startCheckout()
            CartActionDispatcher(this, 12).invoke()
        }

        // Adapters are added in on-screen order, top to bottom.
        val concatAdapter = ArrayList<RecyclerView.Adapter<*>>()

        val presenter = impl
        // The bound property reference lets the delivery adapter read the presenter's current
        // deliveryPoint each time it binds, not a copy taken now.
        deliveryAdapter = DeliveryCartAdapter(presenter::deliveryPoint, CartActionDispatcher(this, 3))
        promoAdapter = CartPromoAdapter(
            CartActionDispatcher(this, 18),
            CartActionDispatcher(this, 12),
            CartActionDispatcher(this, 0),
            CartFragmentHandler(this, 4)
        )
        // onFavoriteClick and onOtherAction are both wired to index 28.
        buttonsAdapter = CartButtonsAdapter(
            onAddClick = CartActionDispatcher(this, 21),
            onRemoveClick = CartActionDispatcher(this, 4),
            onDeleteClick = CartActionDispatcher(this, 24),
            onFavoriteClick = CartActionDispatcher(this, 28),
            onLayoutReady = CartFragmentHandler(this, 2),
            isMinusEnabled = CartActionDispatcher(this, 22),
            isPlusEnabled = CartActionDispatcher(this, 17),
            onExtraAction = CartActionDispatcher(this, 25),
            onOtherAction = CartActionDispatcher(this, 28)
        )
        messagesListAdapter = WarningMessagesListAdapter(presenter.warningMessages, CartFragmentHandler(this, 5), CartActionHandler(this, 10))
        // These handlers are built once and shared by the lambdas below; removeEntry is also used
        // by the swipe callback.
        val openEntry = CartFragmentHandler(this, 0)
        val removeEntry = CartFragmentHandler(this, 3)
        val isAuthorized = CartActionDispatcher(this, 1)
        // Both quantity paths key the update by product code, promoId, promoGroupId and pk. onEdit
        // ignores its middle three arguments and sends initialQuantity.
        cartAdapter = CartAdapter(
            useV2Price = false,
            onSelect = { openEntry(it) },
            onQuantityChange = { entry, quantity ->
                impl.setCartItemQuantity(quantity, entry.product.code, entry.promoId, entry.promoGroupId, entry.pk)
            },
            onRemove = { removeEntry(it) },
            onEdit = { entry, _, _, _, initialQuantity ->
                impl.setCartItemQuantity(initialQuantity, entry.product.code, entry.promoId, entry.promoGroupId, entry.pk)
            },
            canShowPrice = { isAuthorized() as Boolean }
        )
        // A new handler object is constructed on each click or toast.
        cartAdapter.onPromoArticleClick = { CartFragmentHandler(this, 1)(it) }
        cartAdapter.onToast = { CartFragmentHandler(this, 6)(it) }
        // A product click on a cart row toggles its favorite rather than opening it.
        cartAdapter.onProductClick = { product, _ -> toggleFavorite(product, GAEvents.Source.Cart) }
        emptyCartAdapter = EmptyCartAdapter(CartActionDispatcher(this, 24), CartActionDispatcher(this, 21))
        discardedAdapter = DiscardProductsAdapter(CartActionDispatcher(this, 5))
        // The footer providers are lambdas, so the dispatchers run each time the footer binds;
        // their results are cast to String and fail if another type comes back.
        val total = CartActionDispatcher(this, 8)
        val catalogTotal = CartActionDispatcher(this, 9)
        val points = CartActionDispatcher(this, 6)
        val wellnessPoints = CartActionDispatcher(this, 11)
        val weight = CartActionDispatcher(this, 10)
        footerCartAdapter = FooterCartAdapter(
            totalProvider = { total() as String },
            subtotalProvider = { catalogTotal() as String },
            discountProvider = { points() as String },
            couponProvider = { wellnessPoints() as String },
            discountHintProvider = { "" },
            deliveryProvider = { weight() as String },
            onCheckoutClick = { CartActionDispatcher(this, 12).invoke() }
        )
        // Handler 2 is called with source then product, while handler 1 takes product then source.
        val superAction = CartActionHandler(this, 2)
        val openPromoProduct = CartActionHandler(this, 1)
        promoSingleProductAdapter = ProductsAdapter(
            source = GAEvents.Source.CartSuperAction,
            onFavoriteClick = { product, _ -> toggleFavorite(product, GAEvents.Source.CartSuperAction) },
            onAddToCartClick = { product, _, _ -> superAction(GAEvents.Source.CartSuperAction, product) },
            onSubscribeClick = { product, _ -> toggleSubscription(product) },
            onProductClick = { product, _ -> openPromoProduct(product, GAEvents.Source.CartSuperAction) },
            includeTax = { isAuthorized() as Boolean }
        )
        // The same builder makes the promo list with handlers 4 and 5, and the recommendations
        // list with 7 and 8.
        promoProductsAdapter = createProductsAdapter(GAEvents.Source.CartSuperAction, CartActionHandler(this, 4), CartActionHandler(this, 5))
        // The super promo block hosts both the single-product and the multi-product adapters;
        // renderCart fills only one of them at a time.
        superPromoAdapter = SuperPromoAdapter(promoSingleProductAdapter, promoProductsAdapter) { CartActionDispatcher(this, 16).invoke() }
        recommendedProductsAdapter = createProductsAdapter(GAEvents.Source.RecommendationsInCart, CartActionHandler(this, 7), CartActionHandler(this, 8))
        recommendationsAdapter = RecommendationsAdapter()

        // These two paddings are kept as fields because renderCart toggles their visibility; the
        // other paddings are always shown.
        paddingBottomAdapter = PaddingAdapter(48, 48)
        paddingBottomSuperAdapter = PaddingAdapter(16, 16)

        concatAdapter.add(PaddingAdapter(16, 16))
        concatAdapter.add(deliveryAdapter)
        concatAdapter.add(PaddingAdapter(16, 16))
        concatAdapter.add(promoAdapter)
        concatAdapter.add(PaddingAdapter(12, 12))
        concatAdapter.add(buttonsAdapter)
        concatAdapter.add(messagesListAdapter)
        concatAdapter.add(cartAdapter)
        concatAdapter.add(emptyCartAdapter)
        concatAdapter.add(discardedAdapter)
        concatAdapter.add(footerCartAdapter)
        concatAdapter.add(superPromoAdapter)
        concatAdapter.add(paddingBottomAdapter)
        concatAdapter.add(paddingBottomSuperAdapter)
        concatAdapter.add(recommendationsAdapter)

        binding.rvCart.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        binding.rvCart.adapter = ConcatAdapter(concatAdapter)
        // The sticky footer's visibility is recomputed on every scroll step.
        binding.rvCart.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                updateFooterVisibility()
            }
        })

        // getOrNull ignores a swiped position that no longer exists in cartEntries, for example
        // right after the list shrank.
        val callback = CartItemTouchHelper(requireActivity(), cartEntries) { position ->
            cartEntries.getOrNull(position)?.let { removeEntry(it) }
        }
        ItemTouchHelper(callback).attachToRecyclerView(binding.rvCart)

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Both the subscribe and the notify clicks toggle the subscription. The tax flag reads
     * MainActivity.isAuthorized, so this cast fails if the host activity is anything else.
     */
    private fun createProductsAdapter(
        source: GAEvents.Source,
        openProduct: CartActionHandler,
        buy: CartActionHandler
    ) = ProductsShortAdapter(
        source,
        onProductClick = { product, productSource -> openProduct(product, productSource) },
        onFavoriteClick = { product, productSource -> toggleFavorite(product, productSource) },
        onCartClick = { product, _, productSource -> buy(productSource, product) },
        onSubscribeClick = { product, _ -> toggleSubscription(product) },
        onNotifyClick = { product, _ -> toggleSubscription(product) },
        priceWithTaxProvider = { (baseActivity as MainActivity).isAuthorized }
    )

    private fun toggleFavorite(product: Product, source: GAEvents.Source) {
        // The add-to-favorite call itself decides between adding and removing; the
        // CartProductLambda is passed as the callback for that product.
        impl.addToFavorite(source, product, null, CartProductLambda(this, product, 1))
    }

    private fun toggleSubscription(product: Product) {
        // The flag is true unless the product is known to be subscribed. With null
        // subscriptionCodes, null != true evaluates to true, so the call subscribes.
        impl.subscribe(product, impl.subscriptionCodes?.isSubscribed(product) != true, CartProductLambda(this, product, 1)) {}
    }

    /**
     * A position of -1 means unknown; the adapter then searches for the product, or the promo
     * fallback picks a row by list size.
     */
    fun notifyProductChanged(
        product: Product,
        updateCart: Boolean,
        updateFavorites: Boolean,
        singlePosition: Int = -1,
        promoPosition: Int = -1,
        recommendedPosition: Int = -1
    ) {
        if (updateFavorites) {
            val favoriteCodes = impl.favoriteCodes
            recommendedProductsAdapter.setFavorites(favoriteCodes)
            promoSingleProductAdapter.setFavorites(favoriteCodes)
            promoProductsAdapter.setFavorites(favoriteCodes)
        }
        // Subscription codes are refreshed on cart updates only; a favorite-only change leaves
        // them alone.
        if (updateCart) {
            val subscriptionCodes = impl.subscriptionCodes
            recommendedProductsAdapter.setSubscriptions(subscriptionCodes)
            promoSingleProductAdapter.setSubscriptions(subscriptionCodes)
            promoProductsAdapter.setSubscriptions(subscriptionCodes)
        }

        // Both flags give CART_FAVORITE_NO_ANIMATION, favorites alone give FAVORITE, and cart-only
        // or neither gives CART_NO_ANIMATION.
        val type = if (updateCart && updateFavorites) {
            ProductUpdateType.CART_FAVORITE_NO_ANIMATION
        } else if (updateFavorites) {
            ProductUpdateType.FAVORITE
        } else {
            ProductUpdateType.CART_NO_ANIMATION
        }

        // The recommendations list is notified on every call, before any early return below.
        if (recommendedPosition > -1) {
            recommendedProductsAdapter.notifyItemChanged(recommendedPosition, type)
        } else {
            recommendedProductsAdapter.notifyProductUpdated(product, type)
        }
        // A known single-promo position ends the method, so the multi-promo list is not touched.
        if (singlePosition > -1) {
            promoSingleProductAdapter.notifyItemChanged(singlePosition, type)
            return
        }
        if (promoPosition > -1) {
            promoProductsAdapter.notifyItemChanged(promoPosition, type)
            return
        }

        // The fallback goes by list size: 1 updates row 0 of the single adapter, 2 or more
        // searches the multi list, and 0 updates nothing.
        val promoProducts = impl.promoProducts
        if (promoProducts.size == 1) {
            promoSingleProductAdapter.notifyItemChanged(0, type)
        } else if (promoProducts.size > 1) {
            promoProductsAdapter.notifyProductUpdated(product, type)
        }
    }

    /**
     * A null code matches entries whose axaptaCode is also null, because Kotlin == treats two
     * nulls as equal.
     */
    fun updateFavoriteEntry(axaptaCode: String?) {
        cartAdapter.favorites = impl.favoriteCodes
        val entries = impl.cart?.entries
        if (entries.isNullOrEmpty()) return

        val entry = entries.firstOrNull { it.product.axaptaCode == axaptaCode } ?: return
        // The index in impl.cart.entries is used as the cartAdapter position, which matches only
        // while the adapter shows those entries in the same order.
        val oldPosition = entries.indexOf(entry)
        if (oldPosition > -1) {
            cartAdapter.notifyItemChanged(oldPosition, ProductUpdateType.FAVORITE)
        }
    }

    /**
     * With updateEntries false, the adapters are redrawn from the cartEntries already held, even
     * if impl.cart has changed since.
     */
    fun renderCart(updateEntries: Boolean) {
        val cart = impl.cart
        if (updateEntries) {
            cartEntries.clear()
            cartEntries.addAll(cart?.entries ?: emptyList())
        }
        // cartEntries is refreshed above even without a view, so the next render uses current data.
        if (isViewAttached()) {
            // Single-row sections are refreshed with a non-null payload on row 0 instead of a full
            // rebind.
            deliveryAdapter.notifyItemChanged(0, true)

            cartAdapter.favorites = impl.favoriteCodes
            // A fresh copy is submitted so the adapter never holds the mutable cartEntries. The
            // footer is recomputed only after the list has been applied.
            cartAdapter.submitListWithCallback(ArrayList(cartEntries)) { updateFooterVisibility() }

            messagesListAdapter.setVisible(impl.warningMessages.isNotEmpty())

            val emptyCart = cartEntries.isEmpty()
            emptyCartAdapter.setVisible(emptyCart)

            // A null cart or a null isNextPrices leaves the promo switch unchecked.
            promoAdapter.isPromoChecked = cart?.isNextPrices ?: false
            promoAdapter.showRemoveButton = false
            promoAdapter.notifyItemChanged(0, true)

            buttonsAdapter.notifyItemChanged(0, true)

            // A null cart gives an empty list, which hides the discarded section.
            val discardProducts = cart?.discardProducts.orEmpty()
            discardedAdapter.products = discardProducts
            discardedAdapter.productCount = cart?.discardProductsTotal ?: 0
            discardedAdapter.setVisible(discardProducts.isNotEmpty())

            footerCartAdapter.setVisible(!emptyCart)

            val promoProductData = impl.promoProducts
            val hasPromoProducts = impl.hasPromoProducts

            // Extra bottom space appears only when the cart is empty, a delivery point is set and
            // there are no promo products; any of those failing hides it.
            paddingBottomAdapter.setVisible(emptyCart && impl.deliveryPoint != null && !hasPromoProducts)
            // Every render ends the pull-to-refresh spinner, whether or not a refresh started it.
            binding.swipeRefresh.isRefreshing = false
            superPromoAdapter.setVisible(hasPromoProducts)
            paddingBottomSuperAdapter.setVisible(hasPromoProducts)

            if (hasPromoProducts) {
                // With two or more promo products the single adapter is cleared, so only one of
                // the two promo adapters ever shows rows.
                if (promoProductData.size > 1) {
                    promoSingleProductAdapter.submitListWithCallback(null) {}

                    promoProductsAdapter.setFavorites(impl.favoriteCodes)
                    promoProductsAdapter.setSubscriptions(impl.subscriptionCodes)
                    promoProductsAdapter.localCart = impl.localCart
                    promoProductsAdapter.submitListWithCallback(promoProductData) {}

                    // With updateEntries, every promo row is rebound with the cart payload, so
                    // quantities redraw even when the submitted product list is equal.
                    if (updateEntries) {
                        promoProductsAdapter.notifyItemRangeChanged(0, promoProductData.size, ProductUpdateType.CART_NO_ANIMATION)
                    }
                } else {
                    promoSingleProductAdapter.cart = impl.localCart
                    promoSingleProductAdapter.setFavorites(impl.favoriteCodes)
                    promoSingleProductAdapter.setSubscriptions(impl.subscriptionCodes)
                    promoSingleProductAdapter.submitListWithCallback(promoProductData) {}

                    promoProductsAdapter.submitListWithCallback(null) {}
                    if (updateEntries) {
                        promoSingleProductAdapter.notifyItemChanged(0, ProductUpdateType.CART_NO_ANIMATION)
                    }
                }
            }

            // The recommendations block follows the same steps: local cart, favorites and
            // subscriptions are set before the list is submitted.
            val hasRecommendations = impl.hasRecommendations
            recommendationsAdapter.setVisible(hasRecommendations)

            if (hasRecommendations) {
                recommendedProductsAdapter.localCart = impl.localCart
                recommendedProductsAdapter.setFavorites(impl.favoriteCodes)
                recommendedProductsAdapter.setSubscriptions(impl.subscriptionCodes)
                recommendedProductsAdapter.submitListWithCallback(impl.recommendedProducts) {}
                if (updateEntries) {
                    recommendedProductsAdapter.notifyItemRangeChanged(
                        0, impl.recommendedProducts.size,
                        ProductUpdateType.CART_NO_ANIMATION
                    )
                }
            }
        }
    }

    /**
     * The sticky footer is shown while the in-list footer row is still off screen, and it is
     * hidden once the user scrolls near the end.
     */
    fun updateFooterVisibility() {
        if (isViewAttached()) {
            // The totals are set in a posted runnable, so the view is checked again when it runs
            // because it may be gone by then.
            binding.tvSumFooterCart.post {
                if (isViewAttached()) {
                    val cart = impl.cart
                    binding.tvSumFooterCart.text = cart?.totalPrice?.formattedValue
                    binding.tvPointsFooterCart.text = cart?.totalPoints?.formattedValue
                }
            }

            // The button label is reset on every call, including each scroll step.
            binding.bContinueCart.text = getString(R.string.button_continue)

            val manager = binding.rvCart.layoutManager as LinearLayoutManager
            val lastPosition = manager.findLastVisibleItemPosition()
            // findLastVisibleItemPosition returns -1 when nothing is laid out, and then the footer
            // is left as it is.
            if (lastPosition >= 0) {
                val itemCount = manager.itemCount
                // Items that follow the cart footer row: the super promo block and the recommendations
                val trailingItems = if (impl.hasPromoProducts) 2 else 1
                // Example: 20 items, last visible 17, promos and recommendations present gives an
                // offset of 3; since 20 - 17 = 3 is not greater than 3, the footer is hidden.
                val visibleOffset = if (impl.hasRecommendations) trailingItems + 1 else trailingItems

                binding.gDynamicFooter.setVisible(itemCount - lastPosition > visibleOffset)
            }
        }
    }

    /**
     * Declared inner so it can reach recommendedProductsAdapter and the fragment for the show-all
     * click listener.
     */
    inner class RecommendationsAdapter : SingleViewAdapter<ViewRecommendedProductsBinding>(ViewRecommendedProductsBinding::inflate) {

        override fun bindView() {
            super.bindView()
            val recyclerView = binding.rvProducts
            recyclerView.layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
            // Each bind wraps the same recommendedProductsAdapter in a new ConcatAdapter, with 10
            // of padding on both sides of the horizontal list.
            recyclerView.adapter = ConcatAdapter(PaddingAdapter(10, 10), recommendedProductsAdapter, PaddingAdapter(10, 10))
            binding.bShowAll.setOnClickListener(CartFragmentClickListener(this@CartFragment, 1))
        }
    }
}
