/*
 * Runs one small task picked by taskType and casts target to the type that case needs, so one
 * Runnable class serves many unrelated views and library objects. A caller must pair each taskType
 * with a target of the matching type, or the run fails with ClassCastException. Any value not
 * listed falls to the last branch, which expects a RippleHostView.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.graphics.Rect
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.compose.material.ripple.RippleHostView
import androidx.core.view.doOnNextLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.media3.exoplayer.video.PlaybackVideoGraphWrapper
import androidx.media3.ui.PlayerControlView
import androidx.media3.ui.PlayerView

import cloud.galvenor.mobile_sdk.Galvenor
import cloud.galvenor.mobile_sdk.inapp.presentation.InAppMessageViewDisplayerImpl
import cloud.galvenor.mobile_sdk.inapp.webview.InAppWebViewPrewarmEngine

import com.airbnb.lottie.LottieTask
import com.airbnb.lottie.utils.Utils
import com.alvatra.modules.base.databinding.ViewSearchWidgetHeaderBinding
import com.alvatra.modules.education.databinding.ItemProductGuideBinding
import com.alvatra.modules.report.databinding.ViewReportDescriptionBinding
import com.alvatra.presenters.impl.ReviewsXmlPresenterImpl
import com.alvatra.utils.isEllipsized
import com.alvatra.utils.setVisible
import com.alvatra.views.impl.adapters.ProductGuidesAdapter
import com.alvatra.views.impl.adapters.singles.DescriptionAdapter
import com.alvatra.views.impl.adapters.singles.HeaderSearchAdapter
import com.alvatra.views.impl.fragments.HeaderFragment
import com.alvatra.views.impl.fragments.RegistrationFragment
import com.alvatra.views.impl.fragments.ReviewsFragment
import com.alvatra.views.impl.widgets.ReviewZoomImageView
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.firebase.inappmessaging.internal.ForegroundNotifier
import com.google.firebase.installations.FirebaseInstallations
import com.google.maps.android.collections.MapObjectManager

import io.appmetrica.analytics.impl.Ib
import io.evrimex.sdk.settings.EvrimexSettingsView
import io.evrimex.sdk.view.EvrimexPlayerView
import io.evrimex.sdk.view.EvrimexTimeBar

import java.io.ByteArrayInputStream

import kotlinx.coroutines.Job

class TaskDispatcher(@JvmField val taskType: Byte, @JvmField val target: Any?) : Runnable {
    /**
     * The secondary constructor selects case 11 and keeps only the layout as the target; the
     * settings view is not stored.
     */
    constructor(settingsView: EvrimexSettingsView, layout: LinearLayout) : this(11, layout)

    override fun run() {
        when (this.taskType.toInt()) {
            // Shows the more button only while the description text is ellipsized.
            0 -> ((target as DescriptionAdapter).binding as ViewReportDescriptionBinding).moreButton.setVisible(
                isEllipsized(((target as DescriptionAdapter).binding as ViewReportDescriptionBinding).descriptionText)
            )
            1 -> (target as FirebaseInstallations).doRegistrationOrRefresh(false)
            2 -> {
                val t = target as ForegroundNotifier
                // b stays true only when b is true and c is false: true/true gives false, false
                // with either c gives false, and true/false gives true.
                t.b = when {
                    t.b && t.c -> false
                    !t.b -> false
                    else -> true
                }
            }

            3 -> (target as TextView).setTextIsSelectable(true)
            4 -> {
                (target as FragmentManager).mBackStackChangeListeners.forEach { listener -> listener.javaClass }
            }

            5 -> {
                // Skipped once the fragment's view is destroyed, so the binding is not touched
                // after teardown.
                if (!(target as HeaderFragment).viewDestroyed) {
                    (target as HeaderFragment).binding.moreButton.visibility = if (isEllipsized((target as HeaderFragment).binding.headerText)) View.VISIBLE else View.GONE
                }
            }

            // Passes the current search text to the listener; nothing happens when no listener is
            // set.
            6 -> (target as HeaderSearchAdapter).listener?.onQueryChanged(((target as HeaderSearchAdapter).binding as ViewSearchWidgetHeaderBinding).searchInput.text.toString())
            7 -> callHidden(Ib::class.java, "a", target as Ib)
            8 -> (target as InAppMessageViewDisplayerImpl).f?.onClose()
            9 -> (target as InAppWebViewPrewarmEngine).run {
                val log: (String) -> Unit = b
                // f and g are reset and e is cleared before cleanup starts, so the engine no
                // longer holds the WebView even if cleanup throws.
                f = null
                g = false
                val webView = e
                if (webView != null) {
                    e = null
                    // Cleanup and destroy are wrapped separately, so a failing cleanup step still
                    // lets destroy run; each failure goes to the log function taken from b.
                    runCatching {
                        webView.stopLoading()
                        webView.loadUrl("about:blank")
                        webView.clearHistory()
                        webView.removeAllViews()
                    }.exceptionOrNull()?.let { log("release cleanup failed: $it") }
                    runCatching {
                        webView.destroy()
                        log("prewarm WebView released")
                    }.exceptionOrNull()?.let { log("release failed: $it") }
                }
            }
            10 -> EvrimexPlayerView.w(target as EvrimexPlayerView)
            11 -> EvrimexSettingsView.b(target as LinearLayout, 0.0f, null)
            12 -> (target as EvrimexTimeBar).e(false)
            // A null target is allowed and skips the cancel.
            13 -> (target as Job?)?.cancel(null)
            14 -> Utils.closeQuietly(target as ByteArrayInputStream)
            15 -> (target as LottieTask<*>).notifyListeners()
            16 -> (target as MapObjectManager<*, *>).setListenersOnUiThread()
            17 -> callHiddenOn(target as MaterialButton, "r")
            18 -> Galvenor.g.run {
                val tempPushResultsCache = target as Map<String, String>
                // Each callback under a key is invoked with the value of the cache's first entry,
                // or null when the cache is empty, and its key is then removed.
                val keyIterator = keys.iterator()
                while (keyIterator.hasNext()) {
                    val key = keyIterator.next()
                    get(key)?.invoke(tempPushResultsCache.entries.firstOrNull()?.value)
                    remove(key)
                }
            }

            19 -> Galvenor.h.run {
                val pushToken = target as String
                // Follows the same pattern as case 18, but each callback receives the push token
                // string.
                val keyIterator = keys.iterator()
                while (keyIterator.hasNext()) {
                    val key = keyIterator.next()
                    get(key)?.invoke(pushToken)
                    remove(key)
                }
            }

            20 -> {
                (target as PlaybackVideoGraphWrapper).pendingFlushCount--
            }
            21 -> callHiddenOn(target as PlayerControlView, "s")
            22 -> (target as PlayerView).invalidate()
            23 -> (target as ProcessLifecycleOwner).run {
                val dispatcher = registry

                // ON_PAUSE is sent only when the resumed count is zero; ON_STOP also needs a zero
                // started count and a pause already sent, so stop never comes before pause.
                if (resumedCounter == 0) {
                    pauseSent = true
                    dispatcher.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                }

                if (startedCounter == 0 && pauseSent) {
                    dispatcher.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
                    stopSent = true
                }
            }

            24 -> (target as ProductGuidesAdapter.ViewHolder).run {
                val descriptionView = (binding as ItemProductGuideBinding).descriptionText
                val layout = descriptionView.layout
                (binding as ItemProductGuideBinding).descriptionText.visibility = if (layout.getEllipsisCount(0) == 0) View.VISIBLE else View.GONE
            }

            25 -> (target as RegistrationFragment).run {
                // Smoothly scrolls the scroll view down to the anchor view's top offset.
                binding.scrollView.smoothScrollTo(0, binding.scrollAnchor.top)
            }

            26 -> {
                val view: View = target as MaterialCardView
                // Asks the parents to bring the whole card on screen, with immediate set to true
                // so no animated scroll is used.
                view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
            }
            27 -> ReviewZoomImageView.fitImageDeferred(target as ReviewZoomImageView)
            28 -> {
                val fragment = target as ReviewsFragment
                // The flag is set only after a successful scroll, so a miss lets a later run try
                // again.
                if (!fragment.scrolledToSelected) {
                    val selectedReview = (fragment.requirePresenter() as ReviewsXmlPresenterImpl).selectedReview
                    if (selectedReview != null) {
                        // Matches by id when the selected review has one, otherwise by its content
                        val index = (fragment.requirePresenter() as ReviewsXmlPresenterImpl).reviews.indexOfFirst { review ->
                            selectedReview.id != null && review.id == selectedReview.id ||
                                review.comment == selectedReview.comment &&
                                review.principal == selectedReview.principal &&
                                review.date == selectedReview.date
                        }
                        // The index is also checked against the adapter's item count before any
                        // scrolling.
                        if (index >= 0 && index < fragment.reviewsAdapter.itemCount) {
                            // The listener is attached before scrolling, so the layout that the
                            // scroll triggers starts the postponed enter transition.
                            fragment.binding.reviewsList.doOnNextLayout { fragment.startPostponedEnterTransition() }
                            fragment.binding.reviewsList.layoutManager?.scrollToPosition(index)
                            fragment.scrolledToSelected = true
                        }
                    }
                }
            }
            else -> callHidden(RippleHostView::class.java, "a", target as RippleHostView)
        }

    }
}
