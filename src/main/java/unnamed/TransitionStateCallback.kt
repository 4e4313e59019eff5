@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.animation.core.Transition

class TransitionStateCallback(
    val transition: Transition<Any?>,
    val kind: Byte
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (kind) {
            0.toByte() -> {
                // The checks stop at the first true one, so the start time and the children flag
                // are read only when the checks before them are false.
                return transition.targetState != transition.transitionState.currentState
                        || transition.startTimeNanos != Long.MIN_VALUE
                        || transition.updateChildrenNeeded
            }
            else -> return transition.calculateTotalDurationNanos()
        }
    }
}
