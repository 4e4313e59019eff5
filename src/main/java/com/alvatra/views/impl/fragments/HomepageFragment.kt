/*
 * Shows a homepage feed from presenter data in one RecyclerView, where a ConcatAdapter stacks a
 * top-banner header, a padding row used when there are no banners, a block adapter and a load-more
 * footer. renderContent reads banners, stories and blocks from the presenter, builds a child
 * adapter for each product or banner block and then submits the block list. Cart, favorite and
 * subscription state arrives through DataStore collectors started in onCreate and is pushed into
 * every product adapter. A shared handler runs two repeating tasks, the top-banner switch and the
 * countdown tick; the banner switch stops on pause and both stop when the view is destroyed. The
 * presenter is cast to both HomepagePresenterImpl and ProductPresenterImpl, so it must be both.
 */
package com.alvatra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvatra.DataStore
import com.alvatra.ScreenAction
import com.alvatra.arch.views.impl.adapters.PaddingAdapter
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.arch.views.impl.utils.getColorCompat
import com.alvatra.models.contract.data.LocalCart
import com.alvatra.models.contract.data.gate.FavoriteCodes
import com.alvatra.models.contract.data.gate.HomepageBanners
import com.alvatra.models.contract.data.gate.HomepageNavButtons
import com.alvatra.models.contract.data.gate.HomepageProducts
import com.alvatra.models.contract.data.gate.HomepageSeries
import com.alvatra.models.contract.data.gate.Product
import com.alvatra.models.contract.data.gate.SubscriptionCodes
import com.alvatra.models.contract.data.screenhelper.ProductUpdateType
import com.alvatra.modules.expert.databinding.FragmentHomepageBinding
import com.alvatra.presenters.contract.HomepagePresenter
import com.alvatra.presenters.impl.HomepagePresenterImpl
import com.alvatra.presenters.impl.NotificationReminderPresenterImpl
import com.alvatra.presenters.impl.ProductPresenterImpl
import com.alvatra.utils.hasNotificationsEnabled
import com.alvatra.utils.isColorDark
import com.alvatra.utils.setImageTintColor
import com.alvatra.views.contract.HomepageView
import com.alvatra.views.impl.activities.MainActivity
import com.alvatra.views.impl.adapters.CatalogBannerAdapter
import com.alvatra.views.impl.adapters.HomepageAdapter
import com.alvatra.views.impl.adapters.HomepageSeriesAdapter
import com.alvatra.views.impl.adapters.NavButtonsAdapter
import com.alvatra.views.impl.adapters.ProductsShortAdapter
import com.alvatra.views.impl.adapters.StaticBannerAdapter
import com.alvatra.views.impl.adapters.VideoPreviewAdapter
import com.alvatra.views.impl.adapters.singles.LoadMoreAdapter
import com.alvatra.views.impl.adapters.singles.TimerAdapter
import com.alvatra.views.impl.adapters.singles.TopBannersHeader
import com.zaldelin.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.launch
import unnamed.HomepageActionLambda
import unnamed.HomepageBannerScroller
import unnamed.HomepageCallback2
import unnamed.HomepageToolbarClickListener
import unnamed.HomepageFragmentAction
import unnamed.HomepageProductAction
import unnamed.HomepageResultHandler

/**
 * Every presenter read goes through one of two concrete casts, so a presenter of any other type
 * fails with ClassCastException.
 */
@Suppress("TooManyFunctions", "LongParameterList", "LargeClass")
internal class HomepageFragment : BaseExpertFragment<HomepagePresenter>(), HomepageView {

