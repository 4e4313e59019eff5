package com.alvatra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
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
import com.alvatra.models.contract.data.gate.Cart
import com.alvatra.models.contract.data.gate.FavoriteCodes
import com.alvatra.models.contract.data.gate.Product
import com.alvatra.models.contract.data.gate.ProductAxapta
import com.alvatra.models.contract.data.screenhelper.ProductUpdateType
import com.alvatra.modules.cart.databinding.FragmentCartBinding
import com.alvatra.modules.cart.databinding.ViewRecommendedProductsBinding
import com.alvatra.presenters.contract.CartPresenter
import com.alvatra.presenters.impl.CartPresenterImpl
import com.alvatra.presenters.impl.ProductPresenterImpl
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
import com.alvatra.views.impl.utils.CartItemTouchHelper
import com.zaldelin.R
import kotlinx.coroutines.launch

class CartFragment : BaseExpertFragment<CartPresenter>(), CartView {

    var binding: FragmentCartBinding by AutoClearedValue(this)

    override val container: ViewGroup
        get() = binding.root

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
     * The same list instance is handed to CartItemTouchHelper, so renderCart refills it in place
     * instead of replacing it. That way the swipe handler sees the entries that are rendered.
     */
    val cartEntries = ArrayList<AbstractOrderEntry>()
    private lateinit var discardedAdapter: DiscardProductsAdapter
    lateinit var cartAdapter: CartAdapter
    private lateinit var emptyCartAdapter: EmptyCartAdapter
    private lateinit var footerCartAdapter: FooterCartAdapter

