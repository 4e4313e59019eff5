/*
 * Acts as a lazy initializer for a ComponentActivity's components. Each instance keeps one action
 * code, and invoke() either reports the activity fully drawn or builds a FullyDrawnReporter, a
 * DirectNavigationEventInput, a SavedStateViewModelFactory or an OnBackPressedDispatcher. Action 1
 * nests an action-0 instance as the reporter's callback, so the two codes work as a pair.
 */
package unnamed

import android.os.Build
import android.os.Handler
import android.os.Looper

import androidx.activity.ComponentActivity
import androidx.activity.FullyDrawnReporter
import androidx.activity.OnBackPressedDispatcher
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.navigationevent.DirectNavigationEventInput

// Creates one of the activity's lazily built components, chosen by action.
class ActivityComponentFactory(
    @JvmField val activity: ComponentActivity,
    @JvmField val action: Byte,
) : () -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (action) {
            0.toByte() -> {
                activity.reportFullyDrawn()
                return Unit
            }
            // The reporter gets an action-0 factory as its callback, so invoking that callback
            // calls reportFullyDrawn on the same activity.
            1.toByte() -> return FullyDrawnReporter(
                activity.g,
                ActivityComponentFactory(activity, 0) as () -> Unit
            )
            2.toByte() -> {
                val input = DirectNavigationEventInput()
                activity.navigationEventDispatcher.b(input)
                return input
            }
            // With no intent or no extras, the factory receives null default arguments.
            3.toByte() -> return SavedStateViewModelFactory(
                activity.application,
                activity,
                activity.intent?.extras
            )
            else -> {
                val dispatcher = OnBackPressedDispatcher(ComponentActivityTask(activity, 0))
                // Any code other than 0 to 3 lands here. From API 33 the dispatcher is also tied
                // to the activity lifecycle. Lifecycle.addObserver must run on the main thread, so
                // off the main looper that wiring is posted there, and the dispatcher is returned
                // before it is done.
                if (Build.VERSION.SDK_INT >= 33) {
                    if (Looper.myLooper() != Looper.getMainLooper()) {
                        Handler(Looper.getMainLooper()).post(DeferredTask(activity, dispatcher, 8))
                    } else {
                        activity.lifecycle.addObserver(DispatcherLifecycleObserver(dispatcher, activity, 1))
                    }
                }
                return dispatcher
            }
        }
    }
}
