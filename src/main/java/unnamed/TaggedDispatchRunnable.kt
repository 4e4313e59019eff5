/*
 * Runs one of many unrelated deferred UI and media actions, chosen by a numeric kind. The
 * constructor stores a kind and a target, and run() casts the target to the type that kind expects
 * and performs that single action. Callers must pair each kind with a target of the matching type,
 * or run() fails with a ClassCastException. The file-level suppression lets the code use members
 * that are not normally visible, such as compat.view and checkingForSemanticsChanges.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.os.Build
import android.os.Trace
import android.text.Layout
import android.view.View
import androidx.activity.ComponentDialog
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat
import androidx.fragment.app.FragmentTransition
import androidx.media3.common.BasePlayer
import androidx.media3.common.VideoFrameProcessor
import androidx.media3.common.audio.AudioBecomingNoisyManager
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
import androidx.media3.exoplayer.audio.AudioCapabilitiesReceiver
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.util.SpatializerWrapper
import androidx.media3.ui.DefaultTimeBar
import com.alvatra.arch.presenters.contract.NavigationPresenter
import com.alvatra.arch.views.impl.activities.BaseActivity
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.arch.views.impl.fragments.BaseFragment
import com.alvatra.models.contract.data.getGenericName
import com.alvatra.modules.base.databinding.ItemBirthDateBinding
import com.alvatra.modules.education.databinding.ItemCourseInfoBinding
import com.alvatra.presenters.impl.CartPresenterImpl
import com.alvatra.presenters.impl.DeliveryAddressPointPresenterImpl
import com.alvatra.views.impl.adapters.BaseCourseAdapter
import com.alvatra.views.impl.adapters.BaseWebinarsAdapter
import com.alvatra.views.impl.adapters.singles.CourseInfoAdapter
import com.alvatra.views.impl.adapters.singles.DateAdapterN
import com.alvatra.views.impl.fragments.ArtSearchFragment
import com.alvatra.views.impl.fragments.BaseProductDetailsFragment
import com.alvatra.views.impl.fragments.CartFragment
import com.alvatra.views.impl.fragments.CatalogPagesFragment
import com.alvatra.views.impl.fragments.DashboardFragment
import com.alvatra.views.impl.fragments.DeliveryAddressPointFragment
import com.zaldelin.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.carousel.CarouselLayoutManager
import io.appmetrica.analytics.impl.B0
import java.util.ArrayList
import kotlin.jvm.internal.Ref

/**
 * Runs one of several deferred actions, selected by [kind], on [target].
 */
