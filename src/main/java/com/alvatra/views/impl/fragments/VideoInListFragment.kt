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
import com.alvatra.presenters.contract.VideoInListPresenter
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

import unnamed.ItemComparator
import unnamed.SingleViewFactory
import unnamed.VideoScrollCallback

/**
 * Экран просмотра видео в списке
 */
class VideoInListFragment : BaseExpertFragment<VideoInListPresenter>(), VideoInListView {

    private val bindingHolder = AutoClearedValue<FragmentVideoInListBinding>(this)
    var binding by bindingHolder

    override val container: ViewGroup get() = binding.root

    lateinit var storiesAdapter: VideoPreviewAdapter
    lateinit var unpackingsAdapter: VideoPreviewAdapter
    private val videoAdapters = arrayListOf<VideoAdapter>()
    private val productsAdapters = arrayListOf<ProductsAdapter>()
    private val placeholderAdapters = arrayListOf<SingleViewAdapter<*>>()
    private val bannerAdapters = arrayListOf<SingleViewAdapter<*>>()
    private val deeplinkAdapters = arrayListOf<SingleViewAdapter<*>>()
    var currentPosition = NO_POSITION
    var wasTracked = false

    /**
     * The three collectors run for the fragment's lifetime, not the view's. They always store the
     * latest value in the presenter so adapters built later start from it, but they touch adapters
     * only while a view is attached.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            DataStore.favoritesFlow.collect {
                presenter.favoriteCodes = it
                if (isViewAttached()) {
                    if (activity.isVisible) {
                        productsAdapters.forEach {
                            it.updateFavorites(presenter.favoriteCodes)
                        }
                    }
                }
            }
        }

        lifecycleScope.launch {
            DataStore.cartFlow.collect {
                presenter.localCart = it
                if (isViewAttached()) {
                    productsAdapters.forEach { adapter ->
                        adapter.onCartUpdated(
                            isVisible = activity.overlayFragment?.let { true }
                                ?: (activity.contentFragment !is VideoInListView),
                            cart = it
                        )
                    }
                }
            }
        }


        lifecycleScope.launch {
            DataStore.myClubFlow.collect {
                presenter.subscriptionCodes = it
                if (isViewAttached()) {
                    if (activity.isVisible) {
                        productsAdapters.forEach {
                            it.updateSubscriptions(presenter.subscriptionCodes)
                        }
                    }
                }
            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentVideoInListBinding.inflate(inflater, container, false)
        // Captured once; every click callback below resolves its page through this same list by
        // index.
        val videos = presenter.videos
        storiesAdapter = VideoPreviewAdapter(
            onVideoPreviewClick = {
                videos.indexOf(it).let { i ->
                    currentPosition = i
                    back()
                }
            }, withStub = false
        )
        unpackingsAdapter = VideoPreviewAdapter(
            onVideoPreviewClick = {
                videos.indexOf(it).let { i ->
                    currentPosition = i
                    back()
                }
            }, withStub = false
        )
        activity.applyStatusBarColor(requireActivity().getColor(R.color.black))
        activity.setSystemBarsVisible(false)
        val screenSize = requireActivity().getScreenSize()
        val screenWidth = screenSize.x
        // Keeps a 1080:1350 (4:5) frame at full width, e.g. width 720 gives height 900.
        val screenHeight = (screenWidth / 1080.0 * 1350).toInt()

        val scrollState: Ref.IntRef = Ref.IntRef()
        binding.bBackVideo.setOnClickListener {
            back()
        }
        binding.rvPreviewVideo.layoutManager = LinearLayoutManager(
            requireContext(), LinearLayoutManager.HORIZONTAL, false
        )
        // firstIndex splits the videos: the first offset items go to stories and the rest to
        // unpackings. E.g. 10 videos with offset 4 gives stories 0..3 and unpackings 4..9.
        val offset = presenter.firstIndex
        if (offset != 0) {
            storiesAdapter.submitListWithCallback(videos.take(offset), ItemComparator(7))
            unpackingsAdapter.submitListWithCallback(videos.takeLast(videos.size - offset), ItemComparator(7))
        } else {
            storiesAdapter.submitListWithCallback(videos, ItemComparator(7))
        }
        binding.rvPreviewVideo.adapter =
            if (offset != 0)
                // Between stories and unpackings sit two extra items (padding and a single view),
                // so preview positions after the stories are shifted by 2.
                ConcatAdapter(
                    storiesAdapter,
                    PaddingAdapter(12, 12),
                    SingleViewAdapter(factory = SingleViewFactory(2)),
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

        // onCreateView can run again on the same instance, so the lists are rebuilt. All five
        // lists must stay index-aligned with videos because pages look them up by index i.
        videoAdapters.clear()
        productsAdapters.clear()
        placeholderAdapters.clear()
        deeplinkAdapters.clear()
        bannerAdapters.clear()
        videos.forEachIndexed { i, video ->
            videoAdapters.add(
                VideoAdapter(
                    video = video,
                    videoWidth = screenWidth,
                    videoHeight = screenHeight,
                    onBackClick = {
                        currentPosition = i
                        back()
                    },
                    onTrackClick = {
                        videos[i].cashedProducts.indexOfFirst { product ->
                            videos[i].activeTrackCode == product.trackCode
                        }.let {
                            // indexOfFirst yields -1 when no product matches the active track
                            // code.
                            productsAdapters[i].showExternalAction(it, animate = false)
                        }
                    }
                )
            )

            placeholderAdapters.add(
                SingleViewAdapter(factory = SingleViewFactory(3)).apply {
                    isVisible = false
                }
            )

            productsAdapters.add(
                ProductsAdapter(
                    origin = GAEvents.Source.Stories,
                    onTrackClick = {
                        val trackCode = videos[i].activeTrackCode
                        val index = videos[i].cashedProducts.indexOfFirst {
                            it.trackCode == trackCode
                        }
                        productsAdapters[i].showExternalAction(index, animate = true)
                    },
                    onActionClick = { product, action, origin ->
                        presenter.onActionClick(product, videos[i], action, origin)
                    },
                    onProductClick = { product ->
                        presenter.onProductClick(videos[i], product)
                    },
                    onInfoScrolled = {
                        presenter.trackInfoScrolled()
                    }
                ).apply {
                    // Seeds the adapter with whatever the flow collectors have stored so far.
                    cart = presenter.localCart
                    favorites = presenter.favoriteCodes
                    subscriptions = presenter.subscriptionCodes
                    submitListWithCallback(video.cashedProducts, ItemComparator(7))
                }
            )
            bannerAdapters.add(
                BannerDeeplinkAdapter(
                    onClick = {
                        presenter.onBannerClick(videos[i])
                    },
                    url = videos[i].banner.imageUrl
                )
                    .apply {
                        isVisible = false
                    }
            )
            deeplinkAdapters.add(
                DeeplinkAdapter(
                    onClick = {
                        presenter.onDeeplinkClick(videos[i])
                    }
                ).apply {
                    // The deeplink is shown only when it is non-blank and the video has products.
                    isVisible = videos[i].deeplink.isNotBlank() && videos[i].cashedProducts.isNotEmpty()
                }
            )
        }

        // Takes the five parallel lists, each sized like videos. scrollState is shared with the
        // page callback, which writes into it.
        val videoAdapter = VideoPageAdapter(
            videoAdapters,
            placeholderAdapters,
            productsAdapters,
            bannerAdapters,
            deeplinkAdapters,
            VideoScrollCallback(this, videos, scrollState)
        )

        videoAdapter.submitListWithCallback(videos, ItemComparator(7))
        binding.vpVideo.adapter = videoAdapter
        binding.vpVideo.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Set on a page change; the player for the selected page is created on the next
            // onPageScrolled that reports that page, then cleared so it happens once.
            private var pendingPlay = false
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                if (currentPosition == position && pendingPlay) {
                    videoAdapters[currentPosition].run {
                        initPlayer()
                        if (!resumePending) {
                            resumePlayback()
                        }
                    }
                    pendingPlay = false
                }
            }

            override fun onPageSelected(position: Int) {
                // On a real page change, the old page's player is released and the preview strip
                // follows. On the very first selection, products load only if pageCount is 0.
                // Reselecting the same page just reloads products.
                if (currentPosition != position) {
                    if (currentPosition != NO_POSITION) {
                        if (presenter.firstIndex != 0 && position < presenter.firstIndex)
                            binding.rvPreviewVideo.smoothScrollToPosition(position)
                        else
                            binding.rvPreviewVideo.smoothScrollToPosition(position + 2)
                        videoAdapters[currentPosition].run {
                            player?.let {
                                // Read before release() so the value comes from a live player.
                                // Listener removal and nulling make a later initPlayer start
                                // fresh.
                                videoData.playback = it.currentPosition
                                playerListener?.let(it::removeListener)
                                it.release()
                                playerListener = null
                                player = null
                            }
                        }
                        videos[currentPosition].isPlaying = false
                        presenter.loadProducts(position)
                        if (!wasTracked)
                            GAEvents.productWatchStories()
                    } else {
                        if (presenter.pageCount == 0) {
                            presenter.loadProducts(position)
                        }
                    }
                    pendingPlay = true
                } else {
                    presenter.loadProducts(position)
                }
                var svPosition = currentPosition
                // With no previous page, item 0 is refreshed instead. Positions below
                // storiesAdapter.itemCount belong to stories; the rest map into unpackings, e.g. 4
                // stories and position 6 gives unpackings item 2.
                svPosition = if (svPosition == NO_POSITION) 0 else svPosition
                if (svPosition != position) {
                    if (svPosition <= storiesAdapter.itemCount - 1)
                        storiesAdapter.notifyItemChanged(svPosition, true)
                    else
                        unpackingsAdapter.notifyItemChanged(svPosition - storiesAdapter.itemCount, true)
                }

                currentPosition = position

                // isPlaying marks the single current video; downloadPlayingVideo and the restore
                // pass rely on it.
                videos[currentPosition].isPlaying = true

                if (currentPosition <= storiesAdapter.itemCount - 1)
                    storiesAdapter.notifyItemChanged(currentPosition, true)
                else
                    unpackingsAdapter.notifyItemChanged(currentPosition - storiesAdapter.itemCount, true)
                bannerAdapters[position].run {
                    isVisible = presenter.videos[position].banner.deeplink.isNotBlank()
                }
                wasTracked = false
            }

            override fun onPageScrollStateChanged(state: Int) {
                scrollState.element = state
            }
        })

        // Keeps one neighbouring page on each side bound.
        binding.vpVideo.offscreenPageLimit = 1

        // Skipped when pageCount is -1. Otherwise, after the pager is laid out, visibility and
        // players are restored from each video's isPlaying flag; this matters when the view is
        // recreated.
        if(presenter.pageCount != -1)
            binding.vpVideo.post {
                videos.forEachIndexed { i, video ->
                    videoAdapters[i].run {
                        if (video.isPlaying && player == null) {
                            initPlayer()
                            if (!resumePending) resumePlayback()
                        }
                    }
                    productsAdapters[i].run {
                        isVisible = !video.isPlaying
                    }
                    placeholderAdapters[i].run {
                        isVisible = video.isPlaying
                    }
                    bannerAdapters[i].run {
                        isVisible = video.isPlaying && presenter.videos[i].banner.deeplink.isNotBlank()
                    }
                    deeplinkAdapters[i].run {
                        isVisible = video.isPlaying && !video.deeplink.isNullOrBlank()
                    }
                }
                updateSaveButtons()
            }

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Registered as a property so it exists before the fragment is created. Only a grant retries
     * the download; a denial does nothing.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        if (isGranted) {
            downloadPlayingVideo()
        }
    }

    override fun onBeforePrepare() {
        // The key matches the one passed to downloadFile; finishing a download restores the save
        // button.
        registerResultListener(ScreenAction.Action.DOWNLOADED_VIDEO) {
            presenter.autoplay = false
            updateSaveButtons()
        }
        registerResultListener(ScreenAction.Action.SHOWCASE_CLOSE) {
            // Waits for the save button's next layout so the showcase can use its current bounds.
            binding.bSaveVideo.addOnLayoutChangeListener(ShowCaseLayoutListener(this@VideoInListFragment))
        }
    }

    override fun onPause() {
        // Every player is released on pause with its playback saved; onStart recreates only the
        // current page's player.
        for (adapter in videoAdapters) {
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

    override fun onStart() {
        super.onStart()

        currentPosition.let {
            if (it != NO_POSITION) {
                videoAdapters[it].run {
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

    private fun downloadPlayingVideo() {
        // Does nothing when no video is marked as playing.
        val video = presenter.videos.firstOrNull { it.isPlaying } ?: return
        val uri = Uri.parse(video.video)
        // A URI with no path gives a null segment; no download starts and autoplay keeps its
        // value.
        val fileName = uri.lastPathSegment
        if (fileName != null) {
            presenter.autoplay = true
            presenter.navigation.downloadFile(uri, fileName, "DOWNLOADED_VIDEO", video.name)
        }
        updateSaveButtons()
    }

    private fun updateSaveButtons() {
        // Also reached from result listeners, which can fire with no view.
        if (!isViewAttached()) return
        // пока видео скачивается, вместо кнопки сохранения показывается прогресс
        presenter.autoplay.let { isAutoPlay ->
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
        // New item: the placeholder replaces products, and the banner and deeplink are hidden.
        // Otherwise products are refilled with the current cart, favorites and subscriptions.
        if (isNewItem) {
            placeholderAdapters[pagerOffset]
                .isVisible = true
            productsAdapters[pagerOffset].submitListWithCallback(null)
            deeplinkAdapters[pagerOffset]
                .isVisible = false
            bannerAdapters[pagerOffset].run {
                isVisible = false
            }
        } else {
            placeholderAdapters[pagerOffset]
                .isVisible = false
            val video = presenter.videos[pagerOffset]
            productsAdapters[pagerOffset].apply {
                cart = presenter.localCart
                favorites = presenter.favoriteCodes
                subscriptions = presenter.subscriptionCodes
                submitListWithCallback(video.cashedProducts, ItemComparator(7))
            }
            deeplinkAdapters[pagerOffset]
                .isVisible = video.deeplink.isNotBlank()
            bannerAdapters[pagerOffset].run {
                isVisible = video.banner.deeplink.isNotBlank()
            }
        }
    }

}