    /**
     * Countdown row inside the block list; updateCountdown writes its days, hours and minutes
     * strings.
     */
    private lateinit var timerAdapter: TimerAdapter
    /**
     * Set by updateCountdown when fewer than 60 seconds remain; renderContent then stops posting
     * further ticks.
     */
    var timerUnderMinute: Boolean = false
    /**
     * Shows presenter.banners and is hidden whenever banners is null, with noBannersPaddingAdapter
     * shown in its place.
     */
    lateinit var topBannersAdapter: TopBannersHeader
    private lateinit var noBannersPaddingAdapter: PaddingAdapter
    private lateinit var homepageAdapter: HomepageAdapter
    /**
     * Footer whose visibility follows presenter.hasNextPage; its scroll listener is attached to
     * the RecyclerView in onCreateView.
     */
    lateinit var loadMoreAdapter: LoadMoreAdapter
    private lateinit var previewAdapter: VideoPreviewAdapter
    private lateinit var navButtonsAdapter: NavButtonsAdapter
    private lateinit var seriesAdapter: HomepageSeriesAdapter

    /**
     * Backed by AutoClearedValue tied to this fragment, so it is usable only between onCreateView
     * and view destruction; updateStatusBar checks view for null before touching it.
     */
    private var binding: FragmentHomepageBinding by AutoClearedValue(this)
    /**
     * Colour for the status bar and the banner backdrop while the list is at the top;
     * renderContent resets it to the theme background whenever there are no banners.
     */
    @JvmField
    var backgroundColor: Int = getColorCompat(R.color.background)

    /**
     * One adapter per only-products block, in block order; the list only grows, and every adapter
     * in it gets cart, favorite and subscription updates.
     */
    @JvmField
    val productsAdapters: MutableList<ProductsShortAdapter> = mutableListOf()

    @JvmField
    val bannerProductsAdapters: MutableList<ProductsShortAdapter> = mutableListOf()

    @JvmField
    val colorProductsAdapters: MutableList<ProductsShortAdapter> = mutableListOf()

    /**
     * Static and catalog banner adapters follow the same grow-only, block-ordered pattern but
     * receive no cart or favorite state.
     */
    @JvmField
    val staticBannersAdapters: MutableList<StaticBannerAdapter> = mutableListOf()

    @JvmField
    val catalogBannersAdapters: MutableList<CatalogBannerAdapter> = mutableListOf()

    // Refreshes the countdown and reschedules itself for the next minute
    val timerTickTask: Runnable = HomepageBannerScroller(this, 0)

    /**
     * scheduleBannerSwitch posts this five seconds ahead and onPause removes it, so top banners
     * rotate only while the fragment is resumed.
     */
    @JvmField
    val bannerSwitchRunnable: Runnable = HomepageBannerScroller(this, 1)

    /**
     * Reads binding, so it can only be used after onCreateView has inflated the binding.
     */
    override val container: ViewGroup
        get() = binding.root

    /**
     * The four collectors run in lifecycleScope from creation, so presenter state keeps following
     * DataStore even while no view exists. The UI is touched only with a view attached, and for
     * favorites and subscriptions only when the activity is also resumed; renderContent reapplies
     * all three later.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            DataStore.localCartFlow.collect {
                (requirePresenter() as ProductPresenterImpl<*>).localCart = it
                if (isViewAttached()) {
                    applyCart(it)
                }
            }
        }

        lifecycleScope.launch {
            DataStore.favoritesFlow.collect {
                (requirePresenter() as ProductPresenterImpl<*>).favoriteCodes = it
                if (isViewAttached() && baseActivity!!.resumed) {
                    applyFavorites((requirePresenter() as ProductPresenterImpl<*>).favoriteCodes)
                }
            }
        }

        lifecycleScope.launch {
            DataStore.subscriptionsFlow.collect {
                (requirePresenter() as ProductPresenterImpl<*>).subscriptionCodes = it
                if (isViewAttached() && baseActivity!!.resumed) {
                    applySubscriptions((requirePresenter() as ProductPresenterImpl<*>).subscriptionCodes)
                }
            }
        }

        lifecycleScope.launch {
            // A null message-helper value is stored as zero unread, and the badge is redrawn only
            // when a view is attached.
            DataStore.messageHelperFlow.collect {
                (requirePresenter() as HomepagePresenterImpl).unreadCount = it?.unreadCount ?: 0

                if (isViewAttached()) {
                    updateNotificationBadge()
                }
            }
        }
    }

    /**
     * Every adapter is built before the list is wired. The stories, nav buttons, series and timer
     * adapters are handed to homepageAdapter, then the header, padding, block adapter and footer
     * are concatenated in that fixed order. Initial visibility of the header, padding and footer
     * comes from presenter state that may already be loaded.
     */
    @Suppress("LongMethod")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentHomepageBinding.inflate(inflater, container, false)

