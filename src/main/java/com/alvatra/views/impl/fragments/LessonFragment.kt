/*
 * Hosts a lesson screen with a video player and two tabbed lists: the lesson details with its
 * attachments, and a navigation list of lesson rows. Everything reads the presenter's
 * currentLesson and helpers list, and the fragment also writes progress fields on them.
 * onCreateView must run first because it builds the adapters that bindLesson, savePosition and
 * onVideoLoaded update. onVideoLoaded sets realDuration in milliseconds, which savePosition then
 * uses to mark a lesson complete. A shared handler runs the periodic position save and the posted
 * move to the next lesson, and both are cancelled when the view is destroyed.
 */
package com.alvatra.views.impl.fragments

import com.alvatra.modules.education.databinding.ItemAboutLessonBinding
import unnamed.ViewBindingFactory
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.alvatra.ExpertApp
import com.alvatra.ScreenAction.Action
import com.alvatra.arch.presenters.contract.NavigationPresenter
import com.alvatra.arch.views.impl.adapters.PaddingAdapter
import com.alvatra.arch.views.impl.fragments.BaseFragment
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.arch.views.impl.utils.ImageLoader
import com.alvatra.models.contract.data.gate.education.EducationProgress
import com.alvatra.models.contract.data.gate.education.Lesson
import com.alvatra.models.contract.data.gate.education.LessonProgress
import com.alvatra.modules.education.databinding.FragmentLessonBinding
import com.alvatra.presenters.contract.LessonPresenter
import com.alvatra.presenters.impl.LessonPresenterImpl
import com.alvatra.utils.appendURLSchema
import com.alvatra.utils.serializableToBundle
import com.alvatra.views.contract.LessonView
import com.alvatra.views.impl.adapters.AttachmentAdapter
import com.alvatra.views.impl.adapters.LessonsNoCardAdapter
import com.alvatra.views.impl.adapters.singles.AboutLessonAdapter
import com.alvatra.views.impl.adapters.singles.TitleAdapter
import com.alvatra.views.impl.worker.UpdateLessonProgressWorker
import com.zaldelin.R
import io.evrimex.sdk.models.videos.EvrimexVideo
import io.evrimex.sdk.player.EvrimexVideoPlayer
import io.evrimex.sdk.view.EvrimexPlayerView

class LessonFragment : BaseVideoEducFragment<LessonPresenter>(), LessonView {

    var binding: FragmentLessonBinding by AutoClearedValue<FragmentLessonBinding>(this)

    private lateinit var aboutLessonAdapter: AboutLessonAdapter
    private lateinit var topPaddingAttachmentsAdapter: PaddingAdapter
    private lateinit var titleAttachmentsAdapter: TitleAdapter
    private lateinit var bottomPaddingAttachmentsAdapter: PaddingAdapter
    private lateinit var attachmentAdapter: AttachmentAdapter
    lateinit var lessonsAdapter: LessonsNoCardAdapter

    /**
     * Posted from onVideoEnded instead of being called directly, so that closeLesson and
     * onDestroyView can still cancel it before it runs.
     */
    val navigateRunnable = Runnable {
        (presenter as LessonPresenterImpl).openNextLesson()
    }

    /**
     * Calls onPlayingChanged(true), which saves the position and posts this runnable again, so
     * saving repeats until playback stops or no position is available.
     */
    val progressTicker = Runnable {
        onPlayingChanged(true)
    }

    /**
     * Copies the root's current constraints, changes only the player's height and applies them
     * back. The header panel is shown only outside fullscreen.
     */
    override fun restoreOrientation(height: Int) {
        val set = ConstraintSet()
        set.clone(binding.root)
        set.constrainHeight(R.id.player_view, height)
        set.applyTo(binding.root)
        binding.llHeaderPanel.visibility = if (!fullscreen) View.VISIBLE else View.GONE
    }

    override fun onPlayerCreated(player: EvrimexVideoPlayer) {
        binding.playerView.setPlayer(player)
    }

    override val container: ViewGroup get() = binding.root

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentLessonBinding.inflate(inflater, container, false)

