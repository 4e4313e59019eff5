/*
 * Presenter for a paged list of videos that loads product details for one video at a time, records
 * seen stories and stores a showcase flag. Calling loadProducts(position) marks the fragment item
 * as loading. It then calls getProducts, which builds a product-code request from DataStore
 * settings and sends it to the gate service. The response is cached on the VideoData, and the item
 * is marked as not loading again. Each video's cashedProducts is shared state: an empty list means
 * the video still needs loading, and setInteractive(true) empties it to force a fresh load.
 */
package com.alvatra.presenters.impl

import com.alvatra.ApiBuilder
import com.alvatra.DataStore
import com.alvatra.DatabaseBuilder
import com.alvatra.GAEvents
import com.alvatra.arch.views.impl.fragments.BaseFragment
import com.alvatra.models.contract.data.database.ShownStory
import com.alvatra.models.contract.data.gate.ProductCode
import com.alvatra.models.contract.data.gate.ProductListResponse
import com.alvatra.models.contract.data.gate.VideoData
import com.alvatra.models.contract.data.gate.body.ListProductsCodesRequest
import com.alvatra.models.contract.data.screenhelper.ProgressType
import com.alvatra.presenters.contract.VideoInListPresenter
import com.alvatra.views.contract.VideoInListView
import com.alvatra.views.impl.fragments.VideoInListFragment
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import unnamed.DispatchingLambda2

class VideoInListPresenterImpl(val videos: List<VideoData>, val firstIndex: Int, var pageCount: Int, autoplay : Boolean): ProductPresenterImpl<VideoInListView>(), VideoInListPresenter {
    /**
     * The constructor's autoplay argument overwrites this default in init.
     */
    var autoplay = false
    @set:JvmName("assignInteractive")
    var interactive = true
    /** The first video event is only remembered; later ones go to analytics (DispatchingLambda2). */
    var hasStarted = false
    var saving = false

    init {
        val screen = GAEvents.YandexScreen.ArticlesListAddScreen
        val source = GAEvents.Source.ArticlesListAdd
        this.autoplay = autoplay
    }

    override fun setInteractive(interactive: Boolean) {
        this.interactive = interactive
        (view as BaseFragment<*>).baseActivity!!.setToastVisible(false)
        if (interactive) {
            // Emptying every cache makes the guard in loadProducts pass again, so each video
            // fetches its products anew.
            videos.forEach { it.cashedProducts = emptyList() }
            // The showcase is shown when it was not seen yet (DispatchingLambda2 18).
            launch(ProgressType.NO_PROGRESS, DispatchingLambda2(18, this)) {
                DataStore.isInitPrefs()
                DataStore.isShownCaseLoadVideo()
            }
        }
    }

    override val analyticsScreen: GAEvents.YandexScreen get() {
        return GAEvents.YandexScreen.StoriesScreen
    }

    suspend fun getProducts(productInfo: List<ProductCode>): ProductListResponse? {
        if (productInfo.isEmpty()) {
            return null
        }
        val productCodes = productInfo.map { it.productCode }
        val gateService = ApiBuilder.gateService
        val baseStore = DataStore.getBaseStore()
        val nextPriceMode = DataStore.isNextPriceMode()
        val priceGroup = DataStore.getPriceGroup()
        val catalogVipFilter = DataStore.getCatalogVipFilter()
        // Offset 0 and a size equal to the code count ask for every product in one page, for
        // example 3 codes give size 3.
        return gateService.getProductsByCodes(ListProductsCodesRequest(baseStore, productCodes, priceGroup, nextPriceMode, catalogVipFilter), offset = 0, size = productCodes.size)
    }

    fun loadProducts(position: Int) {
        val video = videos[position]
        // Only videos that have product codes and no cached products are loaded.
        if (video.products.isNotEmpty() && video.cashedProducts.isEmpty()) {
            (view as VideoInListFragment).updateItemState(position, true)
            launch(ProgressType.NO_PROGRESS, {
                // awaitAll keeps the order of the calls, so element 0 is the getProducts response.
                // A null response or one of another type becomes an empty list.
                val products = ((it as List<*>)[0] as? ProductListResponse)?.products.orEmpty()
                video.cashedProducts = products
                (view as VideoInListFragment).updateItemState(position, false)
            }, {
                (view as VideoInListFragment).updateItemState(position, false)
                // On failure the item's loading state is also cleared, and false is handed back to
                // launch.
                false
            }) {
                val calls = mutableListOf<Deferred<Any?>>(async { getProducts(video.products) })
                // getLocalData runs in parallel only when maxQuantity is below 1, and its result
                // at index 1 is not read by the result handler.
                if (maxQuantity < 1)
                    calls.add(async { getLocalData() })
                calls.awaitAll()
            }
        }
    }

    fun onSeen(story: VideoData) {
        launch(ProgressType.NO_PROGRESS) {
            // Each seen video is written as a ShownStory row holding its name and isUnpacking.
            DatabaseBuilder.getDatabaseService().writeShownArticle(ShownStory(name = story.name, isUnpacking = story.isUnpacking))
        }
    }

    fun onShowcase() {
        launch(ProgressType.NO_PROGRESS) {
            // Stores the SHOWCASE_LOAD_VIDEO preference as true.
            DataStore.setBoolean(DataStore.PreferencesKeys.SHOWCASE_LOAD_VIDEO, true)
        }
    }
}