        topBannersAdapter =
            TopBannersHeader(
                onBannerClick = HomepageFragmentAction(this, 9),
                onLoaded = HomepageFragmentAction(this, 1),
                onColorReady = HomepageFragmentAction(this, 2)
            )
        // Header and padding use opposite conditions, so exactly one of them is visible; with
        // banners null the padding row shows instead of an empty header.
        topBannersAdapter.banners =
            (requirePresenter() as HomepagePresenterImpl).banners
        topBannersAdapter.setVisible((requirePresenter() as HomepagePresenterImpl).banners != null)
        noBannersPaddingAdapter = PaddingAdapter(48, 48)
        noBannersPaddingAdapter.setVisible((requirePresenter() as HomepagePresenterImpl).banners == null)

        homepageAdapter =
            HomepageAdapter(
                storyClickHandler = HomepageActionLambda(this, 1),
                productsFactory = HomepageFragmentAction(this, 3),
                seriesFactory = HomepageFragmentAction(this, 4),
                scrollHandler = HomepageCallback2(this, 0),
                onlyProductsFactory = HomepageFragmentAction(this, 5),
                bannerProductsFactory = HomepageFragmentAction(this, 6),
                backgroundProductsFactory = HomepageFragmentAction(this, 7),
                staticBannersFactory = HomepageFragmentAction(this, 11),
                catalogBannersFactory = HomepageFragmentAction(this, 12)
            )

        val storyClick = HomepageFragmentAction(this, 13)
        previewAdapter = VideoPreviewAdapter(onItemClick = { storyClick(it) }, compact = false)

        navButtonsAdapter = NavButtonsAdapter(HomepageFragmentAction(this, 14))

        seriesAdapter = HomepageSeriesAdapter(HomepageFragmentAction(this, 15))

        timerAdapter =
            TimerAdapter(
                onPrimaryAction = HomepageActionLambda(this, 6),
                onSecondaryAction = HomepageActionLambda(this, 7)
            )
        homepageAdapter.storiesAdapter = previewAdapter
        homepageAdapter.navButtonsAdapter = navButtonsAdapter
        homepageAdapter.seriesAdapter = seriesAdapter
        homepageAdapter.timerAdapter = timerAdapter

        binding.mainpageHeaderToolbarSearch.setOnClickListener(HomepageToolbarClickListener(this, 0))
        binding.mainpageHeaderToolbarSearch.isLongClickable = false
        binding.ivBell.setOnClickListener(HomepageToolbarClickListener(this, 1))

        val loadMore = HomepageActionLambda(this, 0)
        val scrolled = HomepageFragmentAction(this, 0)
        loadMoreAdapter = LoadMoreAdapter(onLoadMore = { loadMore() }, onScroll = { scrolled(it) })
        loadMoreAdapter.setVisible((requirePresenter() as HomepagePresenterImpl).hasNextPage)

        val adapters =
            arrayListOf(topBannersAdapter, noBannersPaddingAdapter, homepageAdapter, loadMoreAdapter)
        binding.recycleView.run {
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = ConcatAdapter(adapters)
            addOnScrollListener(loadMoreAdapter.LoadMoreScrollListener())
        }

        // Runs last because container reads binding.root, which exists only once the binding has
        // been inflated above.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Drops every pending callback on the shared handler, banner switch and countdown tick alike,
     * before the binding is cleared.
     */
    override fun onDestroyView() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    /**
     * Only the banner switch stops here; a pending countdown tick stays posted until onDestroyView
     * or the next renderContent removes it.
     */
    override fun onPause() {
        handler.removeCallbacks(bannerSwitchRunnable)
        super.onPause()
    }

