/*
 * Bundles six unrelated callbacks behind one function type, with the action code choosing how the
 * four untyped captured values are cast and used. The branches restart an infinite transition
 * animation, share the shown infographics image, clear or toggle product filters and invalidate
 * recompose scopes, commit a dropdown choice, move WorkManager work to the foreground service, and
 * resolve an XML element name. Each branch casts in a fixed slot order, so the creator must place
 * values to match the action, or the casts throw ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableIntState
import android.content.Context
import android.content.Intent

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.TargetBasedAnimation
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.State
import androidx.core.content.ContextCompat
import androidx.work.ForegroundInfo
import androidx.work.Logger
import androidx.work.impl.Processor
import androidx.work.impl.WorkerWrapper
import androidx.work.impl.foreground.SystemForegroundDispatcher
import androidx.work.impl.foreground.SystemForegroundService
import androidx.work.impl.model.WorkSpecDao_Impl
import androidx.work.impl.model.generationalId
import androidx.work.impl.utils.WorkForegroundUpdater

import com.alvatra.models.contract.data.gate.ProductFilter
import com.alvatra.models.contract.data.gate.body.ProductFilterSwitch
import com.alvatra.models.contract.data.gate.infographics.InfographicsImage
import com.alvatra.presenters.impl.ProductFiltersPresenterImpl
import com.alvatra.views.composeimpl.screens.RecomposeScopeWrapper
import com.alvatra.views.impl.viewmodels.impl.InfographicsImagesViewModelImplImpl

import java.util.UUID

import kotlin.Pair
import kotlin.jvm.internal.Ref.ObjectRef

import nl.adaptivity.xmlutil.serialization.XML
import nl.adaptivity.xmlutil.serialization.structure.SafeParentInfo
import nl.adaptivity.xmlutil.serialization.structure.XmlDescriptor

// Runs one of several unrelated actions, chosen by action, on the four captured values.
class MultiActionRunnable(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val action: Byte,
) : () -> Any? {

    /**
     * Places period in the second slot and state in the third, matching the slots that action 0
     * reads in invoke().
     */
    constructor(
        target: Number,
        state: InfiniteTransition.TransitionAnimationState<*, *>,
        period: Number,
        spec: InfiniteRepeatableSpec<*>,
    ) : this(target, period, state, spec, 0)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // The value of each branch is returned, and action codes above 5 all take the XML branch.
        return when (action) {
            0.toByte() -> {
                val inputValue = first as Number
                val anim = third as InfiniteTransition.TransitionAnimationState<Any?, AnimationVector>
                val newPeriod = second as Number
                val sourceSpec = fourth as InfiniteRepeatableSpec<Any?>
                // Compares through equals on the boxed numbers, so an Int 1 against a Float 1.0
                // counts as changed. The target is checked against initialValue and the period
                // against targetValue.
                if (inputValue != anim.initialValue || newPeriod != anim.targetValue) {
                    // The animation is rebuilt from the new values, the transition is asked to
                    // refresh, and the state restarts on the next frame.
                    anim.updateValues(inputValue, newPeriod, sourceSpec)
                }
                Unit
            }
            1.toByte() -> {
                val vm = first as InfographicsImagesViewModelImplImpl
                val images = second as State<List<InfographicsImage>>
                val pageState = third as MutableIntState
                val title = fourth as String

                // The current page index picks the image whose URL is shared; an index outside the
                // list throws IndexOutOfBoundsException.
                vm.shareCert(images.value[pageState.intValue].url, title)
                Unit
            }
            2.toByte() -> {
                val f = first as ProductFilter
                val p = second as ProductFiltersPresenterImpl
                val sc = third as RecomposeScopeImpl
                val sw = fourth as RecomposeScopeWrapper

                // The filter is cleared before the presenter receives it, and both scopes are
                // invalidated afterwards so the composables redraw with the cleared selection.
                f.clearSelected()
                p.updateFilter(f)

                sc.invalidate()
                sw.invalidate()
                Unit
            }
            3.toByte() -> {
                val switchRef = first as ObjectRef<Any?>
                val presenter = second as ProductFiltersPresenterImpl
                val sc = third as RecomposeScopeImpl
                val sw = fourth as RecomposeScopeWrapper

                // The first presenter switch with the target's type is flipped and stored back in
                // the ref, replacing the original object. If no switch matches,
                // NoSuchElementException is thrown and nothing changes.
                val target = switchRef.element as ProductFilterSwitch
                for (candidate in presenter.switches as List<ProductFilterSwitch>) {
                    if (candidate.type != target.type) {
                        continue
                    }
                    candidate.selected = !candidate.selected
                    switchRef.element = candidate
                    sc.invalidate()
                    sw.invalidate()
                    return Unit
                }
                throw NoSuchElementException("Collection contains no element matching the predicate.")
                null
            }
            4.toByte() -> {
                val pairs = first as MutableState<Any?>
                val target = second as Pair<*, *>
                val expanded = third as MutableState<Boolean>
                val onSelected = fourth as (Any?) -> Any?

                pairs.value = target
                expanded.value = false
                onSelected(target)
                Unit
            }
            5.toByte() -> {
                val updater = first as WorkForegroundUpdater
                val requestId = second as UUID
                val update = third as ForegroundInfo
                val context = fourth as Context

                // The UUID's string form is the key both for the work spec lookup and for the
                // processor.
                val id = requestId.toString()
                val spec = updater.mWorkSpecDao.getWorkSpec(id)
                // Proceeds only when the work spec exists and is not finished. Otherwise the call
                // is rejected as coming after the work signalled completion.
                if (spec != null && !spec.state.isFinished) {
                    // The processor moves the running work to the foreground service under its
                    // lock, taking a wake lock the first time.
                    updater.mForegroundProcessor.startForeground(id, update)
                    // The generational id supplies the work spec id and generation sent with the
                    // notification.
                    val workGenerationId = spec.generationalId()
                    val intent = Intent(context, SystemForegroundService::class.java)
                    // ACTION_NOTIFY hands the notification, its id and the foreground service type
                    // to SystemForegroundService so it can display them for this work.
                    intent.action = "ACTION_NOTIFY"
                    intent.putExtra("KEY_NOTIFICATION_ID", update.notificationId)
                    intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", update.foregroundServiceType)
                    intent.putExtra("KEY_NOTIFICATION", update.notification)
                    intent.putExtra("KEY_WORKSPEC_ID", workGenerationId.workSpecId)
                    intent.putExtra("KEY_GENERATION", workGenerationId.generation)
                    context.startService(intent)
                } else {
                    ErrorThrowingHelper.throwIllegalState("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.")
                }
                null
            }
            else -> {
                val codecConfig = first as XML.XmlCodecConfig
                val parentInfo = second as SafeParentInfo
                val childInfo = third as SafeParentInfo
                val xmlDescriptor = fourth as XmlDescriptor

                // The configured policy computes the name from both parent infos, the descriptor's
                // output kind and the parent's use-name info, and that name is the branch's
                // result.
                val format = codecConfig.config.policy
                format.effectiveName(parentInfo, childInfo, xmlDescriptor.effectiveOutputKind, parentInfo.elementUseNameInfo)
            }
        }
    }
}
