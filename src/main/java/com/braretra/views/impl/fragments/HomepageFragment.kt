/*
 * Builds the shop homepage as one vertical list: showHomepage stacks the top-banner carousel, an
 * optional stories row, one adapter for each product carousel, banner list or single-banner
 * section from the presenter, a period title and a countdown timer into a single ConcatAdapter.
 * Carousel scroll positions are written back into the section components, so a rebound row can
 * hand them to its layout manager again. The colour of the selected top banner feeds
 * backgroundColor, which updateToolbarAppearance applies to the status bar, bell icon and header
 * on every scroll. The adapters created in onCreateView must exist before showHomepage runs, and
 * the timer loop on handler() is cleared in onDestroyView.
 */
package com.braretra.views.impl.fragments

import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.palette.graphics.Palette
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaldelin.R
import com.zaldelin.arch.views.impl.adapters.BaseAdapter
import com.zaldelin.arch.views.impl.adapters.BaseViewHolder
import com.zaldelin.arch.views.impl.adapters.PaddingAdapter
import com.zaldelin.arch.views.impl.adapters.SingleViewAdapter
import com.zaldelin.arch.views.impl.utils.ImageLoader
import com.zaldelin.arch.views.impl.utils.autoCleared
import com.zaldelin.arch.views.impl.utils.getColor
import com.braretra.GAEvents.Source
import com.braretra.Prefs
import com.braretra.ScreenAction
import com.braretra.databinding.FragmentHomepageBinding
import com.braretra.databinding.ViewHomepageBannersListBinding
import com.braretra.databinding.ViewHomepageProductsBinding
import com.braretra.databinding.ViewHomepageSingleBannerBinding
import com.braretra.databinding.ViewHomepageStoriesBinding
import com.braretra.databinding.ViewHomepageTopBannersBinding
import com.braretra.databinding.ViewTimerBinding
import com.braretra.databinding.ViewTimerTitleBinding
import com.braretra.models.contract.data.FavoritesTransaction
import com.braretra.models.contract.data.gate.Product
import com.braretra.models.contract.data.gate.ProductCarouselComponent
import com.braretra.models.contract.data.gate.RotatingResponsiveBannersCarouselComponent
import com.braretra.models.contract.data.gate.RotatingResponsiveBannersComponent
import com.braretra.models.contract.data.gate.SimpleResponsiveBannerComponent
import com.braretra.models.contract.data.setInFavorites
import com.braretra.presenters.contract.HomepagePresenter
import com.braretra.utils.areNotificationsEnabled
import com.braretra.utils.getDisplaySize
import com.braretra.utils.isColorDark
import com.braretra.utils.setTint
import com.braretra.utils.visible
import com.braretra.views.contract.HomepageView
import com.braretra.views.impl.adapters.ProductBannersResponsiveAdapter
import com.braretra.views.impl.adapters.ProductsShortAdapter
import com.braretra.views.impl.adapters.TopBannersAdapter
import com.braretra.views.impl.adapters.VideoPreviewAdapter
import com.squareup.picasso.Callback
import io.reactivex.functions.Consumer
import recycler.coverflow.CoverFlowLayoutManager
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class HomepageFragment : BaseZaldelinFragment<HomepagePresenter>(), HomepageView {
    /**
     * Header row holding the top-banner cover flow; topBanners is var so showHomepage can swap in
     * fresh data on the same instance, and bannerWidth/bannerHeight come from the screen width in
     * onCreateView.
     */
    inner class TopBannersHeader(var topBanners: RotatingResponsiveBannersCarouselComponent?,
                                 private val bannerWidth: Int, private val bannerHeight: Int) : SingleViewAdapter<ViewHomepageTopBannersBinding>(
        { ViewHomepageTopBannersBinding.inflate(LayoutInflater.from(it.context), it, false) }
    ) {
        private var visible2 = true

        // The header is never shown while there are no top banners
        override var visible: Boolean
            get() = if (topBanners == null) {
                false
            } else {
                super.visible
            }
            set(value) {
                visible2 = value
                super.visible = value
            }

        override fun invokeOnCreate() {
            // A null component yields an empty adapter rather than a failure, though the visible
            // getter already hides the header in that case.
            val banners = TopBannersAdapter(topBanners?.responsiveBanners ?: emptyList(), bannerWidth, bannerHeight)
            // Each successful image load re-runs updatePalette, so the background picks up the
            // selected banner's colour once its bitmap arrives instead of staying on the default.
            banners.callback = object : Callback.EmptyCallback() {
                override fun onSuccess() {
                    updatePalette()
                }
            }
            // A click first scrolls the tapped banner toward the middle; a side banner therefore
            // needs two taps to open its link.
            banners.setItemClickListener { component, position ->
                val manager = binding.recycleCoverFlow.layoutManager as CoverFlowLayoutManager
                manager.smoothScrollToPosition(binding.recycleCoverFlow, null, position)
                // Only a click on the centered banner opens its link
                if (position == manager.e3()) {
                    presenter().onUrlOpen(component.urlLink)
                }
            }
            binding.pageIndicator.count = banners.itemCount
            binding.recycleCoverFlow.adapter = banners
            // On selection the indicator, colour and the component's scrollPosition are all
            // updated, so the selected banner is kept in the data model and survives the header
            // being recreated.
            binding.recycleCoverFlow.setOnItemSelectedListener(object : CoverFlowLayoutManager.OnSelected {
                override fun onItemSelected(position: Int) {
                    binding.pageIndicator.setSelectedPosition(position)
                    updatePalette()
                    topBanners?.scrollPosition = position
                }
            })
            (binding.recycleCoverFlow.layoutManager as CoverFlowLayoutManager)
                .I1(topBanners?.scrollPosition ?: 0)
        }

        // Takes the background color from the image of the selected banner
        private fun updatePalette() {
            // Looks up the holder at the selected position; it may not exist yet or may be of
            // another type, in which case nothing changes.
            val bannersAdapter = binding.recycleCoverFlow.d0(binding.recycleCoverFlow.selectedPos) as? TopBannersAdapter.ViewHolder
                ?: return

            // Until the image finishes loading the drawable may be a placeholder rather than a
            // bitmap, so the previous colour is kept; the load callback above retries later.
            if (bannersAdapter.binding.image.drawable !is BitmapDrawable) {
                return
            }

            val bitmap = (bannersAdapter.binding.image.drawable as BitmapDrawable).bitmap

            // The app background colour is passed as the fallback argument to the palette result,
            // and the result replaces the fragment-wide backgroundColor.
            backgroundColor = Palette.from(bitmap).generate()
                .f(ContextCompat.getColor(binding.root.context, R.color.background))

            updateToolbarAppearance()
        }

        // Guarded by hasBinding because updateToolbarAppearance calls this even before the header
        // view has been created.
        fun refreshBackground() {
            if (hasBinding()) {
                binding.container.setBackgroundColor(backgroundColor)
            }
        }
    }

    /**
     * Horizontal stories row; setPreviewAdapter must be called before invokeOnCreate, otherwise
     * the lateinit previewAdapter throws when the ConcatAdapter is built.
     */
    inner class StoriesAdapter : SingleViewAdapter<ViewHomepageStoriesBinding>(
        { ViewHomepageStoriesBinding.inflate(LayoutInflater.from(it.context), it, false) }
    ) {
        private lateinit var previewAdapter: VideoPreviewAdapter

        override fun invokeOnCreate() {
            super.invokeOnCreate()

            binding.stories.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
            // PaddingAdapter(8) adds trailing space after the last preview.
            binding.stories.adapter = ConcatAdapter(
                previewAdapter,
                PaddingAdapter(8)
            )
        }

        override fun invokeOnBind() {
            super.invokeOnBind()

            // Every scroll reports the layout manager's results to the presenter, which keeps the
            // row's position and offset for later binds.
            binding.stories.l(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    presenter().onPageChanged(layoutManager.g2())

                    presenter().onSectionSelected(layoutManager.O(presenter().scrollPosition)?.left ?: 0)
                }
            })

            (binding.stories.layoutManager as LinearLayoutManager)
                .L2(presenter().scrollPosition, presenter().currentPosition)
        }

        fun setPreviewAdapter(adapter: VideoPreviewAdapter) {
            previewAdapter = adapter
        }
    }

    /**
     * Countdown row; the three texts are kept in fields so values set before the view exists are
     * shown on the first bind.
     */
    inner class TimerAdapter : SingleViewAdapter<ViewTimerBinding>(
        { ViewTimerBinding.inflate(LayoutInflater.from(it.context), it, false) }
    ) {
        private var dayText: String = ""
        private var hourText: String = ""
        private var minuteText: String = ""

        override fun invokeOnBind() {
            super.invokeOnBind()

            binding.daysValue.text = dayText
            binding.hoursValue.text = hourText
            binding.minutesValue.text = minuteText
        }

        // Stores the formatted values and rebinds item 0 with a payload, so only the texts are
        // refreshed; updateTimer is the caller.
        fun setTime(day: String, hour: String, minute: String) {
            dayText = day
            hourText = hour
            minuteText = minute
            this.notifyItemChanged(0, true)
        }
    }

    /**
     * Static row above the timer; its help icon runs the click callback given by the fragment.
     */
    class TimerTitleAdapter(private val onHelpClick: () -> Unit) : SingleViewAdapter<ViewTimerTitleBinding>(
        { ViewTimerTitleBinding.inflate(LayoutInflater.from(it.context), it, false) })
    {
        private var periodNumber: Int = 0

        override fun invokeOnCreate() {
            super.invokeOnCreate()

            binding.helpIcon.setOnClickListener {
                onHelpClick()
            }
        }

        override fun invokeOnBind() {
            super.invokeOnBind()

            // The period number fills the placeholder of the label_till_finish_catalog string.
            binding.titleText.text = String.format(
                binding.root.context.getString(R.string.label_till_finish_catalog),
                periodNumber
            )
        }

        // Same pattern as TimerAdapter.setTime: store, then rebind item 0 with a payload.
        fun setPeriodNumber(periodNumber: Int) {
            this.periodNumber = periodNumber
            this.notifyItemChanged(0, true)
        }
    }

    class BannersListSectionViewHolder(binding: ViewHomepageBannersListBinding) : BaseViewHolder<ViewHomepageBannersListBinding>(binding)

    /**
     * Always given a one-item list in showHomepage, so each instance renders one horizontal banner
     * section.
     */
    inner class BannersListSectionsAdapter : BaseAdapter<RotatingResponsiveBannersComponent, BannersListSectionViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannersListSectionViewHolder {
            return BannersListSectionViewHolder(ViewHomepageBannersListBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun onBindViewHolder(holder: BannersListSectionViewHolder, position: Int) {
            val section = items[position]

            holder.binding.title.text = section.headerText

            holder.binding.recyclerView.apply {
                layoutManager = LinearLayoutManager(holder.binding.root.context, RecyclerView.HORIZONTAL, false)
                // Banners are padded by 10 on both sides, and a tap on a banner opens its urlLink
                // through the presenter.
                adapter = ConcatAdapter(
                    PaddingAdapter(10),
                    ProductBannersResponsiveAdapter(section.filteredBanners) { banner, _ ->
                        presenter().onUrlOpen(banner.urlLink)
                    },
                    PaddingAdapter(10)
                )

                // The tag is null only on the first bind of this RecyclerView, so the listener
                // object is created once per view rather than on every rebind.
                if (tag == null) l(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        // The listener reads its section from the tag instead of capturing it, so
                        // after the view is rebound to another section scroll state goes to the
                        // section shown now.
                        val section = recyclerView.tag as? RotatingResponsiveBannersComponent ?: return
                        val layoutManager = holder.binding.recyclerView.layoutManager as LinearLayoutManager
                        section.scrollPosition = layoutManager.g2()
                        section.scrollPositionOffset = layoutManager.O(section.scrollPosition)?.left ?: 0
                    }
                })
                // Set after the listener check; setting it earlier would make the null test always
                // fail.
                tag = section
            }

            val layoutManager = holder.binding.recyclerView.layoutManager as LinearLayoutManager
            // Hands the section's saved position and offset to the layout manager so a recycled
            // row matches the section it now shows.
            layoutManager.L2(section.scrollPosition, section.scrollPositionOffset)
        }
    }

    class SingleBannerSectionViewHolder(binding: ViewHomepageSingleBannerBinding) : BaseViewHolder<ViewHomepageSingleBannerBinding>(binding)

    inner class SingleBannerSectionsAdapter : BaseAdapter<SimpleResponsiveBannerComponent, SingleBannerSectionViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SingleBannerSectionViewHolder {
            return SingleBannerSectionViewHolder(ViewHomepageSingleBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        /**
         * Like BannersListSectionsAdapter, fed a one-item list per section; the listener is
         * reassigned on every bind so it always opens the current section's link.
         */
        override fun onBindViewHolder(holder: SingleBannerSectionViewHolder, position: Int) {
            val section = items[position]

            holder.binding.click.setOnClickListener { presenter().onUrlOpen(section.urlLink) }
            ImageLoader.load(section.image?.urlSafe, holder.binding.image)
        }
    }

    /**
     * One horizontal product carousel; the three lambdas come from showHomepage and send cart,
     * product-screen and favourite actions to the presenter with a Source.
     */
    inner class ProductsSectionsAdapter(val carousel: ProductCarouselComponent,
                                        private val setInCart: (Source, Product) -> Unit,
                                        private val showProductScreen: (Product, Source) -> Unit,
                                        private val setInFavorites: (Source, Product, Boolean) -> Unit)
        : SingleViewAdapter<ViewHomepageProductsBinding>(
        { ViewHomepageProductsBinding.inflate(LayoutInflater.from(it.context), it, false) }) {
        // Null until invokeOnCreate, so refreshProducts and notifyProductChanged do nothing before
        // the view is created.
        private var productsAdapter: ProductsShortAdapter? = null

        fun refreshProducts() {
            productsAdapter?.reloadCart()
        }

        // indexOf depends on Product equality; when the product is absent or the adapter is null
        // the position is -1 and no row is notified.
        fun notifyProductChanged(product: Product) {
            val position = productsAdapter?.currentList?.indexOf(product) ?: -1
            if (position > -1) {
                productsAdapter?.notifyItemChanged(position, true)
            }
        }

        override fun invokeOnCreate() {
            super.invokeOnCreate()

            productsAdapter = ProductsShortAdapter(Source.HomePage, showProductScreen, setInFavorites, setInCart).apply {
                // The carousel data is set here and again in invokeOnBind, so a rebind shows the
                // component's current product list.
                setData(carousel.productsSafe)
            }

            binding.productsList.apply {
                layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
                adapter = ConcatAdapter(
                    PaddingAdapter(10),
                    productsAdapter!!,
                    PaddingAdapter(10)
                )
            }

            binding.productsShowAll.setOnClickListener {
                // The button is only visible when objectId is not null (see invokeOnBind), which
                // keeps this non-null assertion from being reached otherwise.
                presenter().onActionClick(carousel.objectId!!, carousel.titleSafe)
            }

            // Scroll state is saved into the carousel component, not the adapter, so it outlives
            // this view.
            binding.productsList.l(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val layoutManager = binding.productsList.layoutManager as LinearLayoutManager
                    carousel.scrollPosition = layoutManager.g2()
                    carousel.scrollPositionOffset = layoutManager.O(carousel.scrollPosition)?.left ?: 0
                }
            })
        }

        override fun invokeOnBind() {
            super.invokeOnBind()

            binding.title.text = carousel.titleSafe
            productsAdapter?.setData(carousel.productsSafe)

            // Hides "show all" for carousels without an objectId.
            binding.productsShowAll.visible = carousel.objectId != null

            val layoutManager = binding.productsList.layoutManager as LinearLayoutManager
            layoutManager.L2(carousel.scrollPosition, carousel.scrollPositionOffset)
        }
    }

    /**
     * Cleared with the view, so code that can run without a view must check view or
     * isViewAvailable first.
     */
    private var binding: FragmentHomepageBinding by autoCleared()

    /**
     * Rebuilt on every showHomepage; cart and favourite callbacks loop over it to refresh matching
     * products in every carousel.
     */
    private val productsSections = ArrayList<ProductsSectionsAdapter>()

    private lateinit var previewAdapter: VideoPreviewAdapter

    private lateinit var timerAdapter: TimerAdapter
    private lateinit var timerTitleAdapter: TimerTitleAdapter

    private lateinit var storiesAdapter: StoriesAdapter

    /**
     * A colour value, not a resource id, shared by the top-banner palette code and
     * updateToolbarAppearance.
     */
    private var backgroundColor = R.color.background.getColor()

    private var topBannersHeader: TopBannersHeader? = null

    /**
     * Set by updateTimer when less than a minute is left, which stops scheduleTimerUpdate from
     * posting again.
     */
    private var timerEnding = false

    /**
     * Self-repeating loop: after the first delay the timer refreshes and reposts itself every 60
     * 000 ms until timerEnding is true or the period is gone.
     */
    private fun scheduleTimerUpdate(delay: Long) {
        if (timerEnding) {
            return
        }

        if (presenter().currentPeriod == null) {
            return
        }

        handler().postDelayed({
            updateTimer()
            scheduleTimerUpdate(60_000)
        }, delay)
    }

    private fun updateToolbarAppearance() {
        // Reached from palette callbacks and result listeners that can fire after the view is
        // destroyed, when reading binding would fail.
        if (view == null) {
            return
        }

        val offset = binding.recyclerView.computeVerticalScrollOffset()

        // The banner colour shows only with the list at the very top and no loading in progress;
        // otherwise the status bar goes back to the plain background with dark icons.
        if (offset == 0 && !presenter().isLoading) {
            val isDarkColor = backgroundColor.isColorDark()

            screenActivity().setStatusBarColor(backgroundColor)
            // A dark banner colour needs light status bar icons, so the light-bar flag is the
            // inverse of isColorDark.
            screenActivity().setLightStatusBar(!isDarkColor)

            binding.ivBell.setTint(if (isDarkColor) R.color.white else R.color.components_dark_grey)
        } else {
            screenActivity().setLightStatusBar(true)
            screenActivity().setStatusBarColor(R.color.background.getColor())

            binding.ivBell.setTint(R.color.components_dark_grey)
        }

        // The header is transparent only at the top so the banner colour shows through; once
        // scrolled it gets a solid background.
        if (offset == 0) {
            binding.headerView.setBackgroundResource(R.color.transparent)
        } else {
            binding.headerView.setBackgroundResource(R.color.background)
        }

        topBannersHeader?.refreshBackground()
    }

    // Shows the time left until the end of the current period (Moscow time) and
    // returns the delay until the displayed minute changes
    private fun updateTimer(): Long {
        val formatter = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
        formatter.timeZone = TimeZone.getTimeZone("Europe/Moscow")

        // Returns 0 with no current period, which makes updatePeriod schedule its first refresh
        // after 1000 ms.
        val periodEnd = presenter().currentPeriod?.end ?: return 0

        // The end date is parsed as a day start, so one day (86 400 000 ms) is added to count the
        // whole last day.
        val end = (formatter.parse(periodEnd)?.time ?: 0) + 86_400_000

        val now = Date().time

        val left = end - now

        // Example: left = 90 061 000 ms gives 90 061 s, 1 501 min, 25 h and 1 day, so the display
        // is 01/01/01 and the extra second gives a return of 1000.
        val totalSeconds = left / 1000
        val totalMinutes = (totalSeconds / 60).toInt()
        val totalHours = totalMinutes / 60
        val days = totalHours / 24

        val hours = totalHours - days * 24
        val minutes = totalMinutes - totalHours * 60
        val seconds = totalSeconds - totalMinutes * 60

        timerAdapter.setTime(
            String.format("%02d", days),
            String.format("%02d", hours),
            String.format("%02d", minutes)
        )

        // Once under a minute remains, no further updates are scheduled and the last shown value
        // stays.
        timerEnding = left < 1000 * 60

        // seconds is the part of the current minute still left, so waiting that long lands on the
        // next minute change; a passed end date gives negatives, clamped to 0.
        return if (seconds >= 0) seconds * 1000 else 0
    }

    private fun updatePeriod() {
        val period = presenter().currentPeriod ?: return

        timerTitleAdapter.setPeriodNumber(period.number)

        // The first refresh waits for the minute boundary plus one second, after which
        // scheduleTimerUpdate continues every minute.
        scheduleTimerUpdate(1000 + updateTimer())
    }

    private fun updateNotificationCount() {
        // Without credentials the badge is left as it is; showHomepage hides the bell in that
        // case.
        if (!Prefs.hasCredentials()) {
            return
        }

        val count = Prefs.messageHelper?.unreadCount ?: 0

        // A count of 0 only hides the badge; the old text is left but not visible.
        binding.tvNotifCount.isVisible = count > 0

        if (count > 0) {
            binding.tvNotifCount.text = count.toString()
        }
    }

    override fun registerResultListeners() {
        addResultListener(ScreenAction.Action.ON_PAYMENT_ONLINE) { _, result ->
            presenter().onOperationResult(result.getBoolean("result"))
        }

        // The loading flag from the result decides, in updateToolbarAppearance, whether the banner
        // colour may colour the status bar.
        addResultListener(ScreenAction.Action.STATUS_BAR_COLOR) { _, result ->
            presenter().isLoading = result.getBoolean("result")

            updateToolbarAppearance()
        }
    }

    override fun showHomepage() {
        val hasCredentials = Prefs.hasCredentials()
        binding.ivBell.isVisible = hasCredentials
        binding.spEnd.isVisible = !hasCredentials

        updateNotificationCount()

        // Requires onCreateView to have run and the presenter to hold a loaded homepage; both are
        // asserted non-null.
        topBannersHeader!!.topBanners = presenter().homepage!!.topBanners

        // Without top banners no palette is produced, so an old banner colour is reset to the
        // plain background.
        if (presenter().homepage?.topBanners == null) {
            backgroundColor = R.color.background.getColor()
        }

        // Cleared before the loop so cart callbacks from earlier loads only reach carousels that
        // are still shown.
        productsSections.clear()

        val sections = ArrayList<RecyclerView.Adapter<*>>()

        // Sections of any other type are skipped and do not appear on the page.
        presenter().sections.forEach {
            if (it is ProductCarouselComponent) {
                ProductsSectionsAdapter(it, { source, product ->
                    presenter().setInCart(source, product, {
                        if (isViewAvailable()) {
                            productsSections.forEach { section ->
                                section.notifyProductChanged(product)
                            }
                        }
                    }, {
                        if (isViewAvailable()) {
                            productsSections.forEach { section ->
                                section.notifyProductChanged(product)
                            }
                        }
                    })
                }, { product, source ->
                    presenter().showProductScreen(product, source)
                }, { source, product, liked ->
                    presenter().setInFavorites(source, product, liked)
                }).also {
                    sections.add(it)
                    productsSections.add(it)
                }
            } else if (it is RotatingResponsiveBannersComponent) {
                sections.add(BannersListSectionsAdapter().apply { items = listOf(it) })
            } else if (it is SimpleResponsiveBannerComponent) {
                sections.add(SingleBannerSectionsAdapter().apply { items = listOf(it) })
            }
        }

        val items = mutableListOf<RecyclerView.Adapter<*>>()

        items += topBannersHeader!!

        // The header hides itself when there are no top banners, so 48 of padding takes its place
        // at the top.
        if (presenter().homepage?.topBanners == null) {
            items += PaddingAdapter(48)
        }

        // The stories row and its padding are added only when there are stories; previewAdapter
        // gets the data here since the row itself holds none.
        if (presenter().stories.isNotEmpty()) {
            items += storiesAdapter
            items += PaddingAdapter(24)

            previewAdapter.setData(presenter().stories)
        }

        // Order on screen: header, stories, presenter sections, then the period title and the
        // countdown at the bottom.
        items += sections
        items += timerTitleAdapter
        items += timerAdapter

        binding.recyclerView.adapter = ConcatAdapter(items)

        // Runs after the adapter is set so the scroll offset and banner colour match the new
        // content.
        updateToolbarAppearance()
        updatePeriod()

        // Fires only when system notifications are off and Prefs says the reminder is due.
        if (!requireContext().areNotificationsEnabled() && Prefs.isNotifReminderDue) {
            presenter().onStoryClick()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Subscribed in onCreate, so they live as long as the fragment; handlers that touch views
        // first check isViewAvailable.
        disposables().add(Prefs.localCartChanges.subscribe(
            Consumer {
                if (isViewAvailable()) {
                    productsSections.forEach {
                        it.refreshProducts()
                    }
                }
            },
            Consumer {
                Timber.c(it)
            }
        ))
        // Updates product models even without a view, so favourite marks are right when the
        // carousels are next bound.
        disposables().add(Prefs.favoriteTransactionChanges.subscribe(
            Consumer { transaction: FavoritesTransaction ->
                presenter().homepage?.items?.mapNotNull { it as? ProductCarouselComponent }?.forEach {
                    it.productsSafe.forEach { product ->
                        product.setInFavorites(transaction)
                    }
                }
            },
            Consumer {
                Timber.c(it)
            }
        ))
        disposables().add(Prefs.messageHelperChanges.subscribe(
            Consumer {
                if (isViewAvailable()) {
                    updateNotificationCount()
                }
            },
            Consumer {
                Timber.c(it)
            }
        ))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentHomepageBinding.inflate(inflater, container, false)

        // Banner height follows the screen width at a 2.11 ratio; a 1080 px wide screen gives 1080
        // / 2.11 ≈ 511 px.
        val screenSize = requireContext().getDisplaySize()
        val bannerRatio = 2.11

        topBannersHeader = TopBannersHeader(presenter().homepage?.topBanners, screenSize.x, (screenSize.x / bannerRatio).toInt())

        // These adapters are created here, before showHomepage can run, because showHomepage adds
        // them to the list and its stored topBannersHeader is asserted non-null there.
        previewAdapter = VideoPreviewAdapter(true) {
            presenter().onStoryScrolled(it)
        }

        storiesAdapter = StoriesAdapter().apply {
            setPreviewAdapter(previewAdapter)
        }

        timerAdapter = TimerAdapter()
        timerTitleAdapter = TimerTitleAdapter {
            presenter().onSectionClick()
        }

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireActivity())

            // Every vertical scroll re-runs updateToolbarAppearance, which switches between the
            // banner colour at offset 0 and the plain style below it.
            l(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    updateToolbarAppearance()
                }
            })
        }

        binding.toolbarSearch.setOnClickListener { presenter().onSearchClick(Source.HomePage) }

        binding.toolbarSearch.isLongClickable = false

        // The bell icon runs the presenter's onRefresh.
        binding.ivBell.setOnClickListener {
            presenter().onRefresh()
        }

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        // Passing null removes every pending callback on handler(), which ends the
        // scheduleTimerUpdate loop before binding is cleared.
        handler().removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onStop() {
        super.onStop()

        // Forwards the stop to the presenter after the fragment's own onStop.
        presenter().onStop()
    }

    /**
     * Returns the root of the inflated binding, so it can only be called while the view exists.
     */
    override fun contentContainer(): ViewGroup {
        return binding.root
    }
}