    /**
     * Restarts the banner rotation that onPause cancelled; scheduleBannerSwitch does nothing
     * unless at least two banners are loaded.
     */
    override fun onResume() {
        scheduleBannerSwitch(this)
        super.onResume()
    }

    /**
     * Registers handlers for online payment results and status bar colour requests before the
     * screen is prepared.
     */
    override fun onBeforePrepare() {
        registerResultListener(ScreenAction.Action.ON_PAYMENT_ONLINE, HomepageResultHandler(this, 0))
        registerResultListener(ScreenAction.Action.STATUS_BAR_COLOR, HomepageResultHandler(this, 1))
    }

    companion object {
        /**
         * Removes any pending switch before posting a new one five seconds out, so repeated calls
         * from onResume and renderContent never stack up. With null banners or a single banner
         * nothing is posted; for example, a banner list of size 1 leaves rotation off.
         */
        @JvmStatic
        fun scheduleBannerSwitch(fragment: HomepageFragment) {
            val switchRunnable = fragment.bannerSwitchRunnable
            val handler = fragment.handler
            val banners = (fragment.requirePresenter() as HomepagePresenterImpl).banners
            if (banners != null && banners.banners.size > 1) {
                handler.removeCallbacks(switchRunnable)
                handler.postDelayed(switchRunnable, 5000L)
            }
        }
    }