class TaggedDispatchRunnable(val kind: Byte, val target: Any) : Runnable {
    /**
     * Each call takes exactly one branch. Any kind outside 0 to 28, including every negative byte,
     * falls to the else branch, which expects a DeliveryAddressPointFragment.
     */
    override fun run() {
        when (kind.toInt()) {
            0 -> (target as AbstractComposeView).disposeComposition()
            1 -> {
                val compat = target as AndroidComposeViewAccessibilityDelegateCompat
                // Layout is measured first so the following semantics check sees current bounds.
                // Each trace section is closed in finally, so a throw cannot leave a section open
                // and unbalance the trace.
                Trace.beginSection("Compose:semantics:measureAndLayout")
                try {
                    compat.view.measureAndLayout(true)
                } finally {
                    Trace.endSection()
                }
                Trace.beginSection("Compose:semantics:checkForSemanticsChanges")
                try {
                    compat.checkForSemanticsChanges()
                } finally {
                    Trace.endSection()
                }
                // The flag is cleared only after both steps finish. If either step throws, the
                // exception propagates and the flag stays set.
                compat.checkingForSemanticsChanges = false
            }
            // When no action mode is held, the value is null and nothing is finished.
            2 -> (readHidden(target as AndroidTextContextMenuToolbarProvider, "actionMode") as android.view.ActionMode?)?.finish()
            3 -> (target as ArtSearchFragment).binding.searchInput.setText("")
            4 -> {
                val manager = target as AudioBecomingNoisyManager
                (readHidden(manager, "context") as android.content.Context).unregisterReceiver(readHidden(manager, "receiver") as android.content.BroadcastReceiver)
            }
            5 -> callHiddenOn(target as AudioCapabilitiesReceiver, "c")
            6 -> {
                @Suppress("UNCHECKED_CAST")
                val listeners = target as ListenerSet<Any>
                // The call runs only on the thread stored in the listener set. On any other thread
                // this kind does nothing.
                if (Thread.currentThread() == readHidden(listeners, "thread")) {
                    callHiddenOn(listeners, "f", -1, newHidden("androidx.media3.exoplayer.audio.a_2", 1.toByte()))
                }
            }
            7 -> callHiddenOn(target as B0, "o")
            // Kinds 8 and 9 both invoke the function and discard its result.
            8 -> (target as Function0<*>).invoke()
            9 -> (target as Function0<*>).invoke()
            10 -> {
                val activity = target as BaseActivity
                activity.clearBackStack()
            }
            11 -> {
                val holder = target as BaseCourseAdapter.ViewHolder
                val textLayout = holder.categoryView.layout
                holder.categoryView.visibility = if (textLayout.getEllipsisCount(0) == 0) View.VISIBLE else View.GONE
            }
            12 -> (target as BaseFragment<*>).initViewSafely()
            13 -> {
                val fragment = target as BaseProductDetailsFragment
                // The scroll is restored only while the fragment is added. Otherwise the task does
                // nothing.
                if (fragment.isAdded) {
                    // Restores the saved position lastOffset with a pixel offset of 0. A null
                    // layout manager skips the scroll.
                    fragment.layoutManager?.scrollToPositionWithOffset(fragment.impl.lastOffset, 0)
                }
            }
            14 -> {
                val holder = target as BaseWebinarsAdapter.ViewHolder
                // Unlike kind 11, this kind handles missing pieces. A null layout sets the view to
                // GONE, and a null categoryView skips the assignment entirely.
                var layout: Layout? = null
                val view = holder.categoryView
                if (view != null) {
                    layout = view.layout
                }
                holder.categoryView?.visibility =
                    if (layout != null && layout.getEllipsisCount(0) == 0) View.VISIBLE else View.GONE
            }
            // Moves the sheet to its hidden state.
            15 -> (target as BottomSheetBehavior<*>).setState(BottomSheetBehavior.STATE_HIDDEN)
            16 -> callHiddenOn(target as CarouselLayoutManager, "refreshKeylineState")
            17 -> {
                val fragment = target as CartFragment
                // Both getString and the binding need an attached fragment, so the texts are
                // updated only while it is added.
                if (fragment.isAdded) {
                    val sumText = fragment.binding.totalSumText
                    val sumTemplate = fragment.getString(R.string.label_sum_cart)
                    val cart = (fragment.presenter as CartPresenterImpl).cart
                    // A missing cart, price or corrected value formats the template with an empty
                    // string.
                    val correctedValue = cart?.totalPrice?.correctedValue ?: ""
                    sumText.text = String.format(sumTemplate, correctedValue)
                    val pointsText = fragment.binding.totalPointsText
                    val pointsTemplate = fragment.getString(R.string.label_balls)
                    // The cart is read from the presenter a second time, so both reads reflect the
                    // presenter's cart at this moment.
                    val pointsCart = (fragment.presenter as CartPresenterImpl).cart
                    val formattedValue = pointsCart?.totalPoints?.formattedValue ?: ""
                    pointsText.text = String.format(pointsTemplate, formattedValue)
                }
            }
            18 -> {
                val adapter = target as CatalogPagesFragment.ViewPagerImagesAdapter
                // The holder is looked up at the adapter's current position. When no holder is
                // bound there, the result is null and nothing happens.
                val holder = callHiddenOn(adapter, "findViewHolder", readHidden(adapter, "currentPosition"))
                    as CatalogPagesFragment.ViewPagerImagesAdapter.ViewHolder?
                if (holder != null) {
                    (readHidden(adapter, "player")?.let { readHidden(it, "c") } as BasePlayer?)?.setPlayWhenReady(true)
                    val cover = holder.binding.videoCover
                    cover.visibility = View.VISIBLE
                    // The alpha animates from its current value up to 1.
                    cover.animate().alpha(1.0f)
                }
            }
            // Cancels the dialog.
            19 -> (target as ComponentDialog).cancel()
            20 -> {
                val adapter: SingleViewAdapter<*> = target as CourseInfoAdapter
                val layout = (adapter.binding as ItemCourseInfoBinding).description.layout
                val ellipsized = layout.getEllipsisCount(layout.lineCount - 1) > 0
                (adapter.binding as ItemCourseInfoBinding).moreButton.visibility =
                    if (ellipsized) View.VISIBLE else View.GONE
            }
            21 -> {
                val fragment = target as DashboardFragment
                // refreshWebinars runs first, and its result is what scheduleNextRefresh receives.
                fragment.scheduleNextRefresh(fragment.refreshWebinars())
            }
            // Clears the birth date input by setting empty text.
            22 -> ((target as DateAdapterN).binding as ItemBirthDateBinding).birthDateInput.setText("")
            23 -> {
                val collector = target as DefaultAnalyticsCollector
                // The player-released event goes to every listener, then the listener set is
                // released.
                collector.releaseInternal()
            }
            // The element is read when run() executes, so the function held at that moment is the
            // one called. A null element means no call.
            24 -> ((target as Ref.ObjectRef<*>).element as Function0<*>?)?.invoke()
            25 -> {
                @Suppress("UNCHECKED_CAST")
                FragmentTransition.setViewVisibility(target as ArrayList<View>, View.INVISIBLE)
            }
            // Ends scrubbing and passes false for the cancel argument.
            26 -> (target as DefaultTimeBar).stopScrubbing(false)
            27 -> {
                val selector = target as DefaultTrackSelector
                // A spatializer state change re-checks the audio channel count constraints, which
                // invalidates the selection when they apply.
                selector.maybeInvalidateForAudioChannelCountConstraints()
            }
            // Reports the end of processing to the listener.
            28 -> (target as VideoFrameProcessor.Listener).onEnded()
            else -> {
                val fragment = target as DeliveryAddressPointFragment
                // The binding is touched only while the fragment is added. Otherwise this kind
                // does nothing.
                if (fragment.isAdded) {
                    val modeText = fragment.binding.deliveryModeText
                    val userDeliveryPoint =
                        (fragment.presenter as DeliveryAddressPointPresenterImpl).pointAddress.userDeliveryPoint
                    val deliveryMode = userDeliveryPoint?.deliveryMode
                    // A null delivery point or mode sets the text to null, which clears the view.
                    modeText.text = deliveryMode?.getGenericName()
                }
            }
        }
    }
}
