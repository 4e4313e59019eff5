/*
 * Packs many unrelated one-shot actions into one Runnable. The constructor stores a target, an
 * argument and a __kind byte, and run casts target and argument to the types that kind expects and
 * performs that single action. Kinds 0 to 28 each have their own branch, and any other value falls
 * to the last branch, which feeds the argument to a media Consumer. A mismatch between kind and
 * objects shows up only when run executes, as a ClassCastException or as a NullPointerException
 * from a !!. Several branches reach private fields and methods by name, and writeHidden at the end
 * of the file sets such fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.app.job.JobParameters
import android.content.Context
import android.graphics.Rect
import android.media.AudioManager
import android.media.metrics.NetworkEvent
import android.media.metrics.PlaybackErrorEvent
import android.media.metrics.PlaybackMetrics
import android.media.metrics.PlaybackStateEvent
import android.media.metrics.TrackChangeEvent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedDispatcher
import androidx.fragment.app.DefaultSpecialEffectsController
import androidx.fragment.app.FragmentTransitionImpl
import androidx.fragment.app.SpecialEffectsController
import androidx.media3.common.audio.AudioManagerCompat
import androidx.media3.common.util.ConditionVariable
import androidx.media3.common.util.Consumer
import androidx.media3.exoplayer.CodecParameters
import androidx.media3.exoplayer.FormatHolder
import androidx.media3.exoplayer.analytics.MediaMetricsListener
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.media3.exoplayer.mediacodec.MediaCodecRenderer
import androidx.media3.exoplayer.source.MediaSourceEventListener
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.constraints.ConstraintListener
import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.impl.utils.cancel
import androidx.transition.FragmentTransitionSupport
import cloud.galvenor.mobile_sdk.inapp.webview.InAppWebViewPrewarmEngine
import com.alvatra.arch.views.impl.utils.ImageLoader
import com.alvatra.models.contract.data.gate.AbstractOrderEntry
import com.alvatra.models.contract.data.gate.CatalogPage
import com.alvatra.models.contract.data.gate.education.Course
import com.alvatra.modules.cart.databinding.ViewKitTopBinding
import com.alvatra.modules.education.databinding.ItemCourseBinding
import com.alvatra.presenters.impl.CatalogPagesPresenterImpl
import com.alvatra.presenters.impl.KitEditPresenterImpl
import com.alvatra.views.impl.adapters.CourseAdapter
import com.alvatra.views.impl.adapters.base.BaseCartAdapter
import com.alvatra.views.impl.fragments.CatalogPagesFragment
import com.alvatra.views.impl.fragments.KitEditFragment
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.button.MaterialButton
import com.google.common.base.Preconditions
import com.google.firebase.abt.AbtException
import com.google.firebase.abt.AbtExperimentInfo
import com.google.firebase.inappmessaging.`ExperimentPayloadProto$ExperimentPayload`
import com.google.firebase.inappmessaging.internal.AbtIntegrationHelper
import com.google.firebase.inappmessaging.internal.Logging
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.ImageDownload
import io.appmetrica.analytics.impl.Ag
import io.appmetrica.analytics.impl.M9
import io.appmetrica.analytics.impl.sg
import java.util.Date
import java.util.UUID
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.android.HandlerContext

/**
 * Runnable that performs one of several actions on [target] and [argument], chosen by [__kind].
 */
