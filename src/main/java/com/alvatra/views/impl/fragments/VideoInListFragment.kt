/*
 * Shows a vertical pager of videos, with a horizontal preview strip above it that follows the
 * current page, and under each video its products, a placeholder, a banner and a deeplink entry.
 * onCreate collects favorites, cart and subscriptions from DataStore into the presenter and pushes
 * them to the product adapters. onCreateView builds one adapter of each kind per video, in
 * parallel lists indexed like the videos. The pager callback then releases the previous page's
 * player, loads products, refreshes preview items and marks the new page to start playing. The
 * save button downloads the playing video, and a progress bar replaces it while the presenter's
 * autoplay flag is true.
 */
package com.alvatra.views.impl.fragments

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView.NO_POSITION
import androidx.viewpager2.widget.ViewPager2

import com.alvatra.DataStore
import com.alvatra.GAEvents
import com.alvatra.ScreenAction
import com.alvatra.arch.views.impl.adapters.PaddingAdapter
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.modules.expert.databinding.FragmentVideoInListBinding
import com.alvatra.models.contract.data.LocalCart
import com.alvatra.models.contract.data.gate.FavoriteCodes
import com.alvatra.models.contract.data.gate.SubscriptionCodes
import com.alvatra.presenters.contract.VideoInListPresenter
import com.alvatra.presenters.impl.VideoInListPresenterImpl
import com.alvatra.views.impl.activities.MainActivity
import com.alvatra.utils.getScreenSize
import com.alvatra.views.contract.VideoInListView
import com.alvatra.views.impl.adapters.ProductsAdapter
import com.alvatra.views.impl.adapters.VideoAdapter
import com.alvatra.views.impl.adapters.VideoPageAdapter
import com.alvatra.views.impl.adapters.VideoPreviewAdapter
import com.alvatra.views.impl.adapters.singles.BannerDeeplinkAdapter
import com.alvatra.views.impl.adapters.singles.DeeplinkAdapter
import com.zaldelin.R

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.launch

import unnamed.CartFavoriteUpdater
import unnamed.DispatchingLambda2
import unnamed.VideoBannerClickAction
import unnamed.VideoInListAction
import unnamed.SingleViewFactory
import unnamed.VideoScrollCallback

/**
 * Экран просмотра видео в списке
 */
class VideoInListFragment : BaseExpertFragment<VideoInListPresenter>(), VideoInListView {

    private val bindingHolder = AutoClearedValue<FragmentVideoInListBinding>(this)
    var binding by bindingHolder

    /**
     * This getter reads binding, so it is only usable after onCreateView has assigned it.
     */
    override val container: ViewGroup get() = binding.root

    /**
     * Both are lateinit and assigned in onCreateView: stories hold the videos before firstIndex,
     * unpackings hold the rest.
     */
    lateinit var storiesAdapter: VideoPreviewAdapter
    lateinit var unpackingsAdapter: VideoPreviewAdapter
    /** The pages' video players, indexed like the videos. */
    val adapters = arrayListOf<VideoAdapter>()
    /**
     * These five lists run in parallel, so element i of each belongs to video i; they are cleared
     * and refilled together in onCreateView, and every pager position indexes them directly.
     */
    val productsAdapters = arrayListOf<ProductsAdapter>()
    private val placeholderAdapters = arrayListOf<SingleViewAdapter<*>>()
    private val bannerAdapters = arrayListOf<SingleViewAdapter<*>>()
    private val deeplinkAdapters = arrayListOf<SingleViewAdapter<*>>()
    /**
     * Index of the selected page, NO_POSITION until the first onPageSelected; onResume restarts
     * only this page's player.
     */
    var currentPosition = NO_POSITION
    /**
     * onPageSelected reports a swipe to GAEvents only while this is false, and it resets it to
     * false on every selection.
     */
    var wasTracked = false

