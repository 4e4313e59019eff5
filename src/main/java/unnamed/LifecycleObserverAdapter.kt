/*
 * Reacts to an owner's lifecycle events in one of three ways, picked by kind. On create it hooks a
 * back-press dispatcher to an activity's back-invoked dispatcher. On destroy it either clears a
 * flag and an auto-cleared holder, or removes a menu provider from its host. Target and subject
 * are cast on every event, so a pair that doesn't match the kind throws ClassCastException on the
 * first event.
 */
package unnamed

import android.app.Activity
import android.window.OnBackInvokedDispatcher

import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedDispatcher
import androidx.core.view.MenuHostHelper
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.alvatra.arch.views.impl.utils.AutoClearedValue

import kotlin.jvm.internal.Ref

/**
 * Lifecycle observer whose reaction is chosen by [kind].
 */
class LifecycleObserverAdapter(
    val target: Any,
    val subject: Any,
    val kind: Byte,
) : LifecycleEventObserver {

    /**
     * Events other than the one each branch checks are ignored, and source is never read.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            1.toByte() -> {
                val target = target as OnBackPressedDispatcher
                val subject: Activity = subject as ComponentActivity

                if (event == Lifecycle.Event.ON_CREATE) {
                    val invoker: OnBackInvokedDispatcher = subject.onBackInvokedDispatcher
                    target.setOnBackInvokedDispatcher(invoker)
                }
            }
            0.toByte() -> {
                val target = target as Ref.BooleanRef
                val subject = subject as AutoClearedValue<*>

                if (event == Lifecycle.Event.ON_DESTROY) {
                    // The flag and the held value are reset on the same destroy event.
                    target.element = false
                    subject.value = null
                }
            }
            else -> {
                val target = target as MenuHostHelper
                val subject = subject as MenuProvider
                // The provider is passed to removeMenuProvider() only on ON_DESTROY; earlier events leave it in
                // place.
                if (event == Lifecycle.Event.ON_DESTROY) {
                    target.removeMenuProvider(subject)
                }
            }
        }
    }

}