    /**
     * Redraws the screen from presenter state. With refresh true it also scrolls to the top and,
     * after rendering, may open the notification reminder or the finish screen; with false it only
     * redraws.
     */
    fun renderContent(refresh: Boolean) {
        val isAuthorized = (baseActivity as MainActivity).isAuthorized
        binding.ivBell.isVisible = isAuthorized
        binding.spEnd.isVisible = !isAuthorized
        updateNotificationBadge()

        val presenter = requirePresenter() as HomepagePresenterImpl
        val banners = presenter.banners
        val blocks = presenter.blocks
        // The failure view replaces the list only when nothing can show at all: no further page,
        // no banners and no blocks. Any one of those being present keeps the list.
        val showError = !presenter.hasNextPage && banners == null && blocks.isEmpty()
        binding.gFailed.isVisible = showError
        binding.recycleView.isGone = showError
        if (showError) return
        if (refresh) {
            binding.recycleView.scrollToPosition(0)
        }

        val showBanners = banners != null
        topBannersAdapter.banners = banners
        topBannersAdapter.setVisible(showBanners)
        noBannersPaddingAdapter.setVisible(!showBanners)
        // Without a banner header there is no banner colour, so the status bar falls back to the
        // theme background.
        if (!showBanners) {
            backgroundColor = getColorCompat(R.color.background)
        }

        val stories =
            presenter.stories
        previewAdapter.submitListWithCallback(stories) {}

        // Only the first NAV_BUTTONS block is used; if there is none, null is submitted to the nav
        // buttons adapter.
        val navButton =
            blocks.firstOrNull { it.contentTypeCode == "NAV_BUTTONS" }?.content as? HomepageNavButtons
        val buttons = navButton?.buttons
        navButtonsAdapter.submitListWithCallback(buttons) {}

        // Likewise only the first SERIES block feeds the series row, and null is submitted when it
        // or its nested list is missing.
        val series = blocks.firstOrNull { it.contentTypeCode == "SERIES" }?.content as? HomepageSeries
        val items = series?.seriesList?.series
        seriesAdapter.submitListWithCallback(items) {}

        // Timer update
        handler.removeCallbacks(timerTickTask)
        // The pending tick was removed just above, so a second render cannot leave two tick chains
        // running. The first tick is posted at the returned delay plus one second: 5 s to the next
        // minute gives a 6 s delay, landing just past the minute boundary.
        val currentPeriod = presenter.currentPeriod
        if (currentPeriod != null) {
            timerAdapter.secondsLeft = currentPeriod.number
            timerAdapter.notifyItemChanged(0, true)
            // Start ticking
            val diff = updateCountdown() + 1000L
            // No tick is posted once under a minute remains, so the display keeps its last value.
            if (!timerUnderMinute && presenter.currentPeriod != null) {
                handler.postDelayed(timerTickTask, diff)
            }
        }

        // Adapters are matched to blocks by index among blocks of the same kind. Only blocks
        // beyond the current adapter count get a new adapter and list, and existing adapters keep
        // the list they were first given. For example, three product blocks with one adapter
        // already built create adapters for indexes 1 and 2.
        val onlyProductBlocks = blocks.filter { it.isOnlyProducts }.toMutableList()
        if (onlyProductBlocks.isNotEmpty()) {
            if (onlyProductBlocks.size > productsAdapters.size) {
                for (pos in productsAdapters.size until onlyProductBlocks.size) {
                    val block = onlyProductBlocks[pos]
                    productsAdapters +=
                        ProductsShortAdapter(
                            source = block.source,
                            onProductClick = HomepageCallback2(this, 1),
                            onFavoriteClick = { product, source -> (requirePresenter() as ProductPresenterImpl<*>).addToFavorite(source, product, null, HomepageProductAction(this, product, 0)) },
                            onCartClick = { product, _, source -> HomepageCallback2(this, 3).invoke(source, product) },
                            onSubscribeClick = { product, _ -> toggleSubscription(product, HomepageProductAction(this, product, 1)) },
                            onNotifyClick = { product, _ -> toggleSubscription(product, HomepageProductAction(this, product, 1)) },
                            priceWithTaxProvider = { HomepageActionLambda(this, 2)() as Boolean }
                        )
                    val productsAdapter = productsAdapters.last()
                    // Every only-products block must carry HomepageProducts content; any other
                    // content throws ClassCastException here.
                    val content = block.content as HomepageProducts
                    productsAdapter.submitListWithCallback(content.productsList.products) {}
                }
            }
        }

        // Same grow-only pattern for banner product blocks, kept in their own list with their own
        // callbacks.
        val bannerProductBlocks = blocks.filter { it.isBannerProducts }.toMutableList()
        if (bannerProductBlocks.isNotEmpty()) {
            if (bannerProductBlocks.size > bannerProductsAdapters.size) {
                for (pos in bannerProductsAdapters.size until bannerProductBlocks.size) {
                    val block = bannerProductBlocks[pos]
                    bannerProductsAdapters +=
                        ProductsShortAdapter(
                            source = block.source,
                            onProductClick = HomepageCallback2(this, 2),
                            onFavoriteClick = { product, source -> (requirePresenter() as ProductPresenterImpl<*>).addToFavorite(source, product, null, HomepageProductAction(this, product, 6)) },
                            onCartClick = { product, _, source -> HomepageCallback2(this, 4).invoke(source, product) },
                            onSubscribeClick = { product, _ -> toggleSubscription(product, HomepageProductAction(this, product, 2)) },
                            onNotifyClick = { product, _ -> toggleSubscription(product, HomepageProductAction(this, product, 2)) },
                            priceWithTaxProvider = { HomepageActionLambda(this, 4)() as Boolean }
                        )
                    val productsAdapter = bannerProductsAdapters.last()
                    val content = block.content as HomepageProducts
                    productsAdapter.submitListWithCallback(content.productsList.products) {}
                }
            }
        }

        // Same grow-only pattern for colour product blocks.
        val colorProductBlocks = blocks.filter { it.isColorProducts }.toMutableList()
        if (colorProductBlocks.isNotEmpty()) {
            if (colorProductBlocks.size > colorProductsAdapters.size) {
                for (pos in colorProductsAdapters.size until colorProductBlocks.size) {
                    val block = colorProductBlocks[pos]
                    colorProductsAdapters +=
                        ProductsShortAdapter(
                            source = block.source,
                            onProductClick = HomepageCallback2(this, 5),
                            onFavoriteClick = { product, source -> (requirePresenter() as ProductPresenterImpl<*>).addToFavorite(source, product, null, HomepageProductAction(this, product, 7)) },
                            onCartClick = { product, _, source -> HomepageCallback2(this, 9).invoke(source, product) },
                            onSubscribeClick = { product, _ -> toggleSubscription(product, HomepageProductAction(this, product, 3)) },
                            onNotifyClick = { product, _ -> toggleSubscription(product, HomepageProductAction(this, product, 3)) },
                            priceWithTaxProvider = { HomepageActionLambda(this, 5)() as Boolean }
                        )
                    val productsAdapter = colorProductsAdapters.last()
                    val content = block.content as HomepageProducts
                    productsAdapter.submitListWithCallback(content.productsList.products) {}
                }
            }
        }

        // Static banner blocks must carry HomepageBanners content, and each gets its own
        // StaticBannerAdapter.
        val staticBannerBlocks = blocks.filter { it.isStaticBanners }.toMutableList()
        if (staticBannerBlocks.isNotEmpty()) {
            if (staticBannerBlocks.size > staticBannersAdapters.size) {
                for (pos in staticBannersAdapters.size until staticBannerBlocks.size) {
                    val block = staticBannerBlocks[pos]
                    staticBannersAdapters +=
                        StaticBannerAdapter(HomepageFragmentAction(this, 10))
                    val staticBannerAdapter = staticBannersAdapters.last()
                    val content = block.content as HomepageBanners
                    staticBannerAdapter.submitListWithCallback(content.banners) {}
                }
            }
        }

        // Catalog banner blocks follow the same rule with CatalogBannerAdapter.
        val catalogBannerBlocks = blocks.filter { it.isCatalogBanners }.toMutableList()
        if (catalogBannerBlocks.isNotEmpty()) {
            if (catalogBannerBlocks.size > catalogBannersAdapters.size) {
                for (pos in catalogBannersAdapters.size until catalogBannerBlocks.size) {
                    val block = catalogBannerBlocks[pos]
                    catalogBannersAdapters +=
                        CatalogBannerAdapter(HomepageFragmentAction(this, 9))
                    val catalogBannerAdapter = catalogBannersAdapters.last()
                    val content = block.content as HomepageBanners
                    catalogBannerAdapter.submitListWithCallback(content.banners) {}
                }
            }
        }

        // Banner rotation is scheduled from the submit callback, after the block list has been
        // handed over.
        homepageAdapter.submitListWithCallback(blocks) {
            HomepageActionLambda(this, 3)()
            scheduleBannerSwitch(this)
        }

        updateStatusBar()

        // Reapplied here because the collectors skip the UI while there is no view or the activity
        // is not resumed, and adapters created above start without this state.
        applyCart((requirePresenter() as ProductPresenterImpl<*>).localCart)
        applyFavorites((requirePresenter() as ProductPresenterImpl<*>).favoriteCodes)
        applySubscriptions((requirePresenter() as ProductPresenterImpl<*>).subscriptionCodes)

        // The reminder or finish screen is considered only on a refresh render.
        if (!refresh) {
            return
        }

        // The notification reminder comes first: it opens when notifications are off and the cart
        // is enabled. Otherwise the finish screen shows if favorites are enabled. Either way
        // navigationPresenter must be a MainActivity.
        if (!hasNotificationsEnabled(requireContext()) && presenter.isCartEnabled) {
            val mainActivity = presenter.navigationPresenter as MainActivity
            val reminderPresenter = NotificationReminderPresenterImpl()
            val reminderFragment = NotificationReminderFragment()
            reminderFragment.setPresenter(reminderPresenter)
            mainActivity.showFragment(reminderFragment)
        } else if (presenter.isFavoritesEnabled) {
            (presenter.navigationPresenter as MainActivity).showScreenFinish()
        }
    }