    /**
     * Every call casts again, and a presenter of another type throws ClassCastException.
     */
    private fun impl() = requirePresenter() as VideoInListPresenterImpl

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The three collectors start in onCreate, so the latest values are stored in the presenter
        // even while there is no view; adapters built later read those stored values when they are
        // created.
        lifecycleScope.launch {
            DataStore.getObjectFlow(DataStore.PreferencesKeys.LOCAL_FAVORITES, FavoriteCodes::class.java).collect {
                impl().favoriteCodes = it
                // Favorites and subscriptions skip a hidden fragment, but cart updates only need
                // an attached view.
                if (isViewAttached() && isVisible) {
                    productsAdapters.forEach { adapter -> adapter.setFavorites(it) }
                }
            }
        }

        lifecycleScope.launch {
            DataStore.getObjectFlow(DataStore.PreferencesKeys.LOCAL_CART, LocalCart::class.java).collect {
                impl().localCart = it
                if (isViewAttached()) {
                    // The first argument is true when an overlay fragment is shown or the content
                    // fragment is not a VideoInListView.
                    productsAdapters.forEach { adapter ->
                        adapter.onCartUpdated(
                            baseActivity?.overlayFragment != null || baseActivity?.contentFragment !is VideoInListView,
                            it
                        )
                    }
                }
            }
        }