        // Each tap flips fullscreen and requests landscape when entering fullscreen or portrait
        // when leaving it.
        binding.playerView.setOnFullscreenButtonCallback {
            fullscreen = !fullscreen
            requireActivity().requestedOrientation = if (fullscreen) ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        EvrimexPlayerView.q(
            binding.playerView,
            requireContext().getColor(R.color.white),
            requireContext().getColor(R.color.white),
            requireContext().getColor(R.color.components_mid_gray)
        )

        // The play overlay rebinds with inited = true, which is the path that actually starts
        // playback in bindLesson.
        binding.vPlay.setOnClickListener {
            bindLesson(true)
        }

        // Rows appear in this order: about, top padding, attachments title, bottom padding,
        // attachments, trailing padding. bindLesson hides the three header adapters when there are
        // no attachments.
        val contactsList = mutableListOf<RecyclerView.Adapter<out RecyclerView.ViewHolder>>()

        aboutLessonAdapter = AboutLessonAdapter { ViewBindingFactory(1).invoke(it) as ItemAboutLessonBinding }
        contactsList.add(aboutLessonAdapter)

        topPaddingAttachmentsAdapter = PaddingAdapter(32, 32)
        titleAttachmentsAdapter = TitleAdapter(getString(R.string.label_attached_materials))
        bottomPaddingAttachmentsAdapter = PaddingAdapter(16, 16)
        contactsList.addAll(listOf(topPaddingAttachmentsAdapter, titleAttachmentsAdapter, bottomPaddingAttachmentsAdapter))
        
        attachmentAdapter = AttachmentAdapter { (presenter as LessonPresenterImpl).openAttachment(it) }
        contactsList.add(attachmentAdapter)
        contactsList.add(PaddingAdapter(16, 16))

        binding.rvAbout.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = ConcatAdapter(contactsList)
        }