    /**
     * Parses the period end date as midnight in Europe/Moscow and adds one day, so the countdown
     * runs to the end of that day. It writes zero-padded days, hours and minutes to timerAdapter
     * and returns the milliseconds until the shown minute changes. With no current period it
     * returns 0 and changes nothing.
     */
    fun updateCountdown(): Long {
        val formatter = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
        formatter.timeZone = TimeZone.getTimeZone("Europe/Moscow")
        val end =
            formatter.parse(
                (requirePresenter() as HomepagePresenterImpl).currentPeriod?.end
                    ?: return 0L
            )?.time
                ?: 0L
        val start = Date().time
        // Time left in seconds until the end of the period's last day
        val secondsLeft = (end + 86_400_000L - start) / 1000L

        // Updating timer
        val minutes = (secondsLeft / 60L).toInt()
        // Worked example: 3725 seconds left gives 62 minutes, 1 hour and 0 days, shown as 00, 01
        // and 02, with 5000 ms until the minute changes.
        val hours = minutes / 60
        val days = hours / 24
        // Delay until the next full minute
        val untilNextMinute = (secondsLeft - minutes * 60) * 1000L
        timerAdapter.days = "%02d".format(null as Locale?, days)
        timerAdapter.hours = "%02d".format(null as Locale?, hours - days * 24)
        timerAdapter.minutes = "%02d".format(null as Locale?, minutes - hours * 60)
        timerAdapter.notifyItemChanged(0, true)

        // Once the end has passed, secondsLeft is negative: -30 gives 0 minutes and a remainder of
        // -30000 ms, which the return clamps to 0, and timerUnderMinute becomes true.
        timerUnderMinute = secondsLeft < 60L
        return if (untilNextMinute < 0) {
            0L
        } else {
            untilNextMinute
        }
    }