        lifecycleScope.launch {
            DataStore.getObjectFlow(DataStore.PreferencesKeys.LOCAL_SUBSCRIPTIONS, SubscriptionCodes::class.java).collect {
                impl().subscriptionCodes = it
                if (isViewAttached() && isVisible) {
                    productsAdapters.forEach { adapter -> adapter.setSubscriptions(it) }
                }
            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Everything below reads binding, so it has to be assigned first.
        binding = FragmentVideoInListBinding.inflate(inflater, container, false)
        val videos = impl().videos
        // A preview tap turns the pager to its video; unpackings count after the stories
        storiesAdapter = VideoPreviewAdapter(VideoInListAction(this, videos, 0), false)
        unpackingsAdapter = VideoPreviewAdapter(VideoInListAction(this, videos, 2), false)
        // The screen plays full screen: black status bar and hidden system bars.
        baseActivity!!.applyStatusBarColor(requireActivity().getColor(R.color.black))
        baseActivity!!.setSystemBarsVisible(false)
        val screenSize = getScreenSize(requireActivity())
        val screenWidth = screenSize.x
        // The height keeps a 1080:1350 ratio to the screen width, so a width of 720 gives 720 /
        // 1080 * 1350 = 900.
        val screenHeight = (screenWidth / 1080.0 * 1350).toInt()

        // Mutable int box shared with VideoScrollCallback; onPageScrollStateChanged writes the
        // pager's scroll state into it.
        val scrollState: Ref.IntRef = Ref.IntRef()
        binding.bBackVideo.setOnClickListener {
            baseActivity!!.back()
        }
        binding.rvPreviewVideo.layoutManager = LinearLayoutManager(
            requireContext(), LinearLayoutManager.HORIZONTAL, false
        )
        // Example: with 10 videos and firstIndex 4, stories get take(4) = videos 0..3 and
        // unpackings get takeLast(6) = videos 4..9. With 0, stories get every video and unpackings
        // stay empty.
        val offset = impl().firstIndex
        if (offset != 0) {
            storiesAdapter.submitListWithCallback(videos.take(offset))
            unpackingsAdapter.submitListWithCallback(videos.takeLast(videos.size - offset))
        } else {
            storiesAdapter.submitListWithCallback(videos)
        }
        // When the list is split, a padding item and a separator view sit between the groups, so
        // each unpackings item is two positions further along the strip than its pager index.
        binding.rvPreviewVideo.adapter =
            if (offset != 0)
                ConcatAdapter(
                    storiesAdapter,
                    PaddingAdapter(12, 12),
                    SingleViewAdapter(SingleViewFactory(2)),
                    unpackingsAdapter,
                    PaddingAdapter(16, 16)
                )
            else
                ConcatAdapter(
                    storiesAdapter,
                    PaddingAdapter(16, 16)
                )
        binding.bSaveVideo.setOnClickListener{
            downloadPlayingVideo()
        }

        // The lists are emptied because onCreateView can run again for the same fragment, and the
        // loop below appends by index from 0.
        adapters.clear()
        productsAdapters.clear()
        placeholderAdapters.clear()
        deeplinkAdapters.clear()
        bannerAdapters.clear()
        val source = GAEvents.Source.Stories
        // Appends, for video i, its player adapter, a hidden placeholder, products, a hidden
        // banner and a deeplink entry. When the last video ends, the pager stays put because i + 1
        // < size fails.
        videos.forEachIndexed { i, video ->
            adapters.add(
                VideoAdapter(
                    video, screenWidth, screenHeight,
                    // A fifth of the video marks it seen; its end turns to the next one
                    { data, ended ->
                        if (!ended) VideoInListAction(this, videos, 1).invoke(data)
                        else binding.vpVideo.post { if (i + 1 < videos.size) binding.vpVideo.currentItem = i + 1 }
                    },
                    { name -> name?.let { DispatchingLambda2(17, this).invoke(it) } },
                )
            )

            // Hidden at first; updateItemState shows it while a page's products are being
            // replaced.
            placeholderAdapters.add(
                SingleViewAdapter(SingleViewFactory(3)).apply {
                    setShown(false)
                }
            )

            // lateinit lets the click lambdas refer to the adapter being built. The index given to
            // CartFavoriteUpdater is looked up at click time, and it is -1 if the product has left
            // the list. Subscribe passes true when the product isn't subscribed, and null codes
            // count as not subscribed.
            lateinit var productsAdapter: ProductsAdapter
            productsAdapter = ProductsAdapter(
                source = source,
                onFavoriteClick = { product, _ ->
                    impl().addToFavorite(source, product, null, CartFavoriteUpdater(this, productsAdapter, productsAdapter.currentList.indexOf(product), 1))
                },
                onAddToCartClick = { product, _, _ -> impl().buyProduct(source, product, null, false, {}, {}) },
                onSubscribeClick = { product, _ ->
                    impl().subscribe(product, impl().subscriptionCodes?.isSubscribed(product) != true, CartFavoriteUpdater(this, productsAdapter, productsAdapter.currentList.indexOf(product), 0)) {}
                },
                onProductClick = { product, _ -> impl().openProductDetails(product, source) },
                includeTax = { (baseActivity as MainActivity).isAuthorized },
            ).apply {
                // The collectors push only to adapters that already exist, so each new adapter is
                // seeded from the cached values.
                cart = impl().localCart
                setFavorites(impl().favoriteCodes)
                setSubscriptions(impl().subscriptionCodes)
                submitListWithCallback(video.cashedProducts)
            }
            productsAdapters.add(productsAdapter)
            // Hidden at first; only the playing page shows its banner, and only when the banner
            // deeplink is not blank.
            bannerAdapters.add(
                BannerDeeplinkAdapter(VideoBannerClickAction(this, videos[i], 0), videos[i].banner.imageUrl)
                    .apply {
                        setShown(false)
                    }
            )
            // Visible at creation only when the video has a non-blank deeplink and cached
            // products.
            deeplinkAdapters.add(
                DeeplinkAdapter(VideoBannerClickAction(this, videos[i], 1)).apply {
                    setShown(videos[i].deeplink.isNotBlank() && videos[i].cashedProducts.isNotEmpty())
                }
            )
        }

        val videoAdapter = VideoPageAdapter(
            adapters,
            placeholderAdapters,
            productsAdapters,
            bannerAdapters,
            deeplinkAdapters,
            VideoScrollCallback(this, videos, scrollState)
        )

        // Page i draws from element i of each parallel list.
        videoAdapter.submitListWithCallback(videos)
        binding.vpVideo.adapter = videoAdapter
        binding.vpVideo.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Set by each selection of a new page, so its player starts from the next matching
            // onPageScrolled rather than inside onPageSelected.
            private var pendingPlay = false
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // The start fires once per selection: only for the selected page, and only while
                // it is pending. resumePending lets the adapter defer its own resume.
                if (currentPosition == position && pendingPlay) {
                    adapters[currentPosition].run {
                        initPlayer()
                        if (!resumePending) {
                            resumePlayback()
                        }
                    }
                    pendingPlay = false
                }
            }

            override fun onPageSelected(position: Int) {
                if (currentPosition != position) {
                    if (currentPosition != NO_POSITION) {
                        // Strip index equals pager index before firstIndex; after it, the two
                        // in-between items shift it, so with firstIndex 4, page 5 scrolls to strip
                        // item 7.
                        if (impl().firstIndex == 0 || position < impl().firstIndex)
                            binding.rvPreviewVideo.smoothScrollToPosition(position)
                        else
                            binding.rvPreviewVideo.smoothScrollToPosition(position + 2)
                        adapters[currentPosition].run {
                            player?.let {
                                // Saving the position before release lets a later initPlayer
                                // continue from it; onPause runs the same sequence.
                                videoData.playback = it.currentPosition
                                playerListener?.let(it::removeListener)
                                it.release()
                                playerListener = null
                                player = null
                            }
                        }
                        videos[currentPosition].isPlaying = false
                        impl().loadProducts(position)
                        if (!wasTracked)
                            GAEvents.swipeStories()
                    } else {
                        // On the first selection, products load here only when pageCount is 0.
                        if (impl().pageCount == 0) {
                            impl().loadProducts(position)
                        }
                    }
                    pendingPlay = true
                } else {
                    // Reselecting the current page reloads products without touching the player.
                    impl().loadProducts(position)
                }
                // The previous page, or 0 when there was none, gets its preview item redrawn with
                // payload true. Unpackings indexes start at 0 in their own adapter, so with 4
                // stories, page 6 is unpackings item 2.
                var svPosition = currentPosition
                svPosition = if (svPosition == NO_POSITION) 0 else svPosition
                if (svPosition != position) {
                    if (svPosition <= storiesAdapter.itemCount - 1)
                        storiesAdapter.notifyItemChanged(svPosition, true)
                    else
                        unpackingsAdapter.notifyItemChanged(svPosition - storiesAdapter.itemCount, true)
                }

                currentPosition = position

                // downloadPlayingVideo and the posted restore block read this flag.
                videos[currentPosition].isPlaying = true

                if (currentPosition <= storiesAdapter.itemCount - 1)
                    storiesAdapter.notifyItemChanged(currentPosition, true)
                else
                    unpackingsAdapter.notifyItemChanged(currentPosition - storiesAdapter.itemCount, true)
                // Only the selected page's banner is updated here; other pages keep their banner
                // visibility.
                bannerAdapters[position].setVisible(impl().videos[position].banner.deeplink.isNotBlank())
                wasTracked = false
            }

            override fun onPageScrollStateChanged(state: Int) {
                scrollState.element = state
            }
        })

        // One page is kept on each side of the current one.
        binding.vpVideo.offscreenPageLimit = 1

        // When pageCount isn't -1, the posted block runs after the pager is laid out. It starts
        // the player of every video already marked playing, then sets each page's placeholder,
        // banner and deeplink visibility from isPlaying.
        if(impl().pageCount != -1)
            binding.vpVideo.post {
                videos.forEachIndexed { i, video ->
                    adapters[i].run {
                        if (video.isPlaying && player == null) {
                            initPlayer()
                            if (!resumePending) resumePlayback()
                        }
                    }
                    placeholderAdapters[i].setVisible(video.isPlaying)
                    bannerAdapters[i].setVisible(video.isPlaying && impl().videos[i].banner.deeplink.isNotBlank())
                    deeplinkAdapters[i].setVisible(video.isPlaying && video.deeplink.isNotBlank())
                }
                updateSaveButtons()
            }

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Registered while the fragment is constructed, as the Activity Result API requires
     * registering before the fragment starts. When permission is granted the download runs again,
     * and a denial does nothing.
     */
    @JvmField val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        if (isGranted) {
            downloadPlayingVideo()
        }
    }

    override fun onBeforePrepare() {
        // The finished download clears autoplay, so the save button replaces the progress bar.
        registerResultListener(ScreenAction.Action.DOWNLOADED_VIDEO) {
            impl().autoplay = false
            updateSaveButtons()
        }
        registerResultListener(ScreenAction.Action.SHOWCASE_CLOSE) {
            // The next layout of the save button shows the download showcase over it, once.
            binding.bSaveVideo.addOnLayoutChangeListener(ShowCaseLayoutListener(this@VideoInListFragment))
        }
    }

    override fun onPause() {
        // Every player is released on pause with its playback saved; onResume recreates only the
        // current page's player.
        for (adapter in adapters) {
            adapter.run {
                player?.let {
                    videoData.playback = it.currentPosition
                    playerListener?.let(it::removeListener)
                    it.release()
                    playerListener = null
                    player = null
                }
            }
        }

        super.onPause()
    }

    /**
     * Only the current page's player is recreated. Before any page is selected nothing starts, and
     * the pager callback handles the first start.
     */
    override fun onResume() {
        super.onResume()

        currentPosition.let {
            if (it != NO_POSITION) {
                adapters[it].run {
                    initPlayer()
                    if (!resumePending) resumePlayback()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateSaveButtons()
    }

    fun downloadPlayingVideo() {
        // Picks the first video flagged isPlaying and returns with the buttons untouched if there
        // is none. The file name is the URL's last path segment; when it is null nothing loads,
        // but the buttons still refresh.
        val video = impl().videos.firstOrNull { it.isPlaying } ?: return
        val uri = Uri.parse(video.video)
        val fileName = uri.lastPathSegment
        if (fileName != null) {
            // autoplay is set before load, so updateSaveButtons shows the progress bar.
            impl().autoplay = true
            impl().navigationPresenter.load(uri, fileName, "DOWNLOADED_VIDEO", video.name)
        }
        updateSaveButtons()
    }

    fun updateSaveButtons() {
        // Result listeners and posted code can call this while no view is attached.
        if (!isViewAttached()) return
        // пока видео скачивается, вместо кнопки сохранения показывается прогресс
        impl().autoplay.let { isAutoPlay ->
            if (isAutoPlay) {
                binding.bSaveVideo.visibility = View.GONE
                binding.pbSave.visibility = View.VISIBLE
            } else {
                binding.bSaveVideo.visibility = View.VISIBLE
                binding.pbSave.visibility = View.GONE
            }
        }
    }

    /**
     * Управление видимостью элементов страницы с видео
     *
     * @param pagerOffset позиция страницы
     * @param isNewItem true — показать заглушку вместо товаров
     */
    fun updateItemState(pagerOffset: Int, isNewItem: Boolean) {
        // A new item empties the products and hides the deeplink and banner behind the
        // placeholder. Otherwise the adapters are reseeded from the presenter caches and
        // cashedProducts, and here deeplink visibility does not depend on the products being
        // non-empty.
        if (isNewItem) {
            placeholderAdapters[pagerOffset].setVisible(true)
            productsAdapters[pagerOffset].submitListWithCallback(null)
            deeplinkAdapters[pagerOffset].setVisible(false)
            bannerAdapters[pagerOffset].setVisible(false)
        } else {
            placeholderAdapters[pagerOffset].setVisible(false)
            val video = impl().videos[pagerOffset]
            productsAdapters[pagerOffset].apply {
                cart = impl().localCart
                setFavorites(impl().favoriteCodes)
                setSubscriptions(impl().subscriptionCodes)
                submitListWithCallback(video.cashedProducts)
            }
            deeplinkAdapters[pagerOffset].setVisible(video.deeplink.isNotBlank())
            bannerAdapters[pagerOffset].setVisible(video.banner.deeplink.isNotBlank())
        }
    }

}
