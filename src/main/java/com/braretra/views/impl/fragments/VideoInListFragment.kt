/*
 * Shows a list of videos as a horizontal preview strip above a pager, where each page combines the
 * player, progress, product and deeplink adapters built for one video. onCreateView reads
 * presenter.videos once and builds those four adapters per video, in video order, into four lists
 * that share video indices. The page-change callback tracks selectedPosition, releases the player
 * of the page being left, flags the new video's isPlaying and refreshes the preview highlight. The
 * new page's player is not started there; onPageScrolled starts it. Prefs streams subscribed in
 * onCreate refresh product rows by the same index, and onPause and onResume release and restore
 * the players.
 */
package com.braretra.views.impl.fragments

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.zaldelin.R
import com.zaldelin.arch.views.impl.adapters.PaddingAdapter
import com.zaldelin.arch.views.impl.adapters.SingleViewAdapter
import com.zaldelin.arch.views.impl.utils.autoCleared
import com.zaldelin.arch.views.impl.utils.getRectWithMargins
import com.braretra.GAEvents
import com.braretra.Prefs
import com.braretra.ScreenAction
import com.braretra.databinding.FragmentVideoInListBinding
import com.braretra.databinding.ItemProgressBinding
import com.braretra.databinding.ViewButtonDeeplinkBinding
import com.braretra.models.contract.data.gate.VideoData
import com.braretra.models.contract.data.setInFavorites
import com.braretra.presenters.contract.VideoInListPresenter
import com.braretra.utils.getDisplaySize
import com.braretra.views.contract.VideoInListView
import com.braretra.views.impl.adapters.ProductsAdapter
import com.braretra.views.impl.adapters.VideoAdapter
import com.braretra.views.impl.adapters.VideoPageAdapter
import com.braretra.views.impl.adapters.VideoPreviewAdapter
import com.braretra.views.impl.adapters.singles.DeeplinkAdapter
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import timber.log.Timber

class VideoInListFragment : BaseZaldelinFragment<VideoInListPresenter>(), VideoInListView {
    private var binding by autoCleared<FragmentVideoInListBinding>()

    private lateinit var previewAdapter: VideoPreviewAdapter
    /**
     * Set to true only by a preview click, so that the following page selection skips the swipe
     * report; the page callback resets it to false at the end of every selection.
     */
    private var pageChanged = false

    /**
     * Entry i of each of these four lists belongs to presenter.videos[i]; setVideoVisible, the
     * Prefs handlers and the cart callback index them by video position, so they must be filled in
     * the same order and cleared together.
     */
    val videoAdapters = ArrayList<VideoAdapter>()
    private val productAdapters = ArrayList<ProductsAdapter>()
    private val progressAdapters = ArrayList<SingleViewAdapter<ItemProgressBinding>>()
    private val deeplinkAdapters = ArrayList<SingleViewAdapter<ViewButtonDeeplinkBinding>>()

