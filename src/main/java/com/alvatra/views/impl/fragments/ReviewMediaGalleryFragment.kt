/*
 * Shows a review's photos and videos in a full-screen pager, with a tappable thumbnail strip, a
 * counter, author and comment text, and a seek bar for video pages. submitFiles diffs in a new
 * file list, rebuilds the strip and selects a page. Page changes then go through showFileAt, which
 * fills the text and either stops video or posts a deferred action for video pages. One ExoPlayer,
 * built in onCreateView, is shared by all pages: startVideoPlayback attaches it to a single
 * PlayerView, and stopVideoPlayback detaches and empties it. computeVisibleInsets measures what
 * the status bar and strip cover, so zoomed images and the player fit the visible band.
 */
package com.alvatra.views.impl.fragments

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.ImageView.ScaleType
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.SeekBar
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.extractor.DefaultExtractorsFactory
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.arch.views.impl.utils.ImageLoader
import com.alvatra.models.contract.data.gate.Review
import com.alvatra.models.contract.data.gate.ReviewFile
import com.alvatra.modules.products.databinding.FragmentReviewMediaGalleryBinding
import com.alvatra.presenters.contract.ReviewMediaGalleryPresenter
import com.alvatra.views.contract.ReviewMediaGalleryView
import com.alvatra.views.impl.adapters.ReviewMediaGalleryAdapter
import com.alvatra.views.impl.adapters.ReviewMediaGalleryDiffCallback
import com.alvatra.views.impl.widgets.ReviewZoomImageView
import com.zaldelin.R
import com.google.android.material.card.MaterialCardView
import com.google.common.collect.ImmutableList
import kotlin.math.max
import unnamed.FragmentDeferredAction
import unnamed.GalleryClickListener
import unnamed.IntArgRunnable
import unnamed.ReviewClickListener
import unnamed.ReviewGalleryCallback
import unnamed.ReviewGalleryScrollListener
import unnamed.ReviewMediaPlayerRunnable
import unnamed.ShowKeyboardRunnable
import unnamed.TaggedLambda
import unnamed.TaskDispatcher

