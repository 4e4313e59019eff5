/*
 * Lifecycle observer whose behavior is chosen by the mode byte, with the three untyped constructor
 * values cast differently in each branch. Mode 0 adds a given observer to a fragment's view
 * lifecycle on ON_START, guarded by a shared boolean flag. Mode 1 runs a start/stop effect:
 * ON_START stores the effect block's result, and ON_STOP runs that result's stop-or-dispose
 * effect. Any other mode keeps a menu provider in a menu host's list while the lifecycle is at or
 * above a given state. The suppressed visibility checks let it reach internal members of these
 * library classes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.core.view.MenuHostHelper
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import kotlin.jvm.internal.Ref

class LifecycleEventHandler constructor(
    private val target: Any?, private val extra: Any?, private val callback: Any?, private val mode: Byte
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (mode) {
            0.toByte() -> {
                with(target as Ref.BooleanRef) {
                    with(extra as AutoClearedValue<*>) {
                        // The flag is set right after the first registration, so later ON_START
                        // events through this flag add nothing more.
                        if (event == Lifecycle.Event.ON_START && !element) {
                            fragment.viewLifecycleOwner.lifecycle.addObserver(callback as LifecycleObserverAdapter)
                            element = true
                        }
                    }
                }
            }
            1.toByte() -> {
                with(extra as Ref.ObjectRef<LifecycleStopOrDisposeEffectResult?>) {
                    val effect = callback as (LifecycleStartStopEffectScope.() -> LifecycleStopOrDisposeEffectResult?)
                    if (event == Lifecycle.Event.ON_START) {
                        // Only ON_START and ON_STOP matter here; other events leave the stored
                        // result untouched.
                        element = effect(target as LifecycleStartStopEffectScope)
                    } else if (event == Lifecycle.Event.ON_STOP) {
                        // The result is null before the first start and after each stop, so a stop
                        // with no earlier start runs nothing.
                        with(element) { (this?.runStopOrDisposeEffect()) }
                        element = null
                    }
                }
            }
            else -> {
                val helper = target as MenuHostHelper
                val state = extra as Lifecycle.State
                val provider = callback as MenuProvider
                // The provider is added on the event from Lifecycle.Event.upTo for state and removed
                // on the one from Lifecycle.Event.downFrom. ON_DESTROY goes through
                // removeMenuProvider. Each list change is followed by the menu invalidation callback.
                if (event == Lifecycle.Event.upTo(state)) {
                    helper.mMenuProviders.add(provider)
                    helper.mOnInvalidateMenuCallback.run()
                } else if (event == Lifecycle.Event.ON_DESTROY) {
                    helper.removeMenuProvider(provider)
                } else if (event == Lifecycle.Event.downFrom(state)) {
                    helper.mMenuProviders.remove(provider)
                    helper.mOnInvalidateMenuCallback.run()
                }
            }
        }
    }
}