class DispatchRunnable(
    @JvmField val target: Any?,
    @JvmField val argument: Any?,
    @JvmField val __kind: Byte
) : Runnable {
    /**
     * Each branch reads target and argument only when run executes, so changes made to those
     * objects after construction are seen.
     */
    override fun run() {
        when (__kind.toInt()) {
            0 -> {
                val helper = target as AbtIntegrationHelper
                val payload = argument as `ExperimentPayloadProto$ExperimentPayload`
                // t() is wrapped in Date, which treats it as milliseconds since the epoch; an
                // AbtException is logged under FIAM.Headless and not rethrown, so a failed report
                // ends the branch quietly.
                try {
                    Logging.a("Updating active experiment: " + payload.toString())
                    helper.a.reportActiveExperiment(
                        AbtExperimentInfo(
                            payload.s(),
                            payload.x(),
                            payload.v(),
                            Date(payload.t()),
                            payload.w(),
                            payload.u()
                        )
                    )
                } catch (e: AbtException) {
                    Log.e(
                        "FIAM.Headless",
                        "Unable to set experiment as active with ABT, missing analytics?\n" + e.message
                    )
                }
            }
            1 -> {
                val context = target as Context
                val condition = argument as ConditionVariable
                // The manager is stored before open(), so any thread blocked on the condition
                // finds it already set once it is released.
                AudioManagerCompat.audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                condition.open()
            }
            2 -> {
                val dispatcher = target as AudioRendererEventListener.EventDispatcher
                // The !! makes a dispatcher with no listener throw NullPointerException rather
                // than skip the event; kind 3 follows the same rule.
                val listener = dispatcher.listener!!
                listener.onAudioDecoderReleased(argument as String)
            }
            3 -> {
                val dispatcher = target as AudioRendererEventListener.EventDispatcher
                val listener = dispatcher.listener!!
                listener.onAudioCodecParametersChanged(argument as CodecParameters)
            }
            4 -> {
                val adapter = target as BaseCartAdapter
                val entry = argument as AbstractOrderEntry
                // The entry's own current quantity is passed as the new quantity, so the adapter
                // reprocesses the value it already holds.
                adapter.onQuantityChange(entry, entry.quantity)
            }
            // element is read when run executes, so the latest value stored in the ref is the
            // state applied.
            5 -> {
                (target as BottomSheetBehavior<*>).setState((argument as Ref.IntRef).element)
            }
            6 -> {
                // Work is cancelled by the UUID's string form.
                val id = (argument as UUID).toString()
                cancel(target as WorkManagerImpl, id)
            }
            7 -> {
                // Nothing happens unless the view is attached, the page is non-null and the
                // fragment returns an images adapter.
                val fragment = target as CatalogPagesFragment
                val page = argument as CatalogPage?
                if (fragment.isViewAttached() && page != null) {
                    val adapter = callHiddenOn(fragment, "getImagesAdapter")
                    if (adapter != null) {
                        // position is the page the presenter now shows, and it becomes the
                        // adapter's activePosition below.
                        val position = readHidden(fragment.presenter as CatalogPagesPresenterImpl, "currentPosition") as Int
                        val videoPlayer = readHidden(adapter, "videoPlayer")
                        writeHidden(adapter, "videoRequested", true)
                        // videoRequested is set, and the adapter's pendingRunnable is dropped from
                        // the fragment's handler if it is still queued, before any holder is
                        // touched.
                        fragment.handler.removeCallbacks(readHidden(adapter, "pendingRunnable") as Runnable)
                        val previousPosition = readHidden(adapter, "activePosition") as Int
                        // Reset the page that was active before
                        if (previousPosition != -1) {
                            // -1 means no page is active, so there is nothing to reset; otherwise
                            // the old holder, if one is returned, has its overlay hidden and
                            // cleared and its player detached.
                            val previousHolder =
                                callHiddenOn(adapter, "holderAt", previousPosition) as CatalogPagesFragment.ViewPagerImagesAdapter.ViewHolder?
                            if (previousHolder != null) {
                                previousHolder.binding.overlayView.visibility = View.GONE
                            }
                            if (previousHolder != null) {
                                previousHolder.binding.overlayView.alpha = 0.0f
                            }
                            if (previousHolder != null) {
                                previousHolder.binding.playerView.setPlayer(null)
                            }
                        }
                        // activePosition is written only after the old value was read; e.g. moving
                        // from page 2 to page 3 resets holder 2 and then stores 3.
                        writeHidden(adapter, "activePosition", position)
                        val holder =
                            callHiddenOn(adapter, "holderAt", position) as CatalogPagesFragment.ViewPagerImagesAdapter.ViewHolder?
                        if (page.video != null) {
                            if (holder != null) {
                                holder.binding.playerView.setPlayer(videoPlayer?.let { readHidden(it, "c") } as androidx.media3.common.Player?)
                            }
                            val urlSafe = page.video?.urlSafe
                            val uri = if (urlSafe != null) Uri.parse(urlSafe) else null
                            // The adapter's playerListener is passed to L on the player held in c
                            // whenever both exist, even if the URL later fails to parse.
                            if (videoPlayer != null) {
                                val player = readHidden(videoPlayer, "c")
                                if (player != null) {
                                    callHiddenOn(player, "L", readHidden(adapter, "playerListener"))
                                }
                            }
                            // The video is requested only when urlSafe parses to a URI with a
                            // non-null last path segment and videoPlayer exists; that segment goes
                            // to a together with objects built by newHidden with kinds 26 and 25.
                            if (uri != null) {
                                val lastPathSegment = uri.lastPathSegment
                                if (lastPathSegment != null && videoPlayer != null) {
                                    callHiddenOn(videoPlayer, "a",
                                        lastPathSegment,
                                        newHidden("unnamed.DispatchCallback", 26.toByte(), adapter),
                                        newHidden("unnamed.DispatchNoArgCallback", 25.toByte())
                                    )
                                }
                            }
                        } else if (page.overlay != null) {
                            if (holder != null) {
                                holder.binding.overlayView.visibility = View.VISIBLE
                            }
                            if (holder != null) {
                                holder.binding.overlayView.alpha = 1.0f
                            }
                        } else {
                            writeHidden(adapter, "activePosition", -1)
                        }
                        // The image view gets the overlay URL, which is null when the page has no
                        // overlay.
                        if (holder?.binding?.imageView != null) {
                            ImageLoader.loadImage(page.overlay?.urlSafe, holder.binding.imageView)
                        }
                    }
                }
            }
            8 -> {
                val activity = target as ComponentActivity
                val dispatcher = argument as OnBackPressedDispatcher
                activity.addObserverForBackInvoker(dispatcher)
            }
            9 -> {
                @Suppress("UNCHECKED_CAST")
                val listeners = target as List<ConstraintListener<Any?>>
                val tracker = argument as ConstraintTracker<*>
                // state is read again for each listener, so each one receives the tracker's value
                // at the moment of its own callback.
                for (listener in listeners) {
                    val state = tracker.state
                    listener.onConstraintChanged(state)
                }
            }
            10 -> {
                val holder = target as CourseAdapter.ViewHolder
                val course = argument as Course
                val binding = holder.binding as ItemCourseBinding
                // getEllipsisCount(0) counts characters cut from the first line; e.g. 12 hides the
                // description, while 0 shows it.
                val layout = binding.descriptionView.layout
                binding.descriptionView.visibility =
                    if (layout.getEllipsisCount(0) == 0) View.VISIBLE else View.GONE
                // notStartedView is shown only when the course has no progress value.
                binding.notStartedView.visibility = if (course.progress == null) View.VISIBLE else View.GONE
            }
            11 -> {
                (target as DefaultSpecialEffectsController).applyContainerChangesToOperation(argument as SpecialEffectsController.Operation)
            }
            12 -> {
                // A new FragmentTransitionSupport is created on each run just to fill rect with
                // the view's bounds on screen.
                FragmentTransitionSupport().getBoundsOnScreen(target as View, argument as Rect)
            }
            13 -> {
                val messaging = target as FirebaseMessaging
                @Suppress("UNCHECKED_CAST")
                val source = argument as TaskCompletionSource<Any?>
                // The blocking token fetch runs on whichever thread executes this runnable; any
                // Exception completes the task as failed instead of escaping run.
                try {
                    source.setResult(messaging.blockingGetToken())
                } catch (e: Exception) {
                    source.setException(e)
                }
            }
            14 -> {
                @Suppress("UNCHECKED_CAST")
                with(target as CancellableContinuationImpl<Any?>) { (argument as HandlerContext).resumeUndispatched(Unit) }
            }
            15 -> {
                val tracker = target!!
                val pathwayId = argument as String
                // checkNotNull throws NullPointerException when k is null, which stops the branch
                // before pathwayId is removed from i.
                Preconditions.checkNotNull(readHidden(tracker, "k"))
                (readHidden(tracker, "i") as MutableCollection<*>).remove(pathwayId)
                if (readHidden(tracker, "m") != null) {
                    // -9223372036854775807L stands for an unset time
                    callHiddenOn(tracker, "d", -9223372036854775807L)
                }
            }
            16 -> {
                val download = target as ImageDownload
                @Suppress("UNCHECKED_CAST")
                val source = argument as TaskCompletionSource<Any?>
                try {
                    // Same completion rule as kind 13, applied to the blocking image download.
                    source.setResult(download.blockingDownload())
                } catch (e: Exception) {
                    source.setException(e)
                }
            }
            17 -> {
                val engine = target as InAppWebViewPrewarmEngine
                @Suppress("UNCHECKED_CAST")
                val callback = argument as (String?) -> Unit
                val webView = engine.e
                // The script runs only when e is set and i is false; every other path answers the
                // callback with null.
                if (webView != null && !engine.i) {
                    val failure = runCatching {
                        // The script returns "count:ms", the number of resource timing entries and
                        // the rounded milliseconds since the latest responseEnd, or an empty
                        // string if it throws; e.g. 12 entries whose latest ended at 800 with now
                        // at 1300 give "12:500", which evaluateJavascript delivers as a JSON
                        // string.
                        webView.evaluateJavascript(
                            "(function(){try{var e=performance.getEntriesByType('resource');var l=0;for(var i=0;i<e.length;i++){var r=e[i].responseEnd;if(r>l)l=r}return e.length+':'+Math.round(performance.now()-l)}catch(t){return''}})()"
                        ) { value -> callback.invoke(value) }
                    }.exceptionOrNull()
                    // If the call fails synchronously, the failure text goes to b and the callback
                    // gets null, so the callback still receives one answer.
                    if (failure != null) {
                        engine.b.invoke("evaluateJavaScript failed: $failure")
                        callback.invoke(null)
                    }
                } else {
                    callback.invoke(null)
                }
            }
            // needsReschedule is passed as false, so the scheduler is not asked to run the job
            // again.
            18 -> {
                (target as JobInfoSchedulerService).jobFinished(argument as JobParameters, false)
            }
            19 -> {
                val fragment = target as KitEditFragment
                val bundle = argument as Bundle
                val presenter = fragment.presenter as KitEditPresenterImpl
                // The !! throws when the bundle has no "result" string; the title is read back
                // from the presenter, so it shows the value just stored.
                presenter.kitName = bundle.getString("result")!!
                val viewFragment = presenter.view as KitEditFragment
                val topAdapter = viewFragment.topAdapter
                (topAdapter.binding as ViewKitTopBinding).titleView.setText(
                    (viewFragment.presenter as KitEditPresenterImpl).kitName
                )
            }
            // Kinds 20 and 21 both call M9's static a by name; they differ only in the types of
            // the two arguments.
            20 -> {
                callHidden(M9::class.java, "a", target as sg, argument as Ag)
            }
            21 -> {
                callHidden(M9::class.java, "a", target as M9, argument as sg)
            }
            22 -> {
                val button = target as MaterialButton
                val action = argument as Runnable
                // The action runs first; after that, any saved layout params are restored and then
                // cleared together with the saved width, so a later run has nothing left to
                // restore.
                action.run()
                val params = readHidden(button, "originalLayoutParams")
                if (params != null) {
                    button.layoutParams = params as android.view.ViewGroup.LayoutParams
                    MaterialButton::class.java.getDeclaredField("originalLayoutParams").apply { isAccessible = true }.set(button, null)
                    MaterialButton::class.java.getDeclaredField("originalWidth").apply { isAccessible = true }.setFloat(button, -2.1474836E9f)
                }
                // requestLayout runs whether or not params were restored.
                button.requestLayout()
            }
            23 -> {
                val renderer = target as MediaCodecRenderer
                // readSource is called with flags 0 to fill the renderer's buffer, and its result
                // code is stored in readDataResultHolder.
                renderer.readDataResultHolder.set(renderer.readSource(argument as FormatHolder, renderer.buffer, 0))
            }
            // Kinds 24 to 28 each forward one metrics object to the playbackSession report method
            // for that object's type.
            24 -> {
                (target as MediaMetricsListener).playbackSession.reportTrackChangeEvent(argument as TrackChangeEvent)
            }
            25 -> {
                (target as MediaMetricsListener).playbackSession.reportNetworkEvent(argument as NetworkEvent)
            }
            26 -> {
                (target as MediaMetricsListener).playbackSession.reportPlaybackErrorEvent(argument as PlaybackErrorEvent)
            }
            27 -> {
                (target as MediaMetricsListener).playbackSession.reportPlaybackMetrics(argument as PlaybackMetrics)
            }
            28 -> {
                (target as MediaMetricsListener).playbackSession.reportPlaybackStateEvent(argument as PlaybackStateEvent)
            }
            else -> {
                // Every kind outside 0 to 28 lands here, so an unexpected kind whose target is not
                // a Consumer fails with ClassCastException.
                @Suppress("UNCHECKED_CAST")
                (target as Consumer<MediaSourceEventListener>).accept(argument as MediaSourceEventListener)
            }
        }
    }

    /**
     * Builds the kind-12 runnable, with view as target and rect as argument, so run fills rect
     * with the view's bounds on screen.
     */
    constructor(
        transitionImpl: FragmentTransitionImpl,
        view: View,
        rect: Rect
    ) : this(view, rect, 12)
}

/** Sets a field that the target's class keeps private, as ComposeCalls' readHidden reads one. */
private fun writeHidden(target: Any, name: String, value: Any?) =
    target.javaClass.getDeclaredField(name).apply { isAccessible = true }.set(target, value)
