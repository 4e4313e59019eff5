/*
 * Shows one product's details screen using data held by the presenter `impl`. Views are built from
 * that presenter state, and user actions are sent back to it. In onCreate, three DataStore flows
 * keep the presenter's cart, favorites and subscription codes current for the fragment's whole
 * life, but they touch views only while a view is attached. onCreateView inflates the binding,
 * sets up the player and builds the reusable adapters in initAdapters. showData needs a product
 * and those adapters, then fills every section and hands subclass-specific binding to the abstract
 * members. The later refresh and update methods repaint single rows or buttons when the cart,
 * favorites or subscriptions change.
 */
package com.alvatra.views.impl.fragments

import com.alvatra.arch.views.impl.adapters.BaseAdapter
import com.alvatra.modules.region.databinding.SeparatorLeftPaddingBinding
import unnamed.DispatchFunction3
import android.content.Context
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow

import androidx.core.view.doOnLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch

import com.alvatra.BaseApp
import com.alvatra.DataStore
import com.alvatra.GAEvents
import com.alvatra.ScreenAction.Action
import com.alvatra.arch.views.impl.adapters.PaddingAdapter
import com.alvatra.arch.views.impl.adapters.SeparatedAdapter
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.arch.views.impl.utils.ImageLoader
import com.alvatra.arch.views.impl.utils.dpToPx
import com.alvatra.models.contract.data.FormattedPrice
import com.alvatra.models.contract.data.LocalCart
import com.alvatra.models.contract.data.ProductDetailsItem
import com.alvatra.models.contract.data.gate.Cart
import com.alvatra.models.contract.data.gate.Image
import com.alvatra.models.contract.data.gate.Product
import com.alvatra.models.contract.data.gate.ProductCatalog
import com.alvatra.models.contract.data.gate.Review
import com.alvatra.models.contract.data.gate.ReviewFile
import com.alvatra.models.contract.data.screenhelper.ChipHelper
import com.alvatra.models.contract.data.screenhelper.ChipInfoCode
import com.alvatra.models.contract.data.screenhelper.ProductUpdateType
import com.alvatra.modules.products.databinding.FragmentProductDetailsBinding
import com.alvatra.modules.products.databinding.PopupProductShareBinding
import com.alvatra.presenters.contract.ProductDetailsPresenter
import com.alvatra.presenters.impl.ProductDetailsPresenterImpl
import com.alvatra.utils.getScreenSize
import com.alvatra.utils.populate
import com.alvatra.utils.setVisible
import com.alvatra.views.contract.ProductDetailsView
import com.alvatra.views.impl.activities.MainActivity
import com.alvatra.views.impl.adapters.ChipAdapter
import com.alvatra.views.impl.adapters.EducationItemAdapter
import com.alvatra.views.impl.adapters.ProductCatalogAdapter
import com.alvatra.views.impl.adapters.ProductDetailsAdapter
import com.alvatra.views.impl.adapters.ProductInfoAdapter
import com.alvatra.views.impl.adapters.ProductLeaderCartAdapter
import com.alvatra.views.impl.adapters.ProductPhotosPreviewAdapter
import com.alvatra.views.impl.adapters.ProductReviewsAdapter
import com.alvatra.views.impl.adapters.ProductsShortAdapter
import com.alvatra.views.impl.adapters.PromoLinksAdapter
import com.alvatra.views.impl.adapters.PromoShieldsAdapter
import com.alvatra.views.impl.adapters.singles.ChipCarouselAdapter
import com.alvatra.views.impl.adapters.singles.ProductDetailsAnalogsHeader
import com.alvatra.views.impl.adapters.singles.ProductDetailsButtonsHeader
import com.alvatra.views.impl.adapters.singles.ProductDetailsPricesHeader
import com.alvatra.views.impl.adapters.singles.ProductDetailsTitleHeader
import com.alvatra.views.impl.adapters.singles.ProductDetailsVariantsHeader
import com.alvatra.views.impl.adapters.singles.ProductInfoWrapperAdapter
import unnamed.ProductCartUpdateHandler
import unnamed.ProductDetailsActionHandler
import unnamed.ProductDetailsClickListener
import unnamed.ProductRefreshAction
import unnamed.ProductSelectionAction
import unnamed.ProductDetailsLambda
import com.zaldelin.R
import com.google.android.material.card.MaterialCardView

import io.evrimex.sdk.player.EvrimexPlayerOptions
import io.evrimex.sdk.player.EvrimexVideoPlayer

import java.text.NumberFormat

/**
 * Base for product details screens. Subclasses supply the six abstract members that bind
 * product-specific parts and decide whether the similar, combine and recommendations sections
 * appear.
 */
