/*
 * Shows one webinar: a video player with its poster and header, above a list of concatenated
 * adapters for the description and the attached materials. Playback state lives on the presenter's
 * webinar object. onVideoLoaded sets realDuration in milliseconds, savePosition stores the latest
 * position in whole seconds and flags local completion, and getPlaybackPosition turns it back into
 * milliseconds for resuming. setPlayerActive turns that state into a ProgressHelper, which it
 * either uploads through a WorkManager job or publishes as a "WEBINAR_PROGRESS" result.
 * bindWebinar writes into the adapters created in onCreateView, so it needs that method to have
 * run first.
 */
package com.alvatra.views.impl.fragments

import io.evrimex.sdk.view.EvrimexPlayerView
import com.alvatra.modules.education.databinding.ItemAboutWebinarBinding
import unnamed.ViewBindingFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isGone
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.alvatra.ExpertApp
import com.alvatra.arch.views.impl.adapters.PaddingAdapter
import com.alvatra.arch.views.impl.fragments.BaseFragment
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.arch.views.impl.utils.ImageLoader
import com.alvatra.models.contract.data.gate.education.EducationProgress
import com.alvatra.models.contract.data.gate.education.WebinarProgress
import com.alvatra.models.contract.data.gate.education.screenhelper.ProgressHelper
import com.alvatra.modules.education.databinding.FragmentWebinarBinding
import com.alvatra.presenters.contract.WebinarPresenter
import com.alvatra.presenters.impl.WebinarPresenterImpl
import com.alvatra.utils.serializableToBundle
import com.alvatra.utils.toImageUrl
import com.alvatra.views.contract.WebinarView
import com.alvatra.views.impl.adapters.AttachmentAdapter
import com.alvatra.views.impl.adapters.singles.AboutWebinarAdapter
import com.alvatra.views.impl.adapters.singles.TitleAdapter
import com.alvatra.views.impl.worker.UpdateWebinarProgressWorker
import com.zaldelin.R

import io.evrimex.sdk.models.videos.EvrimexVideo
import io.evrimex.sdk.player.EvrimexVideoPlayer

class WebinarFragment : BaseVideoEducFragment<WebinarPresenter>(), WebinarView {

    lateinit var aboutWebinarAdapter: AboutWebinarAdapter

    lateinit var titleAttachmentsAdapter: TitleAdapter

    lateinit var topPaddingAttachmentsAdapter: PaddingAdapter

    lateinit var bottomPaddingAttachmentsAdapter: PaddingAdapter

    lateinit var attachmentAdapter: AttachmentAdapter


    /**
     * AutoClearedValue ties the binding to this fragment, and onCreateView assigns it again each
     * time the view is created.
     */
    var binding: FragmentWebinarBinding by AutoClearedValue(this)

    /**
     * Clones the current constraints, overrides only the player view's height with param, and
     * reapplies them, so the other constraints stay as they are.
     */
    override fun restoreOrientation(param: Int) {
        val set = ConstraintSet()
        set.clone(binding.constraintLayout)
        set.getConstraint(R.id.player_view).layout.mHeight = param
        set.applyTo(binding.constraintLayout)
        binding.llHeaderPanel.isGone = fullscreen
    }

    override fun onPlayerCreated(player: EvrimexVideoPlayer) {
        binding.playerView.setPlayer(player)
    }

    /**
     * position is in milliseconds, and completion is flagged only when it equals realDuration
     * exactly and realDuration is already known (above zero). The adapter refresh is skipped when
     * the view is detached.
     */
    override fun savePosition(position: Long) {
        (presenter as WebinarPresenterImpl).webinar?.let {
            if (it.realDuration > 0 && position == it.realDuration) {
                it.isLocalComplete = true
                if (isViewAttached()) {
                    aboutWebinarAdapter.notifyItemChanged(0, true)
                }
            }
            // Truncates to whole seconds, for example 125400 ms becomes 125.
            val dbPosition = position / 1000
            // The first save creates the progress record, already COMPLETED if the end was
            // reached; later saves only write the position when the second has changed.
            if (it.progress == null) {
                it.progress = WebinarProgress(
                    if (it.isLocalComplete) EducationProgress.COMPLETED.value else EducationProgress.IN_PROGRESS.value,
                    0L
                ).apply { innerLastPositionSec = dbPosition }
            } else if ((it.progress?.innerLastPositionSec ?: 0L) != dbPosition) {
                it.progress?.innerLastPositionSec = dbPosition
            }
        }
    }