class ReviewMediaGalleryFragment : BaseExpertFragment<ReviewMediaGalleryPresenter>(),
    ReviewMediaGalleryView {

    /**
     * Assigned in onCreateView; every listener and posted runnable in this fragment reads it.
     */
    var binding: FragmentReviewMediaGalleryBinding by AutoClearedValue(this)
    /**
     * The single player for all video pages. It is created in onCreateView and released and nulled
     * in onDestroyView, so every use goes through a null check.
     */
    var player: ExoPlayer? = null
    /**
     * The PlayerView the player is attached to, or null when no video is bound. startVideoPlayback
     * compares against it to decide whether to rebind, and the preview overlays are found through
     * its parent.
     */
    var playerView: PlayerView? = null
    /**
     * Set by startVideoPlayback and cleared on end, error, stop or onStop; the player listener
     * shows the buffering spinner only while it is true.
     */
    var playingVideo = false
    /**
     * Lets scheduleProgressUpdate keep at most one progressUpdater tick queued; cleared when the
     * tick runs or is removed.
     */
    var progressScheduled = false
    /**
     * Index of the selected page, kept in step by the page callback and submitFiles; it picks the
     * file to play and the near-end checks.
     */
    var currentPosition = 0
    lateinit var adapter: ReviewMediaGalleryAdapter

    // Keeps the seek bar in sync with the player while playback is active.
    val progressUpdater: Runnable = object : Runnable {
        override fun run() {
            // Cleared first so the reschedule at the end of this tick can queue the next one.
            progressScheduled = false
            // The loop ends without rescheduling once the player is released or no PlayerView is
            // bound, which is how stopVideoPlayback ends it.
            val exoPlayer: ExoPlayer = player ?: return
            playerView ?: return

            // Duration is negative until known, so values of 0 or less give a max of 0; larger
            // values clamp to Int.MAX_VALUE before toInt. Example: 95_000 ms gives a max of 95000,
            // so seek bar units are milliseconds.
            val durationValue: Long = exoPlayer.duration
            val duration: Long = if (durationValue > 0)
                when {
                    durationValue > Integer.MAX_VALUE.toLong() -> Integer.MAX_VALUE.toLong()
                    else -> durationValue
                } else 0
            binding.sbReviewGalleryVideo
                .max =
                    when {
                        duration > Integer.MAX_VALUE.toLong() -> Integer.MAX_VALUE.toLong()
                        else -> duration
                    }.toInt()

            // Position is left alone while the user holds the thumb, so it doesn't jump back under
            // their finger.
            if (!binding.sbReviewGalleryVideo.isPressed) {
                val positionValue: Long = exoPlayer.currentPosition
                val position: Long = if (positionValue > 0)
                    when {
                        positionValue > Integer.MAX_VALUE.toLong() -> Integer.MAX_VALUE.toLong()
                        else -> positionValue
                    } else 0

                binding.sbReviewGalleryVideo
                    .progress =
                        when {
                            position > Integer.MAX_VALUE.toLong() -> Integer.MAX_VALUE.toLong()
                            else -> position
                        }.toInt()
            }

            // Ticks continue through buffering and ready; ended or idle stops the loop until the
            // listener reschedules on STATE_READY.
            if (exoPlayer.playbackState != Player.STATE_ENDED && exoPlayer.playbackState != Player.STATE_IDLE) {
                scheduleProgressUpdate()
            }
        }
    }

    override val container: ViewGroup
        get() = binding.root

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // binding has to exist before the adapter and listeners below are attached to its views.
        binding = FragmentReviewMediaGalleryBinding.inflate(inflater, container, false)
        val renderersFactory: DefaultRenderersFactory =
            DefaultRenderersFactory(requireContext()).setEnableDecoderFallback(true)
        // Buffers at least 30 s and at most 120 s ahead, starts after 6 s and resumes after a
        // rebuffer at 12 s; the time thresholds take priority over byte size.
        val loadControl: DefaultLoadControl =
            DefaultLoadControl.Builder()
                .setBufferDurationsMs(
                    30_000,
                    120_000,
                    6_000,
                    12_000,
                )
                .setPrioritizeTimeOverSizeThresholds(true)
                .build()
        // Remote reads allow 15 s to connect and 45 s per read and follow redirects between http
        // and https.
        val mediaSourceFactory: DefaultMediaSourceFactory =
            DefaultMediaSourceFactory(
                DefaultDataSource.Factory(
                    requireContext().applicationContext,
                    DefaultHttpDataSource.Factory()
                        .setConnectTimeoutMs(15_000)
                        .setReadTimeoutMs(45_000)
                        .setAllowCrossProtocolRedirects(true),
                ),
                DefaultExtractorsFactory(),
            )
        // Looping is on and autoplay is off, so nothing plays until startVideoPlayback sets
        // playWhenReady for a video page.
        val createdPlayer = ExoPlayer.Builder(requireContext(), renderersFactory)
            .setLoadControl(loadControl)
            .setMediaSourceFactory(mediaSourceFactory)
            .build().apply {
                repeatMode = Player.REPEAT_MODE_ONE
                playWhenReady = false
                addListener(ReviewPlayerListener(this@ReviewMediaGalleryFragment))
            }
        player = createdPlayer
        val onVideoBound = TaggedLambda(15, this)
        adapter = ReviewMediaGalleryAdapter(
            ReviewGalleryCallback(
                this,
                0,
            ),
            // Binds the player to the page and starts it on the current page (TaggedLambda tag 15).
            { position, playerView -> onVideoBound(position, playerView) },
            ReviewGalleryCallback(this, 1),
        )
        binding.vpReviewMedia.adapter = adapter
        binding.svReviewGalleryThumbnails.setOnScrollChangeListener(ReviewGalleryScrollListener(this))
        // Page selection keeps currentPosition, the text, the thumbnail highlight and the
        // presenter index in step while swiping.
        binding.vpReviewMedia.registerOnPageChangeCallback(ReviewPageChangeCallback(this))
        binding.bReviewGalleryBack.setOnClickListener(ReviewClickListener(this, 0))
        binding.tvReviewGalleryText.setOnClickListener(ReviewClickListener(this, 1))
        binding.sbReviewGalleryVideo.setOnSeekBarChangeListener(ReviewSeekBarListener(this))
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These calls assume baseActivity is attached. Header, toast area and system bars are
        // hidden, and the window turns black for full-screen viewing.
        baseActivity!!.setHeaderVisible(false)
        baseActivity!!.setToastVisible(false)
        baseActivity!!.setSystemBarsVisible(false)
        baseActivity!!.applyStatusBarColor(Color.BLACK)
        requireActivity().findViewById<View>(android.R.id.content)?.setBackgroundColor(Color.BLACK)
        // Screens under 700 dp tall get 2 comment lines and 8 dp vertical padding, instead of 4
        // lines and 16 dp.
        val compactHeight: Boolean = resources.configuration.screenHeightDp < 700
        binding.tvReviewGalleryText.setMaxLines(if (compactHeight) 2 else 4)
        val horizontalPadding: Int = dpToPx(16)
        val verticalPadding: Int = if (compactHeight) dpToPx(8) else dpToPx(16)
        binding.vReviewGalleryInfo.setPadding(
            horizontalPadding,
            verticalPadding,
            horizontalPadding,
            verticalPadding,
        )
        binding.root.post(FragmentDeferredAction(this, 2))
    }

    override fun onStart() {
        super.onStart()
        // On restart, a video on the selected page was stopped by onStop. stopVideoPlayback clears
        // the stale binding before a deferred action is posted on the pager.
        adapter.items.getOrNull(currentPosition)?.takeIf { reviewFile: ReviewFile -> reviewFile.isVideo() }
            ?.let {
                stopVideoPlayback()
                binding.vpReviewMedia.post(FragmentDeferredAction(this, 3))
            }
    }

    override fun onStop() {
        // The tick was posted through the seek bar, so removing it there cancels any pending
        // progressUpdater.
        view?.findViewById<SeekBar>(R.id.sb_review_gallery_video)?.removeCallbacks(progressUpdater)
        progressScheduled = false
        playingVideo = false
        // The player is only stopped here, so it stays reusable after onStart; release happens in
        // onDestroyView.
        player?.stop()
        super.onStop()
    }

    override fun onDestroyView() {
        view?.findViewById<SeekBar>(R.id.sb_review_gallery_video)?.removeCallbacks(progressUpdater)
        progressScheduled = false
        playingVideo = false
        // The view is detached before release, so the PlayerView is not left holding a released
        // player.
        playerView?.player = null
        playerView = null
        player?.stop()
        player?.clearMediaItems()
        player?.release()
        player = null
        super.onDestroyView()
    }

    fun submitFiles(files: List<ReviewFile>, selectedIndex: Int, totalCount: Long) {
        // The diff is taken against the old list before adapter.items is replaced, then
        // dispatched, so the pager gets item-level changes instead of a full reset.
        val diffResult: DiffUtil.DiffResult =
            DiffUtil.calculateDiff(ReviewMediaGalleryDiffCallback(adapter.items, files, adapter))
        adapter.items = files
        diffResult.dispatchUpdatesTo(AdapterListUpdateCallback(adapter))

        // Whether a strip already existed decides between restoring its old scroll offset and
        // scrolling the selected card into view.
        val hadThumbnails: Boolean = binding.llReviewGalleryThumbnails.childCount != 0
        val scrollX: Int = binding.svReviewGalleryThumbnails.getScrollX()
        binding.llReviewGalleryThumbnails.removeAllViews()
        binding.svReviewGalleryThumbnails.visibility = if (files.isNotEmpty()) View.VISIBLE else View.GONE

        var index = 0

        // Each file becomes a 50×68 dp card with 8 dp between cards and none after the last. Each
        // card is tagged with its index so highlightSelectedThumbnail and the click listener can
        // map it back to a page.
        for (file in files) {
            val thumbnailWidth: Int = dpToPx(50)
            val thumbnailHeight: Int = dpToPx(68)
            val card: MaterialCardView = MaterialCardView(requireContext())
            val layoutParams: LinearLayout.LayoutParams =
                LinearLayout.LayoutParams(thumbnailWidth, thumbnailHeight)
            if (index < files.size - 1) {
                layoutParams.marginEnd = dpToPx(8)
            }
            card.setLayoutParams(layoutParams)
            card.tag = index
            card.radius = dpToPx(6).toFloat()
            card.cardElevation = 0.0f
            card.strokeWidth = 0
            card.setOnClickListener(GalleryClickListener(this, index, 1))

            val frameLayout: FrameLayout = FrameLayout(requireContext())
            frameLayout.layoutParams = FrameLayout.LayoutParams(
                -1,
                -1,
            )

            val imageView: ImageView = ImageView(requireContext())
            imageView.layoutParams = FrameLayout.LayoutParams(-1, -1)
            imageView.scaleType = ScaleType.CENTER_CROP

            val previewFilename: String? = file.preview

            // The preview image is used when present, otherwise the file itself.
            ImageLoader.loadImage(
                previewFilename ?: file.filename,
                imageView,
                scaleType = ScaleType.CENTER_INSIDE,
            )
            frameLayout.addView(imageView)
            // Video files get a centred 32 dp play badge over the image.
            if (file.isVideo()) {
                val badge: ImageView = ImageView(requireContext())
                val width: Int = dpToPx(32)
                badge.layoutParams = FrameLayout.LayoutParams(width, dpToPx(32), Gravity.CENTER)
                badge.setBackgroundResource(R.drawable.shape_review_play_overlay)
                badge.setImageResource(R.drawable.ic_review_play_glyph)
                badge.scaleType = ScaleType.CENTER
                frameLayout.addView(badge)
            }
            card.addView(frameLayout)
            binding.llReviewGalleryThumbnails.addView(card)
            index++
        }

        highlightSelectedThumbnail(currentPosition, !hadThumbnails)
        if (hadThumbnails) {
            binding.svReviewGalleryThumbnails.post(
                IntArgRunnable(
                    this,
                    scrollX,
                    6,
                ),
            )
        }

        // selectedIndex is clamped to the last index, or to 0 for an empty list. Example: with 3
        // files, selectedIndex 7 gives 2.
        var maxPosition: Int = files.size - 1
        if (maxPosition < 0) {
            maxPosition = 0
        }
        val targetPosition: Int = if (selectedIndex <= maxPosition) selectedIndex else maxPosition
        // For an empty list, setCurrentItem is skipped, but showFileAt still runs so the empty
        // state is shown.
        if (files.isNotEmpty()) {
            binding.vpReviewMedia.setCurrentItem(targetPosition, false)
        }
        currentPosition = targetPosition
        showFileAt(targetPosition, totalCount)
    }

    /**
     * Walks every strip child and styles only MaterialCardViews. The card whose tag matches
     * position gets a 2 dp accent stroke, and all others get 0.
     */
    fun highlightSelectedThumbnail(position: Int, scrollIntoView: Boolean) {
        val thumbnailCount: Int = binding.llReviewGalleryThumbnails.childCount
        var index = 0

        while (true) {
            if (index >= thumbnailCount) {
                return
            } else {
                val child: View = binding.llReviewGalleryThumbnails.getChildAt(index)
                if (child is MaterialCardView) {
                    // The tag holds a boxed Int, so == compares values, not identity.
                    val isSelected: Boolean = child.tag == position
                    val strokeWidth: Int = if (isSelected) dpToPx(2) else 0
                    child.strokeWidth = strokeWidth
                    child.setStrokeColor(requireContext().getColor(R.color.colorAccent))
                    if (isSelected && scrollIntoView) {
                        child.post(TaskDispatcher(26, child))
                    }
                }
                ++index
            }
        }
    }

    fun showFileAt(position: Int, totalCount: Long) {
        // An index with no file, including any index on an empty list, shows the paging label with
        // 0 and 0. It also clears the text, hides the seek bar and stops playback.
        val file: ReviewFile? = adapter.items.getOrNull(position)
        if (file == null) {
            binding.tvReviewGalleryCounter.text = getString(R.string.label_preview_paging, "0", "0")
            binding.tvReviewGalleryAuthor.text = ""
            binding.tvReviewGalleryText.text = ""
            binding.sbReviewGalleryVideo.visibility = View.GONE
            stopVideoPlayback()
            return
        }

        // The total is the larger of the presenter's count and the loaded count, so it never falls
        // below the pages present. Example: position 2, totalCount 10 and 4 loaded give 3 and 10.
        binding.tvReviewGalleryCounter.text = getString(
            R.string.label_preview_paging,
            (position + 1).toString() + "",
            max(totalCount, adapter.items.size.toLong()).toString() + "",
        )
        val review: Review? = file.review
        // Author falls back from name to fullName to an empty string.
        val author: String? =
            if (review != null) (review.principal?.name ?: review.principal?.fullName ?: "") else ""
        binding.tvReviewGalleryAuthor.text = author
        binding.tvReviewGalleryText.text = if (review != null) review.comment ?: "" else ""
        binding.sbReviewGalleryVideo.visibility = if (file.isVideo()) View.VISIBLE else View.GONE
        if (file.isVideo()) {
            binding.vpReviewMedia.post(FragmentDeferredAction(this, 1))
        } else {
            stopVideoPlayback()
        }
    }

    /**
     * Acts only when the current page is a video, a view is given and the player exists. Binding
     * the same view again while media is loaded does nothing, so repeated binds don't restart the
     * video.
     */
    fun startVideoPlayback(targetPlayerView: PlayerView?) {
        val file: ReviewFile = adapter.items.getOrNull(currentPosition) ?: return
        if (!file.isVideo() || targetPlayerView == null) {
            return
        } else {
            val exoPlayer: ExoPlayer = player ?: return
            if (playerView != targetPlayerView || exoPlayer.currentTimeline.isEmpty) {
                // Stopping first detaches the previous view and clears its media, so only one
                // PlayerView shows the shared player.
                stopVideoPlayback()
                playerView = targetPlayerView
                targetPlayerView.post(ReviewMediaPlayerRunnable(this, targetPlayerView, 0))
                targetPlayerView.player = exoPlayer
                binding.sbReviewGalleryVideo.visibility = View.VISIBLE
                // filename is preferred over preview as the video address.
                val videoUrl: String = file.filename ?: file.preview ?: ""
                exoPlayer.setMediaItems(
                    ImmutableList.of(
                        MediaItem.fromUri(Uri.parse(videoUrl)),
                    ),
                )
                exoPlayer.setRepeatMode(Player.REPEAT_MODE_ONE)
                playingVideo = true
                exoPlayer.playWhenReady = true
                hidePreviewOverlays()
                binding.progressReviewGalleryVideo.visibility = View.VISIBLE
                binding.sbReviewGalleryVideo.setProgress(0)
                playingVideo = true
                // prepare runs after the media and playWhenReady are set, so playback begins once
                // 6 s are buffered under the load control above.
                exoPlayer.prepare()
                // Starts the seek bar loop, which stops itself once the player ends or goes idle.
                scheduleProgressUpdate()
            }
        }
    }

    /**
     * Keeps the player alive for reuse. A pending progressUpdater tick ends itself because
     * playerView becomes null.
     */
    fun stopVideoPlayback() {
        playingVideo = false
        playerView?.player = null
        playerView = null
        player?.stop()
        player?.clearMediaItems()
        binding.progressReviewGalleryVideo.visibility = View.GONE
    }

    /**
     * ViewPager2's first child is its internal RecyclerView. The PlayerView is looked up in the
     * current page's holder, and nothing happens if that page isn't laid out.
     */
    fun playCurrentVideo() {
        (binding.vpReviewMedia.getChildAt(0) as? RecyclerView)
            ?.findViewHolderForAdapterPosition(currentPosition)?.itemView
            ?.findViewById<PlayerView>(R.id.pv_review_video)?.let(this::startVideoPlayback)
    }

    fun showPreviewOverlays() {
        // The overlays are siblings of the bound PlayerView, so only the current video page is
        // affected; with no bound view nothing changes.
        val parent: ViewParent? = playerView?.parent
        ((parent as? View))?.let { view: View ->
            view.findViewById<View>(R.id.iv_review_video_preview)?.visibility = View.VISIBLE
            view.findViewById<View>(R.id.v_review_video_retry)?.visibility = View.VISIBLE
        }
    }

    fun hidePreviewOverlays() {
        val parent: ViewParent? = playerView?.parent
        ((parent as? View))?.let { view: View ->
            view.findViewById<View>(R.id.iv_review_video_preview)?.visibility = View.GONE
            view.findViewById<View>(R.id.v_review_video_retry)?.visibility = View.GONE
        }
    }

    /**
     * Requires a bound view and an attached fragment. The 250 ms delay gives four seek bar updates
     * a second.
     */
    fun scheduleProgressUpdate() {
        if (!progressScheduled && playerView != null && isAdded) {
            progressScheduled = true
            binding.sbReviewGalleryVideo.postDelayed(progressUpdater, 250)
        }
    }

    /**
     * Keeps at most one loading placeholder at the end of the strip, found again by its id, and
     * removes it when hidden.
     */
    fun setLoadingThumbnailVisible(visible: Boolean) {
        val loadingThumbnail: View? =
            binding.llReviewGalleryThumbnails.findViewById(R.id.v_review_gallery_loading_thumbnail)
        if (visible && loadingThumbnail == null) {
            val thumbnailView: View =
                layoutInflater.inflate(R.layout.item_review_media_gallery_loading, binding.llReviewGalleryThumbnails, false)
            binding.llReviewGalleryThumbnails.addView(thumbnailView)
            binding.svReviewGalleryThumbnails.visibility = View.VISIBLE
            // Uses the same near-end test as the page callback. Example: with 10 items, positions
            // 8 and 9 qualify.
            if (currentPosition >= adapter.items.size - 2) {
                thumbnailView.post(
                    ShowKeyboardRunnable(
                        thumbnailView,
                        0,
                    ),
                )
            }
        } else if (!visible && loadingThumbnail != null) {
            binding.llReviewGalleryThumbnails.removeView(loadingThumbnail)
        }
    }

    /**
     * The result is truncated. Example: 16 dp at density 2.625 gives 42 px.
     */
    fun dpToPx(dp: Int): Int {
        return (dp.toFloat() * resources.displayMetrics.density).toInt()
    }

    fun applyZoomBounds(zoomImageView: ReviewZoomImageView) {
        // Null for unmeasured views skips the update; negative offsets clamp to 0. The image is
        // refitted only when an offset changes, not on every call.
        computeVisibleInsets(zoomImageView)?.let { insets: Pair<Int, Int> ->
            val top: Int = insets.first
            val bottom: Int = insets.second
            val safeTop: Int =
                if (top < 0)
                    0 else top
            val safeBottom: Int =
                if (bottom < 0)
                    0 else bottom
            if (zoomImageView.topOffset != safeTop || zoomImageView.bottomOffset != safeBottom) {
                zoomImageView.topOffset = safeTop
                zoomImageView.bottomOffset = safeBottom
                zoomImageView.fitImage()
            }
        }
    }

    // Pads the player's container to the visible area and centres the buffering indicator in it.
    fun updatePlayerOffset(targetPlayerView: PlayerView) {
        (targetPlayerView.parent as? ViewGroup)?.let { container: ViewGroup ->
            computeVisibleInsets(container)?.let { insets: Pair<Int, Int> ->
                val top: Int = insets.first
                val bottom: Int = insets.second
                // Padding is reset only when it differs.
                if (container.paddingTop != top || container.paddingBottom != bottom) {
                    container.setPadding(container.paddingLeft, top, container.paddingRight, bottom)
                }
                if (playerView == targetPlayerView) {
                    val progressBar: ProgressBar = binding.progressReviewGalleryVideo
                    (progressBar.parent as? View)?.let { containerView: View ->
                        if (progressBar.getHeight() > 0 && container.getHeight() > top + bottom) {
                            val containerOnScreen: IntArray = IntArray(2)
                            val progressOnScreen: IntArray = IntArray(2)
                            container.getLocationInWindow(containerOnScreen)
                            containerView.getLocationInWindow(progressOnScreen)
                            val targetCenterY: Float =
                                (containerOnScreen.get(1) - progressOnScreen.get(1) + top).toFloat() +
                                    ((container.getHeight() - top - bottom) / 2.0f)
                            val currentCenterY: Float =
                                progressBar.getTop().toFloat() + (progressBar.getHeight() / 2.0f)
                            progressBar.setTranslationY(targetCenterY - currentCenterY)
                        }
                    }
                }
            }
        }
    }

    // Returns the parts of the view hidden at the top by the status bar and at the bottom by the thumbnail strip.
    fun computeVisibleInsets(view: View): Pair<Int, Int>? {
        // Views not yet laid out (height 1 or less) return null, so callers skip them.
        return if (view.getHeight() <= 1) {
            null
        } else {
            val viewOnScreen: IntArray = IntArray(2)
            view.getLocationInWindow(viewOnScreen)
            val rootInsets: WindowInsetsCompat? = ViewCompat.getRootWindowInsets(binding.root)
            val statusBarInsets: Insets? = rootInsets?.getInsets(WindowInsetsCompat.Type.statusBars())
            val insetY: Int = statusBarInsets?.top ?: 0
            // Top is the status bar height minus the view's window y, clamped to 0 through
            // height−1. Example: a 63 px bar over a view at y 0 gives 63, and a view starting
            // below the bar gives 0.
            val topInset: Int = (insetY - viewOnScreen.get(1)).coerceIn(0, view.getHeight() - 1)
            val thumbsView: HorizontalScrollView = binding.svReviewGalleryThumbnails
            val bottomInset: Int
            if (thumbsView.getVisibility() == View.VISIBLE && thumbsView.getHeight() > 0) {
                val thumbsOnScreen: IntArray = IntArray(2)
                thumbsView.getLocationInWindow(thumbsOnScreen)
                // Bottom is how far the view extends past the strip's top, clamped so top plus
                // bottom leave at least 1 px. Example: a view at y 0 that is 2000 tall, with the
                // strip at y 1800, gives 200.
                val thumbsTop: Int = view.getHeight() + viewOnScreen.get(1) - thumbsOnScreen.get(1)
                bottomInset = thumbsTop.coerceIn(0, view.getHeight() - topInset - 1)
            } else {
                bottomInset = 0
            }
            Pair(topInset, bottomInset)
        }
    }

}