@Suppress("TooManyFunctions")
abstract class BaseProductDetailsFragment : BaseExpertFragment<ProductDetailsPresenter>(),
    ProductDetailsView {

    /**
     * Assigned in onCreateView through AutoClearedValue tied to this fragment. Code reached from
     * the long-lived flows checks isViewAttached before touching it.
     */
    var binding: FragmentProductDetailsBinding by AutoClearedValue(this)
    /**
     * Created in showData, so refreshPhotos must not reach its submit call before showData has
     * run.
     */
    lateinit var topBannersAdapter: ProductPhotosPreviewAdapter
    /**
     * These lateinit adapters, through startReviewsPaddingAdapter, are built once per view in
     * initAdapters. showData reuses them, so initAdapters has to run first.
     */
    lateinit var chipsAdapter: ChipAdapter
    lateinit var chipCarouselAdapter: ChipCarouselAdapter
    lateinit var chipPaddingAdapter: PaddingAdapter
    lateinit var productInfoWrapperAdapter: ProductInfoWrapperAdapter
    lateinit var reviewsAdapter: ProductReviewsAdapter
    lateinit var startReviewsPaddingAdapter: PaddingAdapter
    /**
     * Rebuilt with a freshly inflated share layout on every showData call.
     */
    lateinit var popupWindow: PopupWindow
    /**
     * Resolves to the current binding's root, so it is only usable while the view exists.
     */
    override val container: ViewGroup
        get() {
            return binding.root
        }
    /**
     * Set after the page indicator lays out, as its top minus 20dp converted to pixels. For
     * example, top 600px at density 3 gives 600 - 60 = 540.
     */
    var titleOffset: Float = 0f
    /**
     * Built in initPlayer. onDestroyView releases its c and sets c to null, and that is what lets
     * the next initPlayer build a new one.
     */
    var videoPlayer: EvrimexVideoPlayer? = null
    /** Added by MainActivity when the volume key is pressed during playback: the video is heard from then on. */
    val playerListener = object : Player.Listener {
        // The reported volume and muted flag are ignored. Any device volume change sets the volume
        // of videoPlayer's c to 1f.
        override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {
            videoPlayer?.c?.volume = 1f
        }
    }
    /**
     * Captured from the new player's current position in initPlayer.
     */
    var playbackPosition: Long = 0L
    var resumeOnResume = false

    /**
     * Horizontal manager for rvImages, made in initAdapters. showData attaches it and scrolls it
     * to impl.lastOffset.
     */
    var layoutManager: LinearLayoutManager? = null

    /**
     * titleHeader and pricesHeader are created in showData, and showSelectedVariant dereferences
     * them with !!. variantsHeader is set only for products with isSuper. buttonsHeader is not
     * assigned in this class, and every use of it is null-safe.
     */
    var titleHeader: ProductDetailsTitleHeader? = null
    var pricesHeader: ProductDetailsPricesHeader? = null
    var variantsHeader: ProductDetailsVariantsHeader? = null
    var buttonsHeader: ProductDetailsButtonsHeader? = null

    var hasVariantsLoaded = false
    var hasRecommendationsLoaded = false
    // ProductDetailsScrollListener: the video was paused by scrolling past the title; the recommendations view was reported once
    @JvmField var pausedByScroll = false
    @JvmField var recommendationsTracked = false

    /**
     * requirePresenter must return a ProductDetailsPresenterImpl; any other presenter type makes
     * this getter throw ClassCastException.
     */
    val impl: ProductDetailsPresenterImpl get() = requirePresenter() as ProductDetailsPresenterImpl

    /**
     * Re-read from the presenter on every access, so the helpers below always see its current
     * list. The cast is unchecked, so element types are not verified here.
     */
    @Suppress("UNCHECKED_CAST")
    private val similarProducts get() = impl.similarProducts as List<Product>

    @Suppress("UNCHECKED_CAST")
    private val combinedProducts get() = impl.combinedProducts as List<Product>

    /**
     * All three stay null until showData decides their section is visible. combineAdapter shows
     * similarProducts, and similarAdapter shows combinedProducts.
     */
    var combineAdapter: ProductsShortAdapter? = null
    var similarAdapter: ProductsShortAdapter? = null
    var recommendationsAdapter: ProductsShortAdapter? = null

    /**
     * Passes false to updateButtons, unlike showCart, which passes cart.success. Cart changes
     * coming from the flow therefore never animate the buttons.
     */
    fun updateButtonsHeader() {
        buttonsHeader?.cart = impl.localCart
        buttonsHeader?.updateButtons(false)
    }

    /**
     * The presenter reloads its images even when no view exists, so the data is current for the
     * next showData.
     */
    fun refreshPhotos() {
        impl.updateImages(true)

        if (!isViewAttached()) {
            return
        }

        topBannersAdapter.submitListWithCallback(
            impl.images
        ) {
            // The count is set in the submit callback, so it matches the list the adapter actually
            // applied.
            binding.pageIndicator.setCount(impl.images.size)
        }
    }

    /**
     * The collectors run in the fragment's lifecycleScope, not the view's, so they keep updating
     * impl while no view exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycleScope.launch {
            DataStore.localCartFlow.collect {
                impl.localCart = it
                if (isViewAttached()) updateButtonsHeader()
            }
        }
        lifecycleScope.launch {
            DataStore.favoritesFlow.collect {
                impl.favoriteCodes = it
                // Favorites change: cartChanged false, favoriteChanged true, which leads to the
                // FAVORITE payload.
                if (isViewAttached()) updateProductInAdapters(impl.product, false, true)
            }
        }
        lifecycleScope.launch {
            DataStore.subscriptionsFlow.collect {
                impl.subscriptionCodes = it
                // Subscriptions change goes down the cartChanged path, which pushes
                // subscriptionCodes into the buttons header and the product lists.
                if (isViewAttached()) updateProductInAdapters(impl.product, true, false)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Must come first. initAdapters sets padding on binding.rvImages, and container reads
        // binding.root.
        binding = FragmentProductDetailsBinding.inflate(inflater, container, false)
        binding.vNotFoundBack.setOnClickListener(ProductDetailsClickListener(this, 1))
        // Builds a player only when none with a c exists, so a fragment that keeps its player
        // across calls reuses it.
        initPlayer(requireContext())
        initAdapters()

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Clearing c after release is what makes initPlayer, which tests c for null, create a fresh
     * EvrimexVideoPlayer for the next view.
     */
    override fun onDestroyView() {
        videoPlayer?.c?.release()
        videoPlayer?.c = null
        super.onDestroyView()
    }

    /**
     * resumeOnResume is set only when the player is playing at pause time. onResume applies c() and
     * clears the flag, so one pause leads to at most one resume.
     */
    override fun onPause() {
        // b() is called and the flag set only when c reports isPlaying. A paused or absent player
        // leaves resumeOnResume false.
        videoPlayer?.c?.let {
            if (it.isPlaying) {
                videoPlayer?.b()
                resumeOnResume = true
            }
        }

        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        if (resumeOnResume) {
            videoPlayer?.c()
        }
        resumeOnResume = false
    }

    override fun onBeforePrepare() {
        // The three sheet results below refresh the visible cart state of all three product lists.
        // Select also restores the saved scroll position.
        registerResultListener(Action.DETAILS_SHEET_ADD_TO_CART) { _, _ ->
            refreshSimilarProduct()
            refreshCombineProduct()
            refreshRecommendedProduct()
        }
        registerResultListener(Action.DETAILS_SHEET_SELECT) { _, _ ->
            refreshSimilarProduct()
            refreshCombineProduct()
            refreshRecommendedProduct()
            // savedScrollY is kept current by the scroll listener installed in showData.
            binding.scrollView.scrollTo(0, impl.savedScrollY)
        }
        registerResultListener(Action.DETAILS_SHEET_SUBSCRIBE) { _, _ ->
            refreshSimilarProduct()
            refreshCombineProduct()
            refreshRecommendedProduct()
        }
        registerResultListener(Action.SHOWCASE_CLOSE) { _, _ ->
            baseActivity!!.applyStatusBarColor(requireActivity().getColor(R.color.white))
            binding.scrollView.smoothScrollTo(0, 0)
            // The hint is marked shown, so it does not come back (ProductDetailsResultListener's mode 2)
            impl.showShowcase()
        }
        registerResultListener(Action.ADD_LEADER_CART_ERROR_DETAILS) { _, _ ->
        }
    }

    /**
     * The buttons animate only when the cart call reports success. After that, each product list
     * repaints the current product's row.
     */
    override fun showCart(cart: Cart) {
        val needAnim = cart.success
        buttonsHeader?.cart = impl.localCart
        buttonsHeader?.updateButtons(needAnim)

        refreshSimilarProduct()
        refreshRecommendedProduct()
        refreshCombineProduct()
    }

    /**
     * Looks up the current product by axaptaCode in combinedProducts, the list similarAdapter
     * shows. For example, with codes [A, B, C] and the current product B, row 1 gets the
     * CART_NO_ANIMATION payload. When no product matches, only the adapter's localCart changes.
     */
    fun refreshSimilarProduct() {
        similarAdapter?.localCart = impl.localCart

        impl.product?.let { product ->
            combinedProducts.find { it.axaptaCode == product.axaptaCode }
                ?.let { similarProduct ->
                    val position = combinedProducts.indexOf(similarProduct)
                    // indexOf compares with equals rather than by code, so the -1 check covers a
                    // match that indexOf fails to find.
                    if (position != -1) {
                        similarAdapter?.notifyItemChanged(position,
                            ProductUpdateType.CART_NO_ANIMATION
                        )
                    }
                }
        }
    }

    /**
     * Same lookup as refreshSimilarProduct, applied to impl.recommendedProducts and
     * recommendationsAdapter.
     */
    fun refreshRecommendedProduct() {
        recommendationsAdapter?.localCart = impl.localCart

        impl.product?.let { product ->
            impl.recommendedProducts.find { it.axaptaCode == product.axaptaCode }
                ?.let { recommendedProduct ->
                    val position =
                        impl.recommendedProducts.indexOf(recommendedProduct)
                    if (position != -1) {
                        recommendationsAdapter?.notifyItemChanged(position,
                            ProductUpdateType.CART_NO_ANIMATION
                        )
                    }
                }
        }
    }

    /**
     * Same lookup applied to similarProducts, the list combineAdapter shows.
     */
    fun refreshCombineProduct() {
        combineAdapter?.localCart = impl.localCart

        impl.product?.let { product ->
            similarProducts.find { it.axaptaCode == product.axaptaCode }?.let { similarProduct ->
                val position = similarProducts.indexOf(similarProduct)
                if (position != -1) {
                    combineAdapter?.notifyItemChanged(position, ProductUpdateType.CART_NO_ANIMATION)
                }
            }
        }
    }

    /**
     * With no product the button is left as it was. A null favoriteCodes counts as not in
     * favorites.
     */
    fun updateFavoriteButton() {
        val product = impl.product ?: return
        val inFavorites = impl.favoriteCodes?.isInFavorites(product) == true
        binding.ivFavoriteDetails.isSelected = inFavorites
    }

    /**
     * A null product does nothing. Otherwise the flags choose what gets pushed and which payload
     * is sent: (true, true) sends CART_FAVORITE_NO_ANIMATION, (false, true) sends FAVORITE, and
     * any other pair sends CART_NO_ANIMATION.
     */
    fun updateProductInAdapters(
        product: Product?,
        cartChanged: Boolean,
        favoriteChanged: Boolean
    ) {
        if (product != null) {
            if (favoriteChanged) {
                updateFavoriteButton()
                updateFavoritesInAdapters()
            }

            if (cartChanged) {
                // The cart flag carries subscription changes. The header's subscription codes are
                // replaced before its buttons are redrawn.
                buttonsHeader?.subscriptionCodes = impl.subscriptionCodes
                buttonsHeader?.updateButtons(false)

                updateCartInAdapters()
            }

            val updateType = when {
                cartChanged && favoriteChanged -> ProductUpdateType.CART_FAVORITE_NO_ANIMATION
                favoriteChanged -> ProductUpdateType.FAVORITE
                else -> ProductUpdateType.CART_NO_ANIMATION
            }

            combineAdapter?.notifyProductUpdated(
                product,
                updateType
            )

            similarAdapter?.notifyProductUpdated(
                product,
                updateType
            )

            recommendationsAdapter?.notifyProductUpdated(
                product,
                updateType
            )
        }
    }

    /**
     * Passes the presenter's current favorite codes, which may be null, to each list that exists.
     */
    fun updateFavoritesInAdapters() {
        combineAdapter?.setFavorites(impl.favoriteCodes)
        similarAdapter?.setFavorites(impl.favoriteCodes)
        recommendationsAdapter?.setFavorites(impl.favoriteCodes)
    }

    /**
     * Despite its name, this pushes the subscription codes to each list that exists.
     */
    fun updateCartInAdapters() {
        combineAdapter?.setSubscriptions(impl.subscriptionCodes)
        similarAdapter?.setSubscriptions(impl.subscriptionCodes)
        recommendationsAdapter?.setSubscriptions(impl.subscriptionCodes)
    }

    /**
     * The details panel is shown and the up arrow used exactly when impl.isEmpty is true.
     * toggleDetails in showData flips that value.
     */
    fun updateDropdownArrow() {
        binding.productDetailsPanel.setVisible(impl.isEmpty)
        binding.productTitleArrow.setImageResource(
            if (impl.isEmpty) R.drawable.ic_dropdown_arrow_up else
                R.drawable.ic_dropdown_arrow_down
        )
    }

    /**
     * Preconditions: impl.product is non-null, because of the !! below, and initAdapters has run.
     * Every call rebuilds listeners, the popup, the top banners adapter and the section adapters
     * from the current presenter state.
     */
    fun showData() {
        binding.productNotFound.visibility = View.GONE
        val product = impl.product!!
        val localCart = impl.localCart

        binding.vBackDetails.setOnClickListener(ProductDetailsClickListener(this, 0))

        // Inflated against binding.root for layout parameters but not attached. The PopupWindow
        // takes ownership of it below.
        val popupBinding =
            PopupProductShareBinding.inflate(LayoutInflater.from(context), binding.root, false)

        popupBinding.tvShare.setOnClickListener(ProductDetailsClickListener(this, 3))
        popupBinding.containerScreenshot.setOnClickListener(ProductDetailsClickListener(this, 6))

        // The fourth argument makes the popup focusable. Together with isOutsideTouchable, a touch
        // outside the popup dismisses it.
        popupWindow = PopupWindow(popupBinding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true).apply {
            isOutsideTouchable = true
            elevation = 24f
        }

        binding.vShareDetails.setOnClickListener(ProductDetailsClickListener(this, 7))

        // A new adapter on each call, wired to the player that currently exists.
        topBannersAdapter = ProductPhotosPreviewAdapter(ProductDetailsLambda(product, this))
        topBannersAdapter.player = videoPlayer

        topBannersAdapter.submitListWithCallback(impl.images) {}

        val snapHelper = LinearSnapHelper()

        with(binding.rvImages) {
            layoutManager = this@BaseProductDetailsFragment.layoutManager
            adapter = topBannersAdapter

            // SnapHelper.attachToRecyclerView throws when an OnFlingListener is already set.
            // Clearing it lets a repeated showData attach a new helper to the same RecyclerView.
            onFlingListener = null
            snapHelper.attachToRecyclerView(this)

            val lastOffset = impl.lastOffset
            this@BaseProductDetailsFragment.layoutManager?.scrollToPosition(lastOffset)

            // Posted to run on a later UI loop pass, after the scroll to lastOffset has been
            // queued.
            binding.pageIndicator.post {
                binding.pageIndicator.c(lastOffset)
            }

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // Only once scrolling settles: the snapped child's adapter position goes to
                    // the indicator. NO_POSITION, which occurs for a view being removed, is
                    // skipped.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val snapView = snapHelper.findSnapView(recyclerView.layoutManager) ?: return
                        val position = recyclerView.getChildAdapterPosition(snapView)
                        if (position != RecyclerView.NO_POSITION) {
                            binding.pageIndicator.c(position)
                        }
                    }
                }
            })
            // Keeps this horizontal list from sending nested scroll events to the outer scroll
            // view.
            isNestedScrollingEnabled = false
        }

        binding.pageIndicator.doOnLayout {
            binding.pageIndicator.setCount(impl.images.size)
        }

        // The title callback captures this list, so its isNotEmpty check sees the rows added
        // further down.
        val productHeaderItems = ArrayList<ProductDetailsItem>()
        val toggleDetails = {
            impl.isEmpty = !impl.isEmpty
            updateDropdownArrow()
        }
        binding.productTitlePanel.setOnClickListener { toggleDetails() }

        titleHeader = ProductDetailsTitleHeader(
            product,
            {
                if (productHeaderItems.isNotEmpty()) {
                    toggleDetails()
                }
            },
            false,
            { }
        )
        titleHeader!!.populate(binding.viewProductDetailsTitleContainer)

        binding.productDetailsPanel.setVisible(impl.isEmpty)
        updateDropdownArrow()

        // Rows appear in this order: series, one row per cleaned category, fitting, return. Rows
        // built with a lambda run it when tapped.
        product.seriesShort?.let { series ->
            val productSeries = ProductDetailsItem(
                getString(R.string.label_series),
                series.name,
                true
            ) {
                impl.openSeries(series)
            }
            productHeaderItems.add(productSeries)
        }

        product.categoriesCleaned?.forEach { category ->
            val productCategory = ProductDetailsItem(
                getString(R.string.label_category),
                category.nameSafe,
                true
            ) {
                impl.goToCategoryProducts(category)
            }
            productHeaderItems.add(productCategory)
        }

        // A null claimnonhanded or returnable counts as false, so that row is skipped.
        if (product.claimnonhanded == true) {
            val productHandedClaim = ProductDetailsItem(
                getString(R.string.label_fitting),
                getString(R.string.label_is_possible),
                false
            )
            productHeaderItems.add(productHandedClaim)
        }

        if (product.returnable == true) {
            val productReturnable = ProductDetailsItem(
                getString(R.string.label_return),
                getString(R.string.label_is_available),
                true
            ) {
                impl.showReturn()
            }
            productHeaderItems.add(productReturnable)
        }

        val headerAdapter = ProductDetailsAdapter(
            productHeaderItems
        )
        // The cast only satisfies SeparatedAdapter's generic parameters and is not checked at
        // runtime.
        @Suppress("UNCHECKED_CAST")
        SeparatedAdapter(
            { DispatchFunction3(14).invoke(it) as SeparatorLeftPaddingBinding },
            headerAdapter as BaseAdapter<Any?, ProductDetailsAdapter.ViewHolder>,
        ).populate(binding.productDetailsContainer)

        // With no detail rows, the title panel stops taking clicks and the arrow is hidden.
        val noHeaderItems = productHeaderItems.isEmpty()
        binding.productTitlePanel.isClickable = !noHeaderItems
        binding.productTitleArrow.visibility =
            if (!noHeaderItems) View.VISIBLE else View.GONE

        // The lambda reads isAuthorized on every call rather than once here. The MainActivity cast
        // throws if the host is another activity.
        pricesHeader = ProductDetailsPricesHeader(product, true) { (baseActivity as MainActivity).isAuthorized }
        pricesHeader!!.populate(binding.viewProductDetailsPriceContainer)

        // Card order: promo shields, promo links, variants (only when isSuper), analogs, and then
        // the chip padding, chip carousel and info wrapper. The last three are always added, and
        // only their visibility changes.
        val headersList = ArrayList<RecyclerView.Adapter<out RecyclerView.ViewHolder>>()
        if (product.promoShields?.isNotEmpty() == true) {
            val shieldAction = ProductDetailsActionHandler(this, 2)
            val promoShieldsAdapter = PromoShieldsAdapter({ shieldAction(it) }, { shieldAction(it) })
            promoShieldsAdapter.submitListWithCallback(product.promoShields) {}
            headersList.add(promoShieldsAdapter)
        }
        if (product.promoLinks?.isNotEmpty() == true) {
            val linkAction = ProductDetailsActionHandler(this, 4)
            val promoLinksAdapter = PromoLinksAdapter { link -> link.deeplink?.let { linkAction(it) } }
            promoLinksAdapter.submitListWithCallback(product.promoLinks) {}
            headersList.add(promoLinksAdapter)
        }

        if (product.isSuper) {
            val header = createVariantsHeader(product)
            variantsHeader = header
            headersList.add(header)
        }

        if (impl.analogs.isNotEmpty()) {
            val analogAction = ProductDetailsActionHandler(this, 1)
            headersList.add(ProductDetailsAnalogsHeader(impl.analogs) { analogAction(it) })
        }

        headersList.add(chipPaddingAdapter)
        headersList.add(chipCarouselAdapter)
        headersList.add(productInfoWrapperAdapter)

        val concatHeaderAdapter = ConcatAdapter(headersList)

        // The cards list lives inside the scroll view, so it never scrolls on its own
        val manager = object : LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false) {
            override fun canScrollVertically(): Boolean = false
        }
        binding.rvCards.layoutManager = manager
        binding.rvCards.adapter = concatHeaderAdapter

        // The info rows come from the first selected chip through getChipInfo. For example, a
        // selected chip with the INGREDIENTS code shows impl.ingredientItems. No chips, or none
        // selected, gives an empty list.
        val chips = impl.chips
        val useChips = chips.isNotEmpty()

        chipsAdapter.submitListWithCallback(chips) {}
        chipCarouselAdapter.setVisible(useChips)
        chipPaddingAdapter.setVisible(useChips)
        productInfoWrapperAdapter.setVisible(useChips)

        val infoItems = if (useChips) chips.find { it.isSelected }?.let { getChipInfo(it) } ?: emptyList() else emptyList()

        productInfoWrapperAdapter.submitItems(infoItems)

        val videos = impl.videos
        val files = impl.files
        // Each education, leader cart and catalog section is shown only when its list is
        // non-empty. Its horizontal list is then framed by PaddingAdapter(8, 8) and
        // PaddingAdapter(16, 16).
        val has_videos = videos.isNotEmpty()
        val has_files = files.isNotEmpty()

        with(binding) {
            llEducation.visibility = if (has_videos) View.VISIBLE else View.GONE
            llEducationFiles.visibility = if (has_files) View.VISIBLE else View.GONE

            if (has_videos) {
                val videoAction = ProductDetailsActionHandler(this@BaseProductDetailsFragment, 5)
                val videosAdapter = EducationItemAdapter { videoAction(it) }

                videosAdapter.submitListWithCallback(videos) {}

                rvEducVideo.layoutManager = LinearLayoutManager(
                    requireActivity(),
                    RecyclerView.HORIZONTAL,
                    false
                )
                rvEducVideo.adapter = ConcatAdapter(
                    PaddingAdapter(8, 8),
                    videosAdapter,
                    PaddingAdapter(16, 16)
                )
            }

            if (has_files) {
                val fileAction = ProductDetailsActionHandler(this@BaseProductDetailsFragment, 6)
                val filesAdapter = EducationItemAdapter { fileAction(it) }

                filesAdapter.submitListWithCallback(files) {}

                rvEducFiles.layoutManager = LinearLayoutManager(
                    requireActivity(),
                    RecyclerView.HORIZONTAL,
                    false
                )
                rvEducFiles.adapter = ConcatAdapter(
                    PaddingAdapter(8, 8),
                    filesAdapter,
                    PaddingAdapter(16, 16)
                )
            }

            val leaderCarts = impl.leaderCarts
            val hasLeaderCarts = leaderCarts.isNotEmpty()
            llLeaderCarts.visibility = if (hasLeaderCarts) View.VISIBLE else View.GONE

            if (hasLeaderCarts) {
                val leaderCartsAdapter = ProductLeaderCartAdapter(ProductDetailsActionHandler(this@BaseProductDetailsFragment, 7))

                leaderCartsAdapter.submitListWithCallback(leaderCarts) {}

                rvLeaderCarts.layoutManager = LinearLayoutManager(
                    requireActivity(),
                    RecyclerView.HORIZONTAL,
                    false
                )
                rvLeaderCarts.adapter = ConcatAdapter(
                    PaddingAdapter(8, 8),
                    leaderCartsAdapter,
                    PaddingAdapter(16, 16)
                )
            }

            val catalogs = impl.catalogs
            val hasCatalogs = catalogs.isNotEmpty()
            llCatalogs.visibility = if (hasCatalogs) View.VISIBLE else View.GONE

            if (hasCatalogs) {
                val catalogsAdapter = ProductCatalogAdapter(ProductDetailsActionHandler(this@BaseProductDetailsFragment, 8))

                @Suppress("UNCHECKED_CAST")
                catalogsAdapter.submitListWithCallback(catalogs as List<ProductCatalog>) {}

                rvCatalogs.layoutManager = LinearLayoutManager(
                    requireActivity(),
                    RecyclerView.HORIZONTAL,
                    false
                )
                rvCatalogs.adapter = ConcatAdapter(
                    PaddingAdapter(8, 8),
                    catalogsAdapter,
                    PaddingAdapter(16, 16)
                )
            }
        }

        // The whole reviews block is hidden, and none of its views is touched, when the presenter
        // marks reviews hidden.
        val hasReviews = !impl.reviewsHidden
        binding.containerReviews.visibility = if (hasReviews) View.VISIBLE else View.GONE

        if (hasReviews) {
            // The title shows the larger of reviewsTotal and the loaded count. With reviewsTotal
            // 5 and 8 items it reads "8".
            binding.productsReviewsTitle.text = getString(
                R.string.title_recommendations_сount,
                impl.reviewsTotal.coerceAtLeast(impl.items.size).toString()
            )
            @Suppress("UNCHECKED_CAST")
            val reviews = impl.items as List<Review>
            reviewsAdapter.submitListWithCallback(reviews) {}
            binding.productsReviewMediaBanner.visibility =
                if (impl.reviewFiles.isNotEmpty()) View.VISIBLE else View.GONE
            // The count never drops below the number of media items. With reviewFilesTotal 2 and 3
            // items it shows "3", grouped per the default locale.
            binding.productsReviewMediaBannerCount.text = NumberFormat.getIntegerInstance().format(
                impl.reviewFilesTotal.coerceAtLeast(
                    impl.reviewFiles.size.toLong()
                )
            )
            // Clears previews from an earlier showData so repeated calls do not stack cards.
            binding.productsReviewMediaBannerItems.removeAllViews()
            binding.productsReviewMediaBannerContent.setOnClickListener(ProductDetailsClickListener(this, 2))

            // At most three media previews, overlapping each other
            @Suppress("UNCHECKED_CAST")
            val mediaUrls = (impl.reviewFiles as List<ReviewFile>).take(3)
            val itemWidth = resources.getDimensionPixelSize(R.dimen.review_media_banner_width)
            val itemHeight = resources.getDimensionPixelSize(R.dimen.review_media_banner_height)
            val overlap = resources.getDimensionPixelSize(R.dimen.review_media_banner_overlap)
            val density = resources.displayMetrics.density
            // The border is 3dp truncated to whole pixels. At density 2.75 that is 8.25, which
            // gives 8px.
            val borderWidthPx = (3 * density).toInt()
            val backgroundColor = requireContext().getColor(android.R.color.white)

            mediaUrls.forEachIndexed { index, media: ReviewFile ->
                val container = binding.productsReviewMediaBannerItems
                val mediaView = MaterialCardView(requireContext(), null).apply {
                    layoutParams = LinearLayout.LayoutParams(itemWidth, itemHeight).apply {
                        // Every preview except the last gets marginEnd set to the overlap
                        // dimension. With three previews, the first two get it.
                        if (index < mediaUrls.size - 1) {
                            marginEnd = overlap
                        }
                    }
                    cardElevation = 0f
                    radius = 6f * density
                    setCardBackgroundColor(backgroundColor)
                    strokeWidth = borderWidthPx
                    strokeColor = backgroundColor
                    // Padding equals the stroke width, so the image sits inside the white border.
                    setContentPadding(borderWidthPx, borderWidthPx, borderWidthPx, borderWidthPx)
                    clipToOutline = true
                    // The cards neither take taps nor appear to accessibility. Taps go to
                    // productsReviewMediaBannerContent.
                    isClickable = false
                    isFocusable = false
                    importantForAccessibility =
                        View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
                }
                val imageView = ImageView(mediaView.context).apply {
                    layoutParams = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                    )
                    scaleType = ImageView.ScaleType.CENTER_CROP
                }
                // Uses the preview when present and falls back to filename when preview is null.
                ImageLoader.loadImage(media.preview ?: media.filename, imageView, scaleType = ImageView.ScaleType.CENTER_INSIDE)
                mediaView.addView(imageView)
                container.addView(mediaView)
            }

            // With no reviews, the list is hidden, the empty state shown, and the ask-question
            // button shown unless the user is a coworker. A null user counts as not a coworker.
            // With reviews, those two views are left as they were.
            if (reviews.isNotEmpty()) {
                binding.productsReviewsRecycleView.visibility = View.VISIBLE
            } else {
                binding.productsReviewsRecycleView.visibility = View.GONE
                binding.productsReviewsEmpty.setVisible(true)
                binding.bAskQuestionProduct.setVisible(!(impl.user?.isCoworker == true))
            }

            binding.bAddReviewProduct.setOnClickListener {
                impl.showAddReviewScreen(product)
            }

            binding.bAskQuestionProduct.setOnClickListener {
                impl.askQuestion()
            }

            binding.productsReviewsShowAll.setVisible(reviews.isNotEmpty())
            binding.productsReviewsShowAll.setOnClickListener(ProductDetailsClickListener(this, 4))
        }

        // Similar section: combineAdapter holds similarProducts with subscribe kind 1. Its cart
        // click goes through ProductSelectionAction on impl.similarProducts.
        val hasSimilar = hasSimilarProducts()
        binding.containerSimilar.setVisible(hasSimilar)
        if (hasSimilar) {
            
            combineAdapter = createProductsAdapter(GAEvents.Source.ProductDetailsCombineWith, 1) { source, product ->
                ProductSelectionAction(impl.similarProducts, this, 1).invoke(source, product)
            }

            combineAdapter?.submitListWithCallback(similarProducts) {}

            with(binding.rvSimilar) {
                layoutManager =
                    LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
                adapter = ConcatAdapter(
                    PaddingAdapter(11, 11),
                    combineAdapter!!,
                    PaddingAdapter(11, 11)
                )
            }
        }

        // Combine section: similarAdapter holds combinedProducts with subscribe kind 3.
        val hasCombine = hasCombineProducts()
        binding.containerCombine.setVisible(hasCombine)
        if (hasCombine) {
            
            similarAdapter = createProductsAdapter(GAEvents.Source.ProductDetailsCombineWith, 3) { source, product ->
                ProductSelectionAction(impl.combinedProducts, this, 0).invoke(source, product)
            }

            similarAdapter?.submitListWithCallback(combinedProducts) {}

            with(binding.rvCombine) {
                layoutManager = LinearLayoutManager(
                    requireActivity(),
                    RecyclerView.HORIZONTAL,
                    false
                )
                adapter = ConcatAdapter(
                    PaddingAdapter(11, 11),
                    similarAdapter!!,
                    PaddingAdapter(11, 11)
                )
            }
        }

        val hasRecommended = hasRecommendations()
        binding.containerRecommendations.setVisible(hasRecommended)
        if (hasRecommended) {
            val recommendationsProduct = impl.recommendedProducts

            // The index is looked up at click time in the list captured here. A product not in
            // that list passes -1 to both handlers.
            recommendationsAdapter = createProductsAdapter(GAEvents.Source.RecommendationsInProductCard, 4) { source, product ->
                val index = recommendationsProduct.indexOf(product)
                impl.buyProduct(source, product, null, false, ProductCartUpdateHandler(this, index, 2), ProductRefreshAction(this, index, 2))
            }

            recommendationsAdapter?.submitListWithCallback(recommendationsProduct) {}

            with(binding.rvRecommendations) {
                layoutManager = LinearLayoutManager(
                    requireActivity(),
                    RecyclerView.HORIZONTAL,
                    false
                )
                adapter = ConcatAdapter(
                    PaddingAdapter(11, 11),
                    recommendationsAdapter!!,
                    PaddingAdapter(11, 11)
                )
            }

            binding.bRecommendationsShowAll.setOnClickListener(ProductDetailsClickListener(this, 8))
        }

        // Subclass binding runs after the shared sections are built, so it may rely on them.
        bindProduct(product, localCart)
        bindProductInfo(product)

        // Restores the position recorded by the scroll listener below.
        binding.scrollView.scrollTo(0, impl.savedScrollY)

        val statusBarColor = requireActivity().getColor(R.color.white)
        val bgColor = requireActivity().getColor(R.color.background)
        binding.pageIndicator.doOnLayout {
            titleOffset = it.top - dpToPx(20f)
        }
        val scrollBounds = Rect()

        binding.scrollView.getHitRect(scrollBounds)

        // Each scroll stores scrollY for later restores. The status bar stays white while any part
        // of the page indicator is visible and switches to the background color once it leaves the
        // screen.
        binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            impl.savedScrollY = scrollY
            baseActivity!!.applyStatusBarColor(
                if (binding.pageIndicator.getLocalVisibleRect(scrollBounds)) statusBarColor else bgColor
            )
        })

        // Only products with a selected variant override the title, prices and indicator.
        if (product.selectedVariant != null) {
            showSelectedVariant(product)
        }

        binding.vFavoritesDetails.setOnClickListener {
            impl.addToFavorite(impl.source ?: GAEvents.Source.ProductDetails, product, null, ProductDetailsLambda(this, product, 2))
        }

        // Pushes the latest favorites and subscriptions into any list adapters just created.
        updateFavoritesInAdapters()
        updateCartInAdapters()
        updateFavoriteButton()

        // The status bar is forced white only once the presenter reports loaded.
        if (impl.loaded) baseActivity!!.applyStatusBarColor(statusBarColor)

        // Starts playback for the first image flagged isCurrent. When none is flagged, nothing is
        // played.
        impl.images.firstOrNull { it.isCurrent }?.let {
            playVideo(it)
        }
    }

    /**
     * All product lists share this wiring. Product and favorite taps go to the presenter, cart
     * taps go to the given callback, and subscribe and notify both toggle the subscription with
     * the same kind.
     */
    private fun createProductsAdapter(
        source: GAEvents.Source,
        subscribeKind: Byte,
        onCartClick: (GAEvents.Source, Product) -> Unit
    ) = ProductsShortAdapter(
        source,
        onProductClick = { product, productSource -> impl.openProductDetails(product, productSource) },
        onFavoriteClick = { product, productSource ->
            impl.addToFavorite(productSource, product, null, ProductDetailsLambda(this, product, 1))
        },
        onCartClick = { product, _, productSource -> onCartClick(productSource, product) },
        onSubscribeClick = { product, _ -> subscribe(product, subscribeKind) },
        onNotifyClick = { product, _ -> subscribe(product, subscribeKind) },
        priceWithTaxProvider = { (baseActivity as MainActivity).isAuthorized }
    ).apply {
        // Seeded with the current cart so the rows render correctly before the first refresh.
        localCart = impl.localCart
    }

    /**
     * Toggles the subscription. It passes true when the product is not currently subscribed, where
     * null codes count as not subscribed, and false when it is.
     */
    private fun subscribe(product: Product, kind: Byte) {
        impl.subscribe(product, impl.subscriptionCodes?.isSubscribed(product) != true, ProductDetailsLambda(this, product, kind)) {}
    }

    /**
     * Maps the chip's code to one of the presenter's item lists. An unknown code yields an empty
     * list.
     */
    fun getChipInfo(chip: ChipHelper) = when (chip.code) {
        ChipInfoCode.ABOUT.value -> {
            impl.descriptionItems
        }

        ChipInfoCode.INGREDIENTS.value -> {
            impl.ingredientItems
        }

        ChipInfoCode.HOW_TO.value -> {
            impl.howToApplyItems
        }

        ChipInfoCode.CARE.value -> {
            impl.careItems
        }

        else -> emptyList()
    }

    /**
     * Does nothing when a player with a c already exists. Otherwise it builds one and configures
     * its c: scaling mode, initial position, volume and audio attributes.
     */
    private fun initPlayer(context: Context) {
        if (videoPlayer?.c == null) {
            videoPlayer = EvrimexVideoPlayer(
                context,
                EvrimexPlayerOptions()
            )
            videoPlayer?.c?.let {
                it.setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT)

                // Read straight after construction, before any media has been given to the player.
                playbackPosition = it.currentPosition

                // The player is muted until the volume key was pressed during a playback.
                if (!(baseActivity as MainActivity).volumeKeyHandled)
                    it.volume = 0f
            }

            val audioAttributes =
                AudioAttributes.Builder().setContentType(C.AUDIO_CONTENT_TYPE_MOVIE).build()

            videoPlayer?.c?.setAudioAttributes(audioAttributes, false)
        }
    }

    /**
     * Repeat-one is applied for every image. Only video images go further.
     */
    fun playVideo(image: Image) {
        // The repeat mode is set before the video check, so a non-video image still changes it.
        videoPlayer?.c?.repeatMode = Player.REPEAT_MODE_ONE

        if (image.video) {
            // The id passed to a is the URL's last path segment. For example, ".../videos/abc123"
            // gives "abc123". A URL with no path segment plays nothing.
            val uri = Uri.parse(image.urlSafe)
            uri.lastPathSegment?.let { id ->
                videoPlayer?.a(
                    id,
                    { videoPlayer?.c() },
                    { })
            }
        }
    }

    /**
     * Created once per fragment instance and handed to productInfoWrapperAdapter on every
     * initAdapters call.
     */
    private val infoScrolled = ProductDetailsActionHandler(this, 14)

    /**
     * Runs from onCreateView after the binding is inflated. It builds the adapters that showData
     * later places into lists.
     */
    private fun initAdapters() {
        layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)

        val bannerWidth = resources.getDimensionPixelSize(R.dimen.big_banner_width)
        val screenSize = getScreenSize(requireActivity())
        val bannerMargin = resources.getDimensionPixelSize(R.dimen.big_banner_margin)
        // Centers a single banner on the screen
        val spaceInWidth = (screenSize.x - bannerWidth) / 2 - bannerMargin

        // With screen width 1080, banner width 900 and margin 30, each side gets (1080 - 900) / 2
        // - 30 = 60px. A banner wider than the screen gives negative padding.
        binding.rvImages.setPadding(spaceInWidth, 0, spaceInWidth, 0)

        val chipAction = ProductDetailsActionHandler(this, 9)
        chipsAdapter = ChipAdapter({ chipAction(it) }, true)
        val chipsScrolled = ProductDetailsActionHandler(this, 10)
        // The last lambda reads impl.scrollWrapper when invoked, so the carousel sees the
        // presenter's current value.
        chipCarouselAdapter = ChipCarouselAdapter(chipsAdapter, { chipsScrolled(it) }, { impl.scrollWrapper })
        chipPaddingAdapter = PaddingAdapter(20, 20)

        productInfoWrapperAdapter =
            ProductInfoWrapperAdapter(
                ProductInfoAdapter(ProductDetailsActionHandler(this, 12)),
                PaddingAdapter(8, 8),
                PaddingAdapter(16, 16),
                { infoScrolled(it) },
                { impl.savedScrollWrapper }
            )

        // Reviews are framed by a leading and a trailing padding adapter. The leading one is kept
        // as a field.
        reviewsAdapter = ProductReviewsAdapter(ProductDetailsActionHandler(this, 15))
        startReviewsPaddingAdapter = PaddingAdapter(8, 8)
        val lastReviewsPaddingAdapter = PaddingAdapter(16, 16)

        val newAdapter = ConcatAdapter(
            startReviewsPaddingAdapter,
            reviewsAdapter,
            lastReviewsPaddingAdapter
        )

        with(binding.productsReviewsRecycleView) {
            layoutManager = LinearLayoutManager(
                requireActivity(),
                RecyclerView.HORIZONTAL,
                false
            )
            adapter = newAdapter
        }
    }

    /**
     * Preconditions: product.selectedVariant is non-null, and showData has created titleHeader and
     * pricesHeader.
     */
    fun showSelectedVariant(product: Product) {
        val selectedVariant = product.selectedVariant!!

        titleHeader!!.bindTitle(selectedVariant.nameSafe, selectedVariant.art)
        pricesHeader!!.bindPrices(
            selectedVariant.points,
            FormattedPrice.createFromProductVariant(selectedVariant, (baseActivity as MainActivity).isAuthorized),
            false,
            false
        )
        updateFavoriteButton()
        buttonsHeader?.updateButtons(false)

        // After layout, the indicator count is reset and position 0 is passed to c.
        binding.pageIndicator.doOnLayout {
            binding.pageIndicator.setCount(impl.images.size)
            binding.pageIndicator.c(0)
        }
    }

    /**
     * Called at the end of showData, after the shared sections and before the scroll position is
     * restored.
     */
    abstract fun bindProduct(product: Product, localCart: LocalCart?)

    abstract fun bindProductInfo(product: Product)

    /**
     * Requested only for products with isSuper. The returned header is stored in variantsHeader
     * and added to the cards list.
     */
    abstract fun createVariantsHeader(product: Product): ProductDetailsVariantsHeader

    /**
     * Decides whether showData builds the combine section with similarAdapter.
     */
    abstract fun hasCombineProducts(): Boolean

    /**
     * Decides whether showData builds the recommendations section and its show-all button.
     */
    abstract fun hasRecommendations(): Boolean

    /**
     * Decides whether showData builds the similar section with combineAdapter.
     */
    abstract fun hasSimilarProducts(): Boolean
}
