/*
 * Drives a pager of story videos: it tracks the current position, loads each video's products once
 * and caches them on the VideoData, records viewed stories in the database and shows a download
 * hint. The flags loading and initialized are shared across calls, so call order matters: onInit
 * decides whether caches are cleared, and whether the next setSearchQuery is reported.
 */
package com.braretra.presenters.impl

import android.graphics.Rect
import android.net.Uri
import com.zaldelin.R
import com.braretra.ApiBuilder
import com.braretra.DatabaseBuilder
import com.braretra.GAEvents
import com.braretra.Prefs
import com.braretra.models.contract.data.database.ShownStory
import com.braretra.models.contract.data.gate.ProductCode
import com.braretra.models.contract.data.gate.ProductListResponse
import com.braretra.models.contract.data.gate.ProductsIdBody
import com.braretra.models.contract.data.gate.VideoData
import com.braretra.models.contract.data.screenhelper.ShowcaseAlertPosition
import com.braretra.presenters.contract.NavigationPresenter
import com.braretra.presenters.contract.VideoInListPresenter
import com.braretra.views.contract.VideoInListView
import com.braretra.views.impl.fragments.VideoInListFragment
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class VideoInListPresenterImpl(override val videos: List<VideoData>, position: Int, private val initialLoading: Boolean) : ProductPresenterImpl<VideoInListView>(), VideoInListPresenter {

    /**
     * Outside code can read this but not set it; only onVideoClick changes it.
     */
    override var position: Int = position
        private set

    /**
     * Starts from the constructor flag, is set true by playVideo and false by onLoadMore, and
     * isPlaying returns it.
     */
    private var loading = initialLoading
    private var initialized = true

    override val analyticsSource = GAEvents.Source.Stories
    private val source = analyticsSource

    @Transient
    private var cachedDisposables: CompositeDisposable? = null

    private val disposables: CompositeDisposable? get() {

        if (cachedDisposables == null) cachedDisposables = CompositeDisposable()
        return cachedDisposables
    }

    override val isPlaying: Boolean get() = loading

    override fun onVideoClick(videoPosition: Int) {
        position = videoPosition
    }

    override fun onLoadMore() {
        loading = false
    }

    /**
     * An empty list gives Single.just(true), so the success value is then a Boolean and not a
     * ProductListResponse.
     */
    private fun getVideoLinks(productsIds: List<ProductCode>) = if (productsIds.isEmpty())
        Single.just(true)
    else
        ApiBuilder.getGateService().getProductsByIds(ProductsIdBody(productsIds = productsIds
            .map { it.productId }))

    override fun playVideo(url: String) {

        val uri = Uri.parse(url)
        // A URL with no path segment returns here, leaving loading unchanged.
        val name = uri.lastPathSegment ?: return
        loading = true
        navigator.shareFile(uri, name)
    }

    override fun getSource(): GAEvents.Source {
        return source
    }

    fun showInNavigation(navigation: NavigationPresenter) {

        navigation.showFragment(VideoInListFragment().withPresenter(this))
    }

    override fun onInit(isInitializing: Boolean) {
        initialized = isInitializing
        view.navigationPresenter.setFooterVisible(false)

        // Emptying every cache makes onPositionChanged fetch each video's products again.
        if (initialized) videos.forEach { it.cashedProducts = emptyList() }
    }

    override fun setSearchQuery(query: String) {
        // After onInit(false), the first query only sets the flag and is not reported; later
        // queries are reported.
        if (!initialized) {
            initialized = true
            return
        }
        GAEvents.reportStartWatchVideo(query)
    }

    override fun onVideoSelected(video: VideoData) {

        val alarmDisposable: Disposable = DatabaseBuilder.dao().addShownStory(ShownStory(name = video.name))
                .q(Schedulers.c())
                .j(AndroidSchedulers.mainThread())
                .o {
                }

        disposables?.b(alarmDisposable)
    }

    override fun onPositionChanged(position: Int) {

        val video = videos[position]

        // A video with no product codes, or with products already cached, needs no request. For
        // example, a video with two codes and an empty cache is fetched once, and later calls
        // return here.
        if (video.products.isEmpty() || video.cashedProducts.isNotEmpty()) return

        // The indicator is shown for this position and hidden again on both success and error.
        view.setVideoVisible(true, position)
        getVideoLinks(video.products)
                .a(DefaultLambdaObserver(true, onError = { throwable ->

                    view.setVideoVisible(false, position)
                    Timber.c(throwable)

                    true
                }, onSuccess = {

                    if (it is ProductListResponse) {
                        // Only a ProductListResponse fills the cache, so a failed load leaves it
                        // empty and the next position change retries.
                        video.cashedProducts = it.products
                    }

                    view.setVideoVisible(false, position)
                }))
    }

    override val columnCount: Int get() = maxWidth

    override fun onVisibleRectChanged(rect: Rect) {
        navigator.showScreenShowcase(rect, ShowcaseAlertPosition.TOP,
                getString(R.string.title_showcase_download_video),
                getString(R.string.message_showcase_download_video))
    }

    override fun onStart() {
        Prefs.setShowcaseLoadVideo(true)
    }

    override val count: Int get() = maxHeight

    /**
     * These fixed numbers are what columnCount and count return.
     */
    private val maxWidth = 1080

    private val maxHeight = 1350
}