        // Tapping a navigation row passes it to the presenter's selectLesson.
        lessonsAdapter = LessonsNoCardAdapter { (presenter as LessonPresenterImpl).selectLesson(it) }
        binding.rvNavigation.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = ConcatAdapter(lessonsAdapter, PaddingAdapter(16, 16))
        }

        binding.ivBackArrow.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        // The presenter's initialized flag picks the first visible tab: true shows the about list
        // and false shows navigation.
        updateTabsState((presenter as LessonPresenterImpl).initialized)

        binding.tabs.vLesson.setOnClickListener { updateTabsState(true) }
        binding.tabs.vNavigation.setOnClickListener { updateTabsState(false) }

        // The container property reads binding.root, so binding has to be assigned above before it
        // is read.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        // Passing null removes every pending callback, both the position ticker and a queued
        // next-lesson move, so neither runs against a destroyed view.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onBeforePrepare() {
        super.onBeforePrepare()
        // When the certificate alert reports its result, the presenter shows the certificate.
        registerResultListener(Action.ALERT_OPEN_CERTIFICATE) {
            (presenter as LessonPresenterImpl).showCertificate()
        }
    }

    /** Leaves the lesson, dropping a pending move to the next one; a change of the player's state leaves it open. */
    fun closeLesson() {
        handler.removeCallbacks(navigateRunnable)
        baseActivity!!.back()
    }

    /**
     * Stored progress is kept in seconds, so it is scaled to milliseconds. For example, 42 becomes
     * 42000, and a lesson with no progress starts at 0.
     */
    override fun getPlaybackPosition(): Long =
        ((presenter as LessonPresenterImpl).currentLesson?.progress?.innerLastPositionSec ?: 0L) * 1000L

    override fun onVideoEnded() {
        val currentLesson = (presenter as LessonPresenterImpl).currentLesson
        // The last lesson hands off to the presenter's onEndedLast. Any other lesson, including
        // one where currentLesson is null, queues navigateRunnable.
        if (currentLesson?.isLastLesson == true) {
            (presenter as LessonPresenterImpl).onEndedLast()
        } else {
            handler.post(navigateRunnable)
        }
    }

    override fun onVideoLoaded(video: EvrimexVideo) {
        val currentLesson = (presenter as LessonPresenterImpl).currentLesson ?: return
        // Evrimex reports duration in seconds as a float; for example 95.5 becomes 95500 ms.
        // Later progress checks compare against this millisecond value.
        val durationMs = (video.duration * 1000f).toLong()
        currentLesson.realDuration = durationMs

        if (!currentLesson.isLocalComplete) {
            val posMs = (currentLesson.progress?.innerLastPositionSec ?: 0L) * 1000L
            // The lesson is marked complete only when the saved position, in milliseconds, exactly
            // equals the duration. For example, 95 s saved against 95500 ms stays incomplete.
            currentLesson.isLocalComplete = posMs == currentLesson.realDuration
        }

        val helpers = (presenter as LessonPresenterImpl).helpers
        // If no helper is current, the duration is still stored on currentLesson but no list row
        // is updated.
        val currentHelper = helpers.firstOrNull { it.isCurrent } ?: return
        val helperIndex = helpers.indexOf(currentHelper)

        currentHelper.lesson?.let { l ->
            l.realDuration = currentLesson.realDuration
            l.isLocalComplete = currentLesson.isLocalComplete
        }

        // The payload true requests a partial rebind of just this row.
        lessonsAdapter.notifyItemChanged(helperIndex, true)
    }

    override fun onPlayingChanged(isPlaying: Boolean) {
        // Save the playback position every 3 s while playing.
        handler.removeCallbacks(progressTicker)
        if (isPlaying) {
            // When the player or its position is null, no save happens and the ticker is not
            // re-posted, so the loop stops.
            videoPlayer?.c?.currentPosition?.let {
                savePosition(it)
                handler.postDelayed(progressTicker, 3000)
            }
        }
    }

    override fun savePosition(sec: Long) {
        val helper   = (presenter as LessonPresenterImpl).helpers.firstOrNull { it.isCurrent } ?: return
        val lesson   = helper.lesson ?: return
        val mainLess = (presenter as LessonPresenterImpl).currentLesson
        val index    = (presenter as LessonPresenterImpl).helpers.indexOf(helper)

        // The incoming value is compared as milliseconds. If realDuration is 95500 and the value
        // is 94600, the difference is 900, so the lesson is marked complete. A realDuration of 0,
        // meaning the video is not loaded yet, never marks completion.
        if (lesson.realDuration > 0 && lesson.realDuration - sec < 1000) {
            lesson.isLocalComplete = true
            mainLess?.isLocalComplete = true
        }

        // The value is converted to whole seconds before storing. For example, 94600 becomes 94.
        val sec = sec / 1000

        if (lesson.progress == null) {
            // The new progress takes COMPLETED or IN_PROGRESS from the completion flag set just
            // above. The same object is then assigned to the main lesson, so both refer to one
            // progress instance.
            lesson.progress = LessonProgress(
                (if (lesson.isLocalComplete)
                    EducationProgress.COMPLETED
                else
                    EducationProgress.IN_PROGRESS).value,
                0L
            )
            lesson.progress?.innerLastPositionSec = sec
            mainLess?.progress = lesson.progress
        } else if (sec != (lesson.progress?.innerLastPositionSec ?: 0L)) {
            lesson.progress?.innerLastPositionSec = sec
            mainLess?.progress?.innerLastPositionSec = sec
        }

        // The row is refreshed only while a view is attached, because savePosition can run from
        // the ticker around view teardown.
        if (isViewAttached()) { lessonsAdapter.notifyItemChanged(index, true) }
    }

    override fun setPlayerActive(isActive: Boolean) {
        val presenter = presenter as LessonPresenterImpl
        val buildProgressHelper = presenter.buildProgressHelper()
        // When the presenter builds no progress snapshot, nothing is saved or published.
        if (buildProgressHelper != null) {
            if (isActive) {
                // When isActive is true, playback pauses and the snapshot's uuid, status and
                // position go into a one-time WorkManager request. It is enqueued on the
                // application instance, not on this fragment's context.
                presenter.pause()
                val uuid = buildProgressHelper.uuid
                val position = buildProgressHelper.position
                val status = buildProgressHelper.status

                val input = workDataOf(
                    "lessonId" to uuid,
                    "status" to status,
                    "position" to position
                )

                val workRequest = OneTimeWorkRequestBuilder<UpdateLessonProgressWorker>()
                    .setInputData(input)
                    .build()

                WorkManager.getInstance(ExpertApp.instance).enqueue(workRequest)
            } else {
                // When isActive is false, the snapshot is serialized into a bundle and published
                // under "LESSON_PROGRESS" through the presenter's view, which is cast to
                // BaseFragment.
                val view = presenter.view
                (view as BaseFragment<*>).publishResult(
                    serializableToBundle(buildProgressHelper),
                    "LESSON_PROGRESS"
                )
            }
        }
    }

    /**
     * A value of -1 or lower means there is no row, so that index is skipped. This lets a caller
     * refresh just the old or just the new selection.
     */
    fun refreshLessonItems(previous: Int, current: Int) {
        if (previous > -1) lessonsAdapter.notifyItemChanged(previous)
        if (current > -1) lessonsAdapter.notifyItemChanged(current)
    }

    /**
     * When playing is true, the about list shows and the navigation tab stays tappable. When it is
     * false, the roles swap. The active tab's button is disabled, and only its label and card are
     * shown.
     */
    fun updateTabsState(playing: Boolean) {
        with(binding.tabs) {
            vNavigation.isEnabled = playing
            vLesson.isEnabled = !playing

            tvNavigation.visibility = if (playing) View.VISIBLE else View.GONE
            tvLesson.visibility = if (!playing) View.VISIBLE else View.GONE

            cvLesson.visibility = if (playing) View.VISIBLE else View.GONE
            cvNavigation.visibility = if (!playing) View.VISIBLE else View.GONE
        }

        binding.rvAbout.visibility = if (playing) View.VISIBLE else View.GONE
        binding.rvNavigation.visibility = if (!playing) View.VISIBLE else View.GONE
    }

    override fun bindLesson(inited: Boolean) {
        val mainLesson: Lesson? = (presenter as LessonPresenterImpl).currentLesson
        if (mainLesson == null) return

        // The cover image loads only when coverUrl is non-null, after appendURLSchema is applied
        // to the address.
        mainLesson.content.coverUrl?.let { url ->
            ImageLoader.getPicasso().load(url.appendURLSchema()).into(binding.ivPoster, null)
        }

        aboutLessonAdapter.lesson = mainLesson
        // The about section is a single row, so only position 0 is refreshed, with a payload.
        aboutLessonAdapter.notifyItemChanged(0, true)

        val attachments = (presenter as LessonPresenterImpl).currentLesson?.attachments
        // A null list counts as empty, so the attachment header and paddings are hidden.
        val hasAttachments = !attachments.isNullOrEmpty()
        topPaddingAttachmentsAdapter.setVisible(hasAttachments)
        titleAttachmentsAdapter.setVisible(hasAttachments)
        bottomPaddingAttachmentsAdapter.setVisible(hasAttachments)
        attachmentAdapter.submitListWithCallback(attachments)

        val helpers = (presenter as LessonPresenterImpl).helpers
        lessonsAdapter.submitListWithCallback(helpers)
        val currentHelper = helpers.firstOrNull { it.isCurrent }
        // The navigation list scrolls to the current helper's index, if one is marked current.
        if (currentHelper != null) binding.rvNavigation.scrollToPosition(helpers.indexOf(currentHelper))

        var showPlay = true
        if (inited) {
            // The last path segment of sourceUrl is passed to playVideo. For example,
            // ".../videos/abc" yields "abc". The play overlay is hidden only when such a segment
            // exists and playback was requested.
            Uri.parse(mainLesson.content.sourceUrl).lastPathSegment?.let {
                playVideo(it)
                showPlay = false
            }
        }
        binding.gPlay.visibility = if (showPlay) View.VISIBLE else View.GONE
    }
}