    override fun onBeforePrepare() {
        // These three results only reload the cart; the kit results below go to dedicated
        // presenter handlers.
        registerResultListener(ScreenAction.Action.SHOWCASE_CLOSE) { (presenter as CartPresenterImpl).refreshCart() }
        registerResultListener(ScreenAction.Action.ON_PAYMENT_ONLINE) { (presenter as CartPresenterImpl).refreshCart() }
        registerResultListener(ScreenAction.Action.ALERT_SHARE_ERROR) { (presenter as CartPresenterImpl).refreshCart() }
        registerResultListener(ScreenAction.Action.SHEET_KIT) { (presenter as CartPresenterImpl).onKitSelected(it) }
        registerResultListener(ScreenAction.Action.ALERT_KIT_FIFTY) { (presenter as CartPresenterImpl).onKitFiftyConfirmed() }
        registerResultListener(ScreenAction.Action.ALERT_EXCEED_KITS_LIMIT) { (presenter as CartPresenterImpl).onKitsLimitConfirmed() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            DataStore.changesFlow.collect { codes ->
                (presenter as ProductPresenterImpl<*>).favoriteCodes = codes
                // The presenter's codes are always stored, but adapters are refreshed only while
                // the screen is active and in the foreground.
                if (isActive && baseActivity!!.isForeground()) {
                    promoSingleProductAdapter.updateFavorites((presenter as ProductPresenterImpl<*>).favoriteCodes)
                    recommendedProductsAdapter.updateFavorites((presenter as ProductPresenterImpl<*>).favoriteCodes)
                    promoProductsAdapter.updateFavorites((presenter as ProductPresenterImpl<*>).favoriteCodes)

                    val newCodes = (presenter as ProductPresenterImpl<*>).favoriteCodes
                    val oldData: List<ProductAxapta> = cartAdapter.favorites?.data ?: emptyList()
                    val newData: List<ProductAxapta> = newCodes?.data ?: emptyList()
                    // The new codes are stored before any notify, so the rebound rows read the
                    // updated favorite state.
                    cartAdapter.favorites = newCodes

                    // Refresh only the cart rows whose favorite state changed
                    val entries = cartAdapter.currentList
                    // removed holds items that were favorites and no longer are; added holds the
                    // reverse. Each is matched to a cart row by axaptaCode and refreshed with the
                    // FAVORITE payload. Rows whose state did not change are left alone.
                    val removed = oldData - newData.toSet()
                    val added = newData - oldData.toSet()
                    for (item in removed) {
                        val entry = entries.firstOrNull { it.product.axaptaCode == item.code }
                        if (entry != null) {
                            // Positions come from cartAdapter.currentList, the list the adapter is
                            // showing, so they are local to cartAdapter inside the ConcatAdapter.
                            val position = entries.indexOf(entry)
                            if (position > -1) {
                                cartAdapter.notifyItemChanged(position, ProductUpdateType.FAVORITE)
                            }
                        }
                    }
                    for (item in added) {
                        val entry = entries.firstOrNull { it.product.axaptaCode == item.code }
                        if (entry != null) {
                            val position = entries.indexOf(entry)
                            if (position > -1) {
                                cartAdapter.notifyItemChanged(position, ProductUpdateType.FAVORITE)
                            }
                        }
                    }
                }
            }
        }
        lifecycleScope.launch {
            DataStore.eventFlow2.collect { codes ->
                (presenter as ProductPresenterImpl<*>).subscriptionCodes = codes
                if (isActive && baseActivity!!.isForeground()) {
                    promoSingleProductAdapter.updateSubscriptions((presenter as ProductPresenterImpl<*>).subscriptionCodes)
                    recommendedProductsAdapter.updateSubscriptions((presenter as ProductPresenterImpl<*>).subscriptionCodes)
                    promoProductsAdapter.updateSubscriptions((presenter as ProductPresenterImpl<*>).subscriptionCodes)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // binding is assigned before the super call because the container getter reads
        // binding.root.
        binding = FragmentCartBinding.inflate(inflater, container, false)

        binding.swipeRefresh.setOnRefreshListener {
            val cart = (presenter as CartPresenterImpl).cart
            val orderId = cart?.code
            // With no cart code no request is made, so the spinner is stopped here; otherwise
            // renderCart stops it.
            if (orderId == null) {
                binding.swipeRefresh.isRefreshing = false
            } else {
                (presenter as CartPresenterImpl).getCart(orderId)
            }
        }

        // A zero change duration stops rows refreshed through notifyItemChanged from cross-fading
        // on every payload update.
        binding.rvCart.itemAnimator?.changeDuration = 0
        binding.bContinueCart.setOnClickListener {
            (presenter as CartPresenterImpl).cart?.code?.let { code ->
                GAEvents.getAnalytics().sendDeliveryOrderEvent(requireActivity(), code, "ToCart")
            }
            navigationListener.continueProcessing()
        }

        val concatAdapter = ArrayList<RecyclerView.Adapter<*>>()

        // selectedPoint is passed as a property reference, so the adapter reads the current point
        // when it binds.
        deliveryAdapter = DeliveryCartAdapter(presenter::selectedPoint, this::onDeliveryPointSelected)
        promoAdapter = CartPromoAdapter(
            this::onPromoCodeRequired,
            this::onPromoCodeRemove,
            this::onPersultantSelected,
            this::onPromoSuperTapped
        )
        buttonsAdapter = CartButtonsAdapter(
            this::onCheckoutClick,
            this::onBoutiqueClick,
            this::onShowCaseClick,
            this::onPromoSuperTapped,
            this::onNotifyStockStateChange,
            this::onPromoCodeRequired,
            this::onPersultantSelected,
            this::onShowCaseActivationCode,
            this::onShowCaseGentleLogin
        )
        messagesListAdapter = WarningMessagesListAdapter((presenter as CartPresenterImpl).warningMessages, this::onReplaceProductClicked, this::isFavorite)
        cartAdapter = CartAdapter(
            this::cart,
            this::isFavorite,
            this::updatePrice,
            this::onProductClick,
            { false },
            this::isGift,
            this::onEntryAmountChanged,
            this::onShowCaseInvalidate
        )
        emptyCartAdapter = EmptyCartAdapter(this::onTabSelected, this::onDepartmentSelected)
        discardedAdapter = DiscardProductsAdapter(this::onRefreshAll)
        footerCartAdapter = FooterCartAdapter(
            { cart() },
            this::onShowOrderDetail,
            {
                (presenter as CartPresenterImpl).promotionCodes
            },
            this::onCheckoutClick,
            {},
            this::onShowCaseClick,
            this::onNotifyStockStateChange
        )
        promoSingleProductAdapter = ProductsAdapter(
            GAEvents.Source.CartSuperAction,
            this::onProductClick,
            this::onProductCountChanged,
            this::isFavorite,
            this::isSubscription,
            null,
            this::onShowCaseInvalidate
        )
        promoProductsAdapter = ProductsShortAdapter(
            GAEvents.Source.CartSuperAction,
            this::onProductClick,
            this::onProductCountChanged,
            this::isFavorite,
            this::isSubscription,
            this::onShowCaseInvalidate
        )
        superPromoAdapter = SuperPromoAdapter(promoSingleProductAdapter, promoProductsAdapter, this::onPromoSuperTapped)
        recommendedProductsAdapter = ProductsShortAdapter(
            GAEvents.Source.RecommendationsInCart,
            this::onProductClick,
            this::onProductCountChanged,
            this::isFavorite,
            this::isSubscription,
            this::onShowCaseInvalidate
        )
        recommendationsAdapter = RecommendationsAdapter()

        paddingBottomAdapter = PaddingAdapter(48, 48)
        paddingBottomSuperAdapter = PaddingAdapter(16, 16)

        // The order here is the vertical order on screen. The trailing-row count in
        // updateFooterVisibility relies on superPromoAdapter, the paddings and
        // recommendationsAdapter coming after footerCartAdapter.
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
        binding.rvCart.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                updateFooterVisibility()
            }
        })

        // Swipes resolve against cartEntries, the list shared with renderCart.
        val callback = CartItemTouchHelper(requireActivity(), cartEntries, this::onEntrySwiped)
        ItemTouchHelper(callback).attachToRecyclerView(binding.rvCart)

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    private fun onShowOrderDetail() {
        (presenter as CartPresenterImpl).promotionCodes?.let { codes ->
            router?.openOrderDetail(codes)
        }
    }

    private fun onTabSelected() {
        (presenter as CartPresenterImpl).clearFilters()
        router?.openCatalog()
    }

    private fun onDeliveryPointSelected() {
        router?.onDeliveryPointSelected()
    }

    private fun onReplaceProductClicked(product: Product) {
        router?.openProductDetail(product, GAEvents.Source.CartSuperAction, false)
    }

    private fun onProductClick(product: Product) {
        router?.openProductDetail(product, GAEvents.Source.CartSuperAction, false)
    }

    private fun onProductCountChanged(product: Product, amount: Int) {
        (presenter as CartPresenterImpl).updateProductAmount(product, amount)
    }

    private fun onEntryAmountChanged(entry: AbstractOrderEntry, amount: Int) {
        (presenter as CartPresenterImpl).updateEntryAmount(entry, amount)
    }

    private fun onEntrySwiped(entry: AbstractOrderEntry) {
        (presenter as CartPresenterImpl).removeEntry(entry)
    }

    /**
     * activationCode is cleared before the boutique opens, and only when a cart code exists.
     */
    private fun onBoutiqueClick() {
        (presenter as CartPresenterImpl).cart?.code?.let { code ->
            (presenter as CartPresenterImpl).activationCode = null
            router?.openBoutique(code)
        }
    }

    /**
     * The refresh flag is cleared first, then entries are copied again from the presenter's cart.
     */
    private fun onRefreshAll() {
        (presenter as CartPresenterImpl).clearRefresh()
        renderCart(true)
    }

    private fun onDepartmentSelected(department: ProductAxapta) {
        router?.openSubDepartment(department)
    }

    private fun onNotifyStockStateChange(codes: MutableCollection<String>) {
        // The notify dialog opens only when both the cart and its billingTimeMoment are present.
        val order = (presenter as CartPresenterImpl).cart ?: return
        val billingTimeMoment = order.billingTimeMoment ?: return
        router?.openNotifyDialog(codes, billingTimeMoment, order.code)
    }

    private fun onPersultantSelected() {
        router?.openPersultant()
    }

    private fun onShowCaseGentleLogin(code: String?) {
        onShowCasePopupClick(code, true, false)
    }

    private fun onShowCaseActivationCode(code: String?) {
        onShowCasePopupClick(code, false, false)
    }

    /**
     * The gentle path goes through the presenter with mode 3; the other paths open a screen
     * directly.
     */
    private fun onShowCasePopupClick(activationCode: String?, gentle: Boolean, payNow: Boolean) {
        if (gentle) {
            (presenter as CartPresenterImpl).showCasePopupClick(activationCode, 3)
        } else {
            if (payNow) {
                router?.openOrderInfo(activationCode, activationCode)
            } else {
                router?.openCanLogin(activationCode, null)
            }
        }
    }

    private fun onShowCaseClick() {
        (presenter as CartPresenterImpl).showCasePopupClick(null, 2)
    }

    private fun onShowCaseInvalidate() {
        (presenter as CartPresenterImpl).invalidateShowCaseData()
    }

    private fun onPromoSuperTapped() {
        router?.onSuperLimitSelected()
    }

    /**
     * Without a cart code, checkout does nothing. Otherwise the analytics event is sent before
     * checkout and navigation.
     */
    private fun onCheckoutClick(confirmed: Boolean) {
        (presenter as CartPresenterImpl).cart?.code?.let { code ->

            GAEvents.getAnalytics().sendDeliveryOrderEvent(requireActivity(), code, "Checkout")

            (presenter as CartPresenterImpl).checkout()
            router?.onShippingSelected(code)
        }
    }

    /**
     * toggle forces both flags on, so food is man or toggle and cook is def or toggle. A required
     * promo code never passes the third flag.
     */
    private fun onPromoCodeRequired(code: String?, def: Boolean, man: Boolean, toggle: Boolean) {
        val food = toggle || man
        val cook = toggle || def

        (presenter as CartPresenterImpl).promoCodeTrigger(code, cook, false, food)
    }

    /**
     * Removal passes def only as the third flag; the other two are always false.
     */
    private fun onPromoCodeRemove(code: String?, def: Boolean) {
        (presenter as CartPresenterImpl).promoCodeTrigger(code, false, def, false)
    }

    private fun updatePrice(entry: AbstractOrderEntry) {
        (presenter as CartPresenterImpl).updateEntryPrice(entry)
    }

    private fun isGift(value: String): Boolean = (presenter as CartPresenterImpl).isGift(value)

    private fun cart(): Cart? = (presenter as CartPresenterImpl).cart

    private fun favorites(): FavoriteCodes? = (presenter as ProductPresenterImpl<*>).favoriteCodes

    /**
     * A missing favorites list or missing data counts as not favorite.
     */
    private fun isFavorite(sku: String?): Boolean {
        return favorites()?.data?.any { it.code == sku } == true
    }

    private fun isSubscription(sku: String?): Boolean {
        return (presenter as ProductPresenterImpl<*>).subscriptionCodes?.data?.any { it.code == sku } == true
    }

    /**
     * A position of -1 means unknown. Recommended products are always refreshed, by position or by
     * product lookup. A known single or promo position refreshes only that adapter.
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
            val favoriteCodes = (presenter as ProductPresenterImpl<*>).favoriteCodes
            recommendedProductsAdapter.favorites = favoriteCodes
            promoSingleProductAdapter.favorites = favoriteCodes
            promoProductsAdapter.favorites = favoriteCodes
        }
        // Subscription codes are refreshed under updateCart; there is no separate flag for them.
        if (updateCart) {
            val subscriptionCodes = (presenter as ProductPresenterImpl<*>).subscriptionCodes
            recommendedProductsAdapter.subscriptions = subscriptionCodes
            promoSingleProductAdapter.subscriptions = subscriptionCodes
            promoProductsAdapter.subscriptions = subscriptionCodes
        }

        // Payload: both flags give CART_FAVORITE_NO_ANIMATION, favorites alone give FAVORITE, and
        // anything else, including both false, gives CART_NO_ANIMATION.
        val type = if (updateCart && updateFavorites) {
            ProductUpdateType.CART_FAVORITE_NO_ANIMATION
        } else if (updateFavorites) {
            ProductUpdateType.FAVORITE
        } else {
            ProductUpdateType.CART_NO_ANIMATION
        }

        if (recommendedPosition > -1) {
            recommendedProductsAdapter.notifyItemChanged(recommendedPosition, type)
        } else {
            recommendedProductsAdapter.notifyProductUpdated(product, type)
        }
        if (singlePosition > -1) {
            promoSingleProductAdapter.notifyItemChanged(singlePosition, type)
            return
        }
        if (promoPosition > -1) {
            promoProductsAdapter.notifyItemChanged(promoPosition, type)
            return
        }

        // Without a position, the promo block is chosen by size: one product refreshes row 0 of
        // the single adapter, more than one is looked up by product, and none refreshes nothing.
        val promoProducts = (presenter as CartPresenterImpl).promoProducts
        val singleSuperPromo = promoProducts.size == 1
        val isPromoProducts = promoProducts.size > 1
        if (singleSuperPromo) {
            promoSingleProductAdapter.notifyItemChanged(0, type)
        } else if (isPromoProducts) {
            promoProductsAdapter.notifyProductUpdated(product, type)
        }
    }

    /**
     * The position comes from the presenter cart's entries and matches cartAdapter only while
     * those entries are in the order last rendered.
     */
    fun updateFavoriteEntry(axaptaCode: String?) {
        cartAdapter.favorites = (presenter as ProductPresenterImpl<*>).favoriteCodes

        val entries = (presenter as CartPresenterImpl).cart?.entries
        // An empty or missing cart has no row to refresh.
        if (entries.isNullOrEmpty()) return

        val entry = entries.firstOrNull { it.product.axaptaCode == axaptaCode } ?: return
        val oldPosition = entries.indexOf(entry)
        if (oldPosition > -1) {
            cartAdapter.notifyItemChanged(oldPosition, ProductUpdateType.FAVORITE)
        }
    }

    fun renderCart(updateEntries: Boolean) {
        val cart = (presenter as CartPresenterImpl).cart
        if (updateEntries) {
            // Entries are copied only when updateEntries is true; otherwise the previous snapshot
            // is submitted again.
            cartEntries.clear()
            cartEntries.addAll(cart?.entries ?: emptyList())
        }
        // cartEntries is refreshed above even when inactive, so the next render uses current data.
        if (isActive) {
            // The single-row adapters are rebound at position 0 with a payload.
            deliveryAdapter.notifyItemChanged(0, true)

            cartAdapter.maxQuantityProvider = (presenter as ProductPresenterImpl<*>).maxQuantity
            cartAdapter.favorites = (presenter as ProductPresenterImpl<*>).favoriteCodes
            cartAdapter.submitListWithCallback(cartEntries) { updateFooterVisibility() }

            messagesListAdapter.visible = (presenter as CartPresenterImpl).warningMessages.isNotEmpty()

            val emptyCart = cartEntries.isEmpty()
            emptyCartAdapter.visible = emptyCart

            promoAdapter.promotionCodes = (presenter as CartPresenterImpl).promotionCodes
            promoAdapter.isNextPricesAvailable = cart?.isNextPricesAvailable ?: false
            promoAdapter.isNextPrices = cart?.isNextPrices ?: false
            promoAdapter.showRemoveButton = false
            promoAdapter.notifyItemChanged(0, true)

            buttonsAdapter.showCaseShown = (presenter as CartPresenterImpl).isShoppingCaseShown
            buttonsAdapter.notifyItemChanged(0, true)

            val discardProducts = cart?.discardProducts.orEmpty()
            val hasDiscarded = discardProducts.isNotEmpty()
            val discardedCount = cart?.discardProductsTotal ?: 0

            discardedAdapter.discardProducts = discardProducts
            discardedAdapter.discardedCount = discardedCount
            discardedAdapter.visible = hasDiscarded

            footerCartAdapter.visible = !emptyCart

            val promoProductData = (presenter as CartPresenterImpl).promoProducts
            val hasPromoProducts = (presenter as CartPresenterImpl).hasPromoProducts

            // Bottom padding applies only to an empty cart with a selected point and no promo
            // products; promo products use paddingBottomSuperAdapter.
            paddingBottomAdapter.visible = emptyCart && (presenter as CartPresenterImpl).selectedPoint != null && !hasPromoProducts
            // Every render ends a pending swipe refresh.
            binding.swipeRefresh.isRefreshing = false
            superPromoAdapter.visible = hasPromoProducts
            paddingBottomSuperAdapter.visible = hasPromoProducts

            if (hasPromoProducts) {
                // The single-product and multi-product promo adapters are mutually exclusive. The
                // one not in use gets a null list, so only one block shows.
                if (promoProductData.size > 1) {
                    promoSingleProductAdapter.submitListWithCallback(null) {}

                    promoProductsAdapter.favorites = (presenter as ProductPresenterImpl<*>).favoriteCodes
                    promoProductsAdapter.subscriptions = (presenter as ProductPresenterImpl<*>).subscriptionCodes
                    promoProductsAdapter.cart = (presenter as ProductPresenterImpl<*>).localCart
                    promoProductsAdapter.submitListWithCallback(promoProductData) {}

                    // When entries change, all promo rows are rebound with CART_NO_ANIMATION so
                    // their cart quantities refresh even if the diff sees the same products.
                    if (updateEntries) {
                        promoProductsAdapter.notifyItemRangeChanged(0, promoProductData.size, ProductUpdateType.CART_NO_ANIMATION)
                    }
                } else {
                    promoSingleProductAdapter.cart = (presenter as ProductPresenterImpl<*>).localCart
                    promoSingleProductAdapter.favorites = (presenter as ProductPresenterImpl<*>).favoriteCodes
                    promoSingleProductAdapter.subscriptions = (presenter as ProductPresenterImpl<*>).subscriptionCodes
                    promoSingleProductAdapter.submitListWithCallback(promoProductData) {}

                    promoProductsAdapter.submitListWithCallback(null) {}
                    if (updateEntries) {
                        promoSingleProductAdapter.notifyItemChanged(0, ProductUpdateType.CART_NO_ANIMATION)
                    }
                }
            }

            val hasRecommendations = (presenter as CartPresenterImpl).hasRecommendations
            recommendationsAdapter.visible = hasRecommendations

            if (hasRecommendations) {
                recommendedProductsAdapter.cart = (presenter as ProductPresenterImpl<*>).localCart
                recommendedProductsAdapter.favorites = (presenter as ProductPresenterImpl<*>).favoriteCodes
                recommendedProductsAdapter.subscriptions = (presenter as ProductPresenterImpl<*>).subscriptionCodes
                recommendedProductsAdapter.submitListWithCallback((presenter as CartPresenterImpl).recommendedProducts) {}
                if (updateEntries) {
                    recommendedProductsAdapter.notifyItemRangeChanged(
                        0, (presenter as CartPresenterImpl).recommendedProducts.size,
                        ProductUpdateType.CART_NO_ANIMATION
                    )
                }
            }
        }
    }

    fun updateFooterVisibility() {
        if (isActive) {
            // The totals are set in a posted runnable, so isActive is checked again when it runs
            // because the fragment may have become inactive by then.
            binding.tvSumFooterCart.post {
                if (isActive) {
                    val cart = (presenter as CartPresenterImpl).cart
                    binding.tvSumFooterCart.text = cart?.totalPrice?.formattedValue
                    binding.tvPointsFooterCart.text = cart?.totalPoints?.toString()
                }
            }

            binding.bContinueCart.text = getString(R.string.button_continue)

            val manager = binding.rvCart.layoutManager as LinearLayoutManager
            val lastPosition = manager.findLastVisibleItemPosition()
            // findLastVisibleItemPosition returns -1 before anything is laid out; the footer then
            // keeps its current visibility.
            if (lastPosition >= 0) {
                val itemCount = manager.itemCount
                // Items that follow the cart footer row: the super promo block and the recommendations
                val trailingItems = if ((presenter as CartPresenterImpl).hasPromoProducts) 2 else 1
                // Recommendations add one more trailing row, so the offset becomes 2 without promo
                // products and 3 with them.
                val visibleOffset = if ((presenter as CartPresenterImpl).hasRecommendations) trailingItems + 1 else trailingItems

                // The dynamic footer shows only while more than visibleOffset rows sit below the
                // last visible one. For example, with 20 rows, promo products and recommendations
                // (offset 3), a last visible position of 16 gives 20 - 16 = 4 > 3, so the footer
                // shows; at 17, 3 is not > 3, so it hides.
                binding.gDynamicFooter.setVisible(itemCount - lastPosition > visibleOffset)
            }
        }
    }

    inner class RecommendationsAdapter : SingleViewAdapter<ViewRecommendedProductsBinding>(ViewRecommendedProductsBinding::inflate) {

        /**
         * isRecommendationsShown is on the presenter, so the event is logged once per presenter,
         * however often the row is shown.
         */
        override fun onViewShown() {
            super.onViewShown()
            val cartPresenter = this@CartFragment.presenter as CartPresenterImpl
            if (!cartPresenter.isRecommendationsShown) {
                cartPresenter.isRecommendationsShown = true
                GAEvents.getAnalytics().logEvent(bundleOf(), "LookRecommendationsCart")
            }
        }

        override fun onViewCreated() {
            super.onViewCreated()
            val recyclerView = binding.rvProducts
            recyclerView.layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
            // The inner list uses the fragment's recommendedProductsAdapter, so the updates in
            // renderCart and notifyProductChanged reach these rows.
            recyclerView.adapter = ConcatAdapter(PaddingAdapter(10, 10), recommendedProductsAdapter, PaddingAdapter(10, 10))
            binding.bShowAll.setOnClickListener {
                router?.openRecommendations()
            }
        }
    }
}