    /**
     * Yields no helper when the duration is still 0, or when innerLastPositionSec equals
     * lastPositionSec and no completion correction is pending.
     */
    override fun setPlayerActive(active: Boolean) {
        val impl = presenter as WebinarPresenterImpl
        val helper = impl.webinar?.let {
            if (it.realDuration == 0L) {
                return@let null
            }
            val position = it.progress?.innerLastPositionSec ?: 0L
            val completed = it.progress?.isCompleted ?: false
            val positionUnchanged = position == it.progress?.lastPositionSec
            // The status is promoted to COMPLETED when playback reached the end locally but the
            // stored progress is not completed. For example, with position 300, lastPositionSec
            // 300 and isLocalComplete true, a helper is still built, with COMPLETED.
            val fix = !completed && it.isLocalComplete
            if (fix) {
                it.progress?.status = EducationProgress.COMPLETED.value
            }
            if (positionUnchanged && !fix) {
                null
            } else {
                ProgressHelper(it.uuid, position, it.progress?.status ?: EducationProgress.IN_PROGRESS.value)
            }
        }

        helper?.let {
            // When active, the presenter is cleared and the progress is queued for upload.
            // Otherwise it is handed back as a screen result under "WEBINAR_PROGRESS".
            if (active) {
                impl.clear()
                // The progress is sent to the server by a background worker
                val data = Data.Builder()
                    .putString("lessonId", helper.uuid)
                    .putString("status", helper.status)
                    .putLong("position", helper.position)
                    .build()
                val request = OneTimeWorkRequest.Builder(UpdateWebinarProgressWorker::class.java)
                    .setInputData(data)
                    .build()
                // enqueue returns at once; WorkManager runs the request apart from this fragment's
                // lifecycle.
                WorkManager.getInstance(ExpertApp.instance).enqueue(request)
            } else {
                (impl.view as BaseFragment<*>).publishResult(serializableToBundle(helper), "WEBINAR_PROGRESS")
            }
        }
    }

    override val container get() = binding.root

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentWebinarBinding.bind(
            inflater.inflate(
                R.layout.fragment_webinar,
                container,
                false
            )
        )
        // Flips the shared fullscreen flag, then applies the new state.
        binding.playerView.setOnFullscreenButtonCallback {
            fullscreen = !fullscreen
            applyFullscreenState(fullscreen)
        }
        EvrimexPlayerView.q(
            binding.playerView,
            requireContext().getColor(R.color.white),
            requireContext().getColor(R.color.white),
            requireContext().getColor(R.color.components_mid_gray)
        )
        binding.vPlay.setOnClickListener {
            presenter.playVideo()
        }
        // The order of this list is the on-screen order: the description, a top padding, the
        // attachments title, a padding, the attachments and a final padding. bindWebinar shows or
        // hides the three attachment header pieces.
        val adapters = mutableListOf<RecyclerView.Adapter<*>>()
        aboutWebinarAdapter = AboutWebinarAdapter { ViewBindingFactory(4).invoke(it) as ItemAboutWebinarBinding }
        adapters.add(aboutWebinarAdapter)
        topPaddingAttachmentsAdapter = PaddingAdapter(32, 32)
        titleAttachmentsAdapter = TitleAdapter(getString(R.string.label_attached_materials))
        bottomPaddingAttachmentsAdapter = PaddingAdapter(16, 16)
        adapters.add(topPaddingAttachmentsAdapter)
        adapters.add(titleAttachmentsAdapter)
        adapters.add(bottomPaddingAttachmentsAdapter)
        attachmentAdapter = AttachmentAdapter {
            presenter.selectAttachment(it)
        }
        adapters.add(attachmentAdapter)
        adapters.add(PaddingAdapter(16, 16))
        binding.rvAbout.layoutManager = LinearLayoutManager(requireContext())
        binding.rvAbout.adapter = ConcatAdapter(ConcatAdapter.Config.DEFAULT, adapters)
        binding.ivBackArrow.setOnClickListener {
            presenter.back()
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Scales the stored seconds back to milliseconds, for example 125 becomes 125000, so a resume
     * drops the sub-second part; the result is 0 when there is no progress.
     */
    override fun getPlaybackPosition(): Long {
        return (((presenter as WebinarPresenterImpl).webinar?.progress?.innerLastPositionSec ?: 0L) * 1000)
    }

    override fun onVideoLoaded(video: EvrimexVideo) {
        (presenter as WebinarPresenterImpl).webinar?.let {
            // The duration is multiplied by 1000, for example 300.5 becomes 300500 ms.
            it.realDuration = (video.duration * 1000).toLong()
            if (!it.isLocalComplete) {
                // Once true, the flag stays true. Otherwise it compares the saved whole seconds,
                // scaled to milliseconds, with the duration: 300 s gives 300000, which does not
                // equal 300500, so the webinar stays incomplete.
                it.isLocalComplete = ((it.progress?.innerLastPositionSec ?: 0L) * 1000) == it.realDuration
            }
        }
    }

    /**
     * Shows the player and play controls when the webinar has video, or else the processing
     * placeholder, and loads the poster only in the video case.
     */
    override fun bindWebinar() {
        (presenter as WebinarPresenterImpl).webinar?.let {
            binding.gPlay.isGone = !it.hasVideo
            binding.playerView.isGone = !it.hasVideo
            binding.llProcessingVideo.isGone = it.hasVideo
            if (it.hasVideo) {
                ImageLoader.getPicasso().load(it.coverUrl?.toImageUrl())
                    .into(binding.ivPoster)
            }
            aboutWebinarAdapter.webinar = it
            aboutWebinarAdapter.notifyItemChanged(0, true)
            // A null or empty attachment list hides the title and both paddings around it.
            val visible = !it.attachments.isNullOrEmpty()
            topPaddingAttachmentsAdapter.setVisible(visible)
            titleAttachmentsAdapter.setVisible(visible)
            bottomPaddingAttachmentsAdapter.setVisible(visible)
            attachmentAdapter.submitList(it.attachments)
        }
    }
}
