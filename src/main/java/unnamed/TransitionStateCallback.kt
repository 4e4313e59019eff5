@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.SnapshotMutableLongStateImpl
import androidx.compose.runtime.SnapshotMutableStateImpl

class TransitionStateCallback(
    val transition: Transition<Any?>,
    val kind: Byte
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (kind) {
            0.toByte() -> {
                // The checks stop at the first true one, so h and i are read only when the checks
                // before them are false.
                return (transition.d as SnapshotMutableStateImpl<*>).value != transition.a.a()
                        || (transition.h as SnapshotMutableLongStateImpl).h() != Long.MIN_VALUE
                        || (transition.i as SnapshotMutableStateImpl<*>).value as Boolean
            }
            else -> return transition.b()
        }
    }
}