    /**
     * Applies only to authorized users. The count is capped at 99, so 150 shows as 99, and a count
     * of zero or less hides the badge without changing its text.
     */
    private fun updateNotificationBadge() {
        if ((baseActivity as MainActivity).isAuthorized) {
            val unread = (requirePresenter() as HomepagePresenterImpl).unreadCount
            val unreadCount = if (unread < 99) unread else 99
            val visible = unreadCount > 0
            binding.tvNotifCount.isVisible = visible
            if (visible) {
                binding.tvNotifCount.text = unreadCount.toString()
            }
        }
    }

    /**
     * Subscribes when the codes are null or do not list the product, and unsubscribes otherwise.
     * onSuccess is passed to the presenter, and the failure callback is empty.
     */
    private fun toggleSubscription(product: Product, onSuccess: (Boolean) -> Unit) {
        val presenter = requirePresenter() as ProductPresenterImpl<*>
        presenter.subscribe(product, presenter.subscriptionCodes?.isSubscribed(product) != true, onSuccess) {}
    }

    /**
     * State is pushed to the adapters first, then every product adapter is notified with a payload
     * chosen from the flags. Both flags give CART_FAVORITE_NO_ANIMATION, favorite alone gives
     * FAVORITE, and cart alone or neither gives CART_NO_ANIMATION.
     */
    fun onProductStateChanged(product: Product, cartChanged: Boolean, favoriteChanged: Boolean) {
        if (favoriteChanged) {
            applyFavorites((requirePresenter() as ProductPresenterImpl<*>).favoriteCodes)
        }
        if (cartChanged) {
            applySubscriptions((requirePresenter() as ProductPresenterImpl<*>).subscriptionCodes)
        }
        val type =
            if (cartChanged && favoriteChanged) {
                ProductUpdateType.CART_FAVORITE_NO_ANIMATION
            } else if (favoriteChanged) {
                ProductUpdateType.FAVORITE
            } else {
                ProductUpdateType.CART_NO_ANIMATION
            }
        productsAdapters.forEach { adapter ->
            adapter.notifyProductUpdated(product, type)
        }
        bannerProductsAdapters.forEach { adapter ->
            adapter.notifyProductUpdated(product, type)
        }
        colorProductsAdapters.forEach { adapter ->
            adapter.notifyProductUpdated(product, type)
        }
    }

