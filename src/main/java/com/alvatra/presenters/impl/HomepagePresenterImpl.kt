package com.alvatra.presenters.impl

import com.alvatra.ApiBuilder
import com.alvatra.DataStore
import com.alvatra.arch.views.impl.fragments.BaseFragment
import com.alvatra.models.contract.data.gate.Homepage
import com.alvatra.models.contract.data.gate.HomepageBanners
import com.alvatra.models.contract.data.gate.HomepageBlock
import com.alvatra.models.contract.data.gate.HomepageHelper
import com.alvatra.models.contract.data.gate.HomepagePeriod
import com.alvatra.models.contract.data.gate.HomepageStories
import com.alvatra.models.contract.data.gate.Period
import com.alvatra.models.contract.data.gate.VideoData
import com.alvatra.models.contract.data.screenhelper.BottomMenu
import com.alvatra.models.contract.data.screenhelper.ConfigUpdate
import com.alvatra.models.contract.data.screenhelper.MessageHelper
import com.alvatra.models.contract.data.screenhelper.ProgressType
import com.alvatra.presenters.contract.HomepagePresenter
import com.alvatra.views.contract.HomepageView
import com.alvatra.views.impl.fragments.FooterFragment
import com.alvatra.views.impl.fragments.HomepageFragment
import unnamed.HomepageCallback

/**
 * Presenter for the home screen. showImmediately is passed as the force flag when the fragment is
 * shown.
 */
class HomepagePresenterImpl(
    val showImmediately: Boolean = false,
) : ProductPresenterImpl<HomepageView>(), HomepagePresenter {

    /** The TOP_BANNERS block, shown above the list; every other block stays in blocks. */
    var banners: HomepageBanners? = null
    @JvmField
    val blocks = ArrayList<HomepageBlock>()
    /** Stories of the STORIES block; unpacking stories follow them in the video player. */
    @JvmField
    val items = ArrayList<VideoData>()
    private val unpackingStories = ArrayList<VideoData>()
    val stories: List<VideoData> get() = items
    var currentPeriod: Period? = null
    var hasNextPage = false
    private var page = 0
    var unreadCount = 0
    @JvmField
    var isRefreshing = false
    var configUpdate: ConfigUpdate? = null
    /** The notification reminder is due. */
    var isCartEnabled = false
    /** The rate dialog has been neither shown nor answered. */
    var isFavoritesEnabled = false

    override fun setInteractive(state: Boolean) {
        // The home tab's screen marks its tab, as the cart, catalogs and products screens do theirs.
        ((view as BaseFragment<*>).baseActivity!!.footer as FooterFragment).selectMenu(BottomMenu.HOME)
        // A page put under another screen at once is first shown when that screen closes, with nothing loaded yet.
        if (state || blocks.isEmpty()) {
            page = 0
            launch(onError = HomepageCallback(this, 0)) {
                getLocalData()
                configUpdate = DataStore.getConfigUpdate()
                isCartEnabled = DataStore.isNeedShowNotifReminder()
                isFavoritesEnabled = !DataStore.isRated() && !DataStore.isRateIsShown()
                // The bell's unread count, fetched once a load for a signed-in user; reading messages lowers it.
                DataStore.getUser()?.let {
                    unreadCount = ApiBuilder.gateService.getUnreadMessagesCount(it.number).count
                    DataStore.setMessageHelper(MessageHelper(unreadCount))
                }
                loadPage()
            }
        } else {
            (view as HomepageFragment).renderContent(false)
        }
    }

    private suspend fun loadPage(): Homepage = ApiBuilder.gateService.getHomepage(
        DataStore.getBaseStore(), 716, DataStore.isNextPriceMode(), page,
        DataStore.getCatalogVipFilter(), DataStore.getPriceGroup()
    )

    fun loadMore() {
        launch(ProgressType.NO_PROGRESS, HomepageCallback(this, 1)) { loadPage() }
    }

    /**
     * refresh drops what the earlier pages held; otherwise the page's blocks are appended.
     */
    fun showHomepage(homepage: Homepage, refresh: Boolean) {
        if (refresh) {
            banners = null
            blocks.clear()
            items.clear()
            unpackingStories.clear()
        }
        hasNextPage = homepage.hasNextPage
        page = homepage.page + 1
        homepage.blocksSafe.forEach { block ->
            val content = block.content
            when {
                block.isTopBanners && content is HomepageBanners -> banners = content
                else -> {
                    // Block N of a listed kind takes that kind's range start + N, which picks its adapter N in the fragment
                    rangeStart(block)?.let { start -> block.viewType = start + blocks.count { it.contentTypeCode == block.contentTypeCode } }
                    blocks.add(block)
                    if (content is HomepageStories) {
                        (if (block.contentTypeCode == "UNPACKING_STORIES") unpackingStories else items).addAll(content.stories)
                    } else if (content is HomepagePeriod) {
                        currentPeriod = content.period
                    }
                }
            }
        }
        (view as HomepageFragment).renderContent(refresh)
    }

    private fun rangeStart(block: HomepageBlock): Int? = when {
        block.isOnlyProducts -> HomepageHelper.ONLY_PRODUCT_LIMIT
        block.isBannerProducts -> HomepageHelper.BANNER_PRODUCT_LIMIT
        block.isColorProducts -> HomepageHelper.COLOR_PRODUCT_LIMIT
        block.isStaticBanners -> HomepageHelper.STATIC_BANNER_LIMIT
        block.isCatalogBanners -> HomepageHelper.CATALOG_BANNER_LIMIT
        else -> null
    }

    fun showPeriodsCalendar() {
        launch(ProgressType.EXTERNAL_PROGRESS, HomepageCallback(this, 2)) {
            ApiBuilder.gateService.getPeriods(null)
        }
    }

    /**
     * index counts the stories first and the unpacking stories after them.
     */
    fun onItemClick(index: Int) {
        navigationPresenter.showScreenVideoInList(items + unpackingStories, items.size, index)
    }

    fun openDeeplink(deeplink: String) {
        navigationPresenter.handleDeepLink(deeplink)
    }
}