    /**
     * Stays -1 until the page callback first handles a page; onResume and the scroll handler do
     * nothing while it is -1.
     */
    var selectedPosition = -1
    /**
     * Registered when the fragment is constructed, as the activity result API requires; a denied
     * request leaves everything unchanged.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        if (it) {
            saveSelectedVideo()
        }
    }

    /**
     * True only when the check result equals PERMISSION_GRANTED.
     */
    private fun hasStoragePermission(): Boolean =
        ContextCompat.a(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
            PackageManager.PERMISSION_GRANTED

    private fun saveSelectedVideo() {
        // Only the page callback sets isPlaying, so the first match is normally the selected
        // page's video; when no video is flagged, nothing happens.
        val video = presenter.videos.firstOrNull(VideoData::isPlaying)?.video
        if (video != null) {
            presenter.playVideo(video)
            updateSaveState()
        }
    }

    private fun updateSaveState() {
        // Returns before binding is touched when the fragment is not active.
        if (!isFragmentActive()) return

        val isPlaying = presenter.isPlaying
        // Exactly one of the save button and its progress bar is visible, chosen by
        // presenter.isPlaying.
        binding.bSaveVideo.visibility = if (isPlaying) View.GONE else View.VISIBLE
        binding.pbSave.visibility = if (isPlaying) View.VISIBLE else View.GONE
    }

    /**
     * Handles three cases: already granted runs saveSelectedVideo at once; when a rationale is
     * due, a dialog is shown and only the lambda paired with button_ok launches the request;
     * otherwise the request is launched directly.
     */
    private fun requestStoragePermission() {
        if (hasStoragePermission()) {
            saveSelectedVideo()
        } else if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            MaterialAlertDialogBuilder(requireActivity())
                .u(getString(R.string.message_permission_write_video_storage))
                .B(getString(R.string.button_ok)) { _, _ ->
                    permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                }
                .w(getString(R.string.button_cancel), null)
                .m()
        } else permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    override fun registerScreenActions() {
        // Loads more and re-reads presenter.isPlaying, so the save button and progress bar follow
        // the new state.
        addActionListener(ScreenAction.Action.DOWNLOADED) { _, _ ->
            presenter.onLoadMore()
            updateSaveState()
        }
        addActionListener(ScreenAction.Action.SHOWCASE_CLOSE) { _, _ ->
            presenter.onStart()
        }
    }

    /**
     * position must be a valid index into the adapter lists built in onCreateView. Showing the
     * progress row clears the products and hides the deeplink. Hiding it restores the cached
     * products and shows the deeplink when its text is not blank. Unlike the setup in
     * onCreateView, it does not also check for a non-empty product list.
     */
    override fun setVideoVisible(isShow: Boolean, position: Int) {
        if (isShow) {
            progressAdapters[position].updateVisibility(true)
            productAdapters[position].setData(null)
            deeplinkAdapters[position].updateVisibility(false)
        } else {
            progressAdapters[position].updateVisibility(false)
            productAdapters[position].setData(presenter.videos[position].cashedProducts)
            deeplinkAdapters[position].updateVisibility(presenter.videos[position].deeplink.isNotBlank())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        with(Prefs) {
            // Subscribed in onCreate, before any view exists, so the adapter lists can still be
            // empty here; the handlers index productAdapters by video position.
            subscriptions.add(
                favoriteTransactionChanges.w(
                    { transaction ->
                        presenter.videos.forEach { video ->
                            video.cashedProducts.forEach { product ->
                                product.setInFavorites(transaction)
                            }
                        }
                        // Every cached product was already updated above; this pass only refreshes
                        // the first matching row per video. For example, a product at index 2 of
                        // video 1 whose code equals transaction.productId leads to
                        // productAdapters[1].notifyItemChanged(2, false).
                        presenter.videos.forEachIndexed { i, videoData ->
                            val product = videoData.cashedProducts.firstOrNull {
                                it.baseProduct == transaction.baseProductId ||
                                    it.code == transaction.productId ||
                                    it.code == transaction.baseProductId
                            }
                            if (product != null) {
                                if (!isFragmentActive()) {
                                    // Returns from the whole handler lambda, so the remaining
                                    // videos are skipped as well.
                                    return@w
                                }
                                productAdapters[i].notifyItemChanged(videoData.cashedProducts.indexOf(product), false)
                            }
                        }
                    },
                    { e -> Timber.c(e) },
                ),
            )
            subscriptions.add(
                localCartChanges.w(
                    {
                        if (!isFragmentActive()) {
                            return@w
                        }
                        // Every product adapter is told about the cart change, but only while the
                        // fragment is active.
                        productAdapters.forEach(ProductsAdapter::onCartUpdated)
                    },
                    { e -> Timber.c(e) },
                ),
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Assigned first because the preview click, the save button and the pager setup below all
        // read binding.
        binding = FragmentVideoInListBinding.inflate(inflater, container, false)

        val videos = presenter.videos

        previewAdapter =
            VideoPreviewAdapter { position ->
                if (selectedPosition != position) {
                    // Set before the videoPager call so the page callback, which reads the flag,
                    // treats this change as a preview click and not a swipe.
                    pageChanged = true
                    binding.videoPager.j(position, true)
                    GAEvents.reportStoriesPreviewClick(videos[position].name)
                }
            }

        navigationPresenter.setStatusBarColor2(ContextCompat.c(requireActivity(), R.color.black))
        navigationPresenter.setRefreshing(false)
        val width = getDisplaySize(requireActivity()).x
        // Division is done in Double so it is not truncated early: width 1000, columnCount 3 and
        // count 2 give 666.67, stored as 666. A zero columnCount gives Infinity, which toInt turns
        // into Int.MAX_VALUE.
        val dim1 = (width.toDouble() / presenter.columnCount * presenter.count).toInt()

        binding.backVideo.setOnClickListener { navigationPresenter.back() }
        val manager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        previewAdapter.setData(videos)
        binding.previewVideos.setLayoutManager(manager)
        // The padding adapter comes after the previews, so preview indices inside the
        // ConcatAdapter equal video indices, and previewAdapter can be notified by video position.
        binding.previewVideos.setAdapter(
            ConcatAdapter(
                previewAdapter,
                PaddingAdapter(16),
            ),
        )

        binding.bSaveVideo.setOnClickListener {
            // Android 10 (API 29) and above go straight to saving; older versions go through the
            // storage permission flow first.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                saveSelectedVideo()
            } else {
                requestStoragePermission()
            }
        }
        if (!Prefs.isShowcaseLoadVideo) {
            val view = binding.bSaveVideo
            // If ViewCompat.V(view) is false or a layout is still pending, the rect is read after
            // the next layout; otherwise it is read at once.
            if (!ViewCompat.V(view) || view.isLayoutRequested) {
                view.addOnLayoutChangeListener(
                    object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            view: View,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int,
                        ) {
                            // Removed before the rect is read, so the listener reports only one
                            // layout.
                            view.removeOnLayoutChangeListener(this)
                            presenter.onVisibleRectChanged(view.getRectWithMargins())
                        }
                    },
                )
            } else {
                presenter.onVisibleRectChanged(view.getRectWithMargins())
            }
        }
        // The fragment instance outlives its view, so a new view would otherwise append a second
        // set of adapters and shift every index away from presenter.videos.
        videoAdapters.clear()
        productAdapters.clear()
        progressAdapters.clear()
        deeplinkAdapters.clear()

        videos.forEach { data ->
            val adapter = VideoAdapter(
                data,
                width,
                dim1,
                onSeen = { video ->
                    presenter.onVideoSelected(video)
                    video.seen = true
                    if (isFragmentActive()) {
                        // Refreshes the preview at this video's index so it can show the seen
                        // state.
                        previewAdapter.notifyItemChanged(videos.indexOf(video))
                    }
                },
                startWatch = { name ->
                    presenter.setSearchQuery(name)
                },
            )
            videoAdapters.add(adapter)

            val progressAdapter = SingleViewAdapter({ parent ->
                ItemProgressBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            }).apply { updateVisibility(false) }
            // Starts hidden; only setVideoVisible(true, i) shows it.
            progressAdapters.add(progressAdapter)

            val productAdapter =
                ProductsAdapter(
                    presenter.source,
                    onProductClick = { product, source -> presenter.openProductDetails(product, source) },
                    onFavoriteClick = { source, product, addToFavorites ->
                        presenter.setFavorite(source, product, addToFavorites)
                    },
                    onCartClick = { source, product ->
                        val i: Int = data.cashedProducts.indexOf(product)
                        val videoIndex = videos.indexOf(data)
                        presenter.setInCart(source, product) {
                            // The row is refreshed right away below and again when the presenter
                            // calls this lambda, the second time only if the fragment is still
                            // active.
                            if (isFragmentActive()) {
                                productAdapters[videoIndex].notifyItemChanged(i, true)
                            }
                        }
                        productAdapters[videoIndex].notifyItemChanged(i, true)
                    },
                )
            productAdapter.setData(data.cashedProducts)
            productAdapters.add(productAdapter)

            val deeplinkAdapter = DeeplinkAdapter {
                navigationPresenter.handleDeepLink(data.deeplink)
            }
            // Shown at start only when the deeplink is not blank and the video has cached
            // products.
            deeplinkAdapter.updateVisibility(data.deeplink.isNotBlank() && data.cashedProducts.isNotEmpty())
            deeplinkAdapters.add(deeplinkAdapter)
        }

        // A local captured by the scroll lambda below; the page callback writes to it, so scroll
        // reports are ignored while the pager is not idle.
        var pageScrollState = ViewPager2.SCROLL_STATE_IDLE

        val onScrollPositionChanged = { position: Int,
                                        dy: Int,
                                        scrollPosition: Int,
                                        scrollPositionOffset: Int ->
            if (pageScrollState == ViewPager2.SCROLL_STATE_IDLE) {
                // Only the selected page reacts, and a scrollPosition of -1 is ignored.
                if (position == selectedPosition) {
                    if (scrollPosition != -1) {
                        val adapter = videoAdapters[position]
                        // Scrolling with dy 12 pauses the player; dy of 0 or -5 toggles playback
                        // only if the player is paused, which resumes it.
                        if (dy > 0) adapter.pausePlayer() else if (adapter.isPaused) adapter.togglePlayback()

                        val videoData = videos[position]
                        // Stores the list position and offset in the video data so they stay with
                        // the video.
                        videoData.scrollPosition = scrollPosition
                        videoData.scrollPositionOffset = scrollPositionOffset
                    }
                }
            }
        }

        val pageAdapter =
            VideoPageAdapter(
                videoAdapters,
                progressAdapters,
                productAdapters,
                deeplinkAdapters,
                onScrollPositionChanged,
            )
        pageAdapter.setData(videos)
        binding.videoPager.setAdapter(pageAdapter)

        binding.videoPager.g(
            object : ViewPager2.OnPageChangeCallback() {
                // Set when a different page is chosen, so the player for that page starts on the
                // next onPageScrolled at that position and only once.
                var playPending = false

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    if (selectedPosition == position && playPending) {
                        val adapter = videoAdapters[selectedPosition]
                        // Same start as in onResume: the player is initialized, and playback
                        // resumes only if the adapter is not paused.
                        adapter.initializePlayer()
                        if (!adapter.isPaused) adapter.resumePlayer()
                        playPending = false
                    }
                }

                // Moves playback and the preview highlight to the page at the given position
                override fun c(position: Int) {
                    super.c(position)
                    if (selectedPosition != position) {
                        // On the very first selection, the presenter is told only when
                        // presenter.position is 0; choosing the same page again just tells the
                        // presenter again.
                        if (selectedPosition != -1) {
                            binding.previewVideos.C1(position)
                            videoAdapters[selectedPosition].releasePlayer()
                            // The page being left loses its isPlaying flag, so saveSelectedVideo
                            // cannot pick its video.
                            videos[selectedPosition].isPlaying = false
                            presenter.onPositionChanged(position)
                            if (!pageChanged) GAEvents.reportStoriesSwipe()
                        } else if (presenter.position == 0) {
                            presenter.onPositionChanged(position)
                        }
                        playPending = true
                    } else {
                        presenter.onPositionChanged(position)
                    }

                    // The old highlight falls back to preview 0 on the first selection. Going from
                    // page 2 to page 5 refreshes previews 2 and 5; a first selection of page 3
                    // refreshes previews 0 and 3.
                    var previewSelected = 0
                    if (selectedPosition != -1) previewSelected = selectedPosition
                    if (previewSelected != position) previewAdapter.notifyItemChanged(previewSelected, true)
                    selectedPosition = position
                    videos[selectedPosition].isPlaying = true
                    previewAdapter.notifyItemChanged(selectedPosition, true)
                    pageChanged = false
                }

                // Keeps the pager's scroll state for the scroll position callback
                override fun a(state: Int) {
                    super.a(state)
                    pageScrollState = state
                }
            },
        )

        // ViewPager2 keeps one page on each side of the current one alive.
        binding.videoPager.setOffscreenPageLimit(1)

        if (presenter.position != -1) {
            // post runs the block later on the UI thread, so the fragment may no longer be active
            // when it runs.
            binding.videoPager.post {
                if (!isFragmentActive()) return@post

                binding.videoPager.j(presenter.position, true)
                // Called with -1 once the pager has been given the stored position.
                presenter.onVideoClick(-1)
            }
        }

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onPause() {
        // Every player is released on pause; onResume sets up only the selected one again.
        videoAdapters.forEach(VideoAdapter::releasePlayer)
        super.onPause()
    }

    /**
     * Uses binding, so it is only valid after onCreateView has assigned it.
     */
    override fun getLayoutContainer(): ViewGroup = binding.root

    override fun onResume() {
        super.onResume()
        // Before the first page selection there is no selected player to restore.
        if (selectedPosition != -1) {
            val adapter = videoAdapters[selectedPosition]
            adapter.initializePlayer()
            if (!adapter.isPaused) adapter.resumePlayer()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the view exists, so the save button and progress bar start in step with
        // presenter.isPlaying.
        updateSaveState()
    }
}