    fun refreshBackground() = updateStatusBar()

    /**
     * With the list at the top and no refresh running, the status bar takes backgroundColor, and
     * the bell turns white on a dark colour or dark gray otherwise. Once scrolled or while
     * refreshing, the theme background and a dark gray bell are used.
     */
    fun updateStatusBar() {
        if (view == null) return

        val offset = binding.recycleView.computeVerticalScrollOffset()
        if (offset == 0 && !(requirePresenter() as HomepagePresenterImpl).isRefreshing) {
            val isDark = isColorDark(backgroundColor)
            baseActivity!!.applyStatusBarColor(backgroundColor)
            baseActivity!!.setSystemBarsVisible(!isDark)
            binding.ivBell.setImageTintColor(
                if (isDark) {
                    R.color.white
                } else {
                    R.color.components_dark_gray
                }
            )
        } else {
            baseActivity!!.setSystemBarsVisible(true)
            baseActivity!!.applyStatusBarColor(getColorCompat(R.color.background))
            binding.ivBell.setImageTintColor(R.color.components_dark_gray)
        }

        // The header is transparent only at offset zero, whatever the refresh state, and takes the
        // theme background once the list scrolls.
        val bgColor =
            if (offset == 0) {
                R.color.transparent
            } else {
                R.color.background
            }
        binding.mainpageHeaderView.setBackgroundResource(bgColor)

        // Update adapter background if exists
        val color = backgroundColor
        // Takes effect only while the header has a bound view; otherwise currentBinding is null
        // and nothing is painted.
        topBannersAdapter.currentBinding?.bannersBackground?.setBackgroundColor(color)
    }

    /**
     * Cart state goes to the three product adapter lists; banner adapters receive none.
     */
    private fun applyCart(cart: LocalCart?) {
        productsAdapters.forEach { adapter ->
            adapter.localCart = cart
        }
        bannerProductsAdapters.forEach { adapter ->
            adapter.localCart = cart
        }
        colorProductsAdapters.forEach { adapter ->
            adapter.localCart = cart
        }
    }

    private fun applyFavorites(codes: FavoriteCodes?) {
        (productsAdapters + bannerProductsAdapters + colorProductsAdapters).forEach { it.setFavorites(codes) }
    }

    fun updateProduct(product: Product, type: ProductUpdateType) = updateProductInAdapters(product, type)

    /**
     * indexOf finds the first element equal to product, and adapters without it are skipped. Each
     * matching adapter gets the latest localCart before it is told to redraw that row with type as
     * the payload.
     */
    fun updateProductInAdapters(product: Product, type: ProductUpdateType) {
        productsAdapters.forEach { adapter ->
            val indexOfFirst = adapter.currentList.indexOf(product)
            if (indexOfFirst > -1) {
                adapter.localCart = (requirePresenter() as ProductPresenterImpl<*>).localCart
                adapter.notifyItemChanged(indexOfFirst, type)
            }
        }
        bannerProductsAdapters.forEach { adapter ->
            val indexOfFirst = adapter.currentList.indexOf(product)
            if (indexOfFirst > -1) {
                adapter.localCart = (requirePresenter() as ProductPresenterImpl<*>).localCart
                adapter.notifyItemChanged(indexOfFirst, type)
            }
        }
        colorProductsAdapters.forEach { adapter ->
            val indexOfFirst = adapter.currentList.indexOf(product)
            if (indexOfFirst > -1) {
                adapter.localCart = (requirePresenter() as ProductPresenterImpl<*>).localCart
                adapter.notifyItemChanged(indexOfFirst, type)
            }
        }
    }

    /**
     * Subscription codes fan out to the same three product adapter lists that applyFavorites uses.
     */
    private fun applySubscriptions(codes: SubscriptionCodes?) {
        (productsAdapters + bannerProductsAdapters + colorProductsAdapters).forEach { it.setSubscriptions(codes) }
    }
}
