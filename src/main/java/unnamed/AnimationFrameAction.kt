/*
 * Per-frame callback that builds a new AnimationScope from the stored start value, velocity and
 * the frame's time, and passes it with the scale, animation, state and onFrame to
 * SuspendAnimationKt.d. It then stores the scope in scopeRef, so whoever holds that ref sees the
 * scope made for this frame.
 */
package unnamed

import androidx.compose.animation.core.Animation
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.SuspendAnimationKt
import kotlin.jvm.internal.Ref

class AnimationFrameAction(
    val scopeRef: Ref.ObjectRef<AnimationScope<*, *>>,
    val initialValue: Any?,
    val animation: Animation<*, *>,
    val initialVelocity: AnimationVector,
    val animationState: AnimationState<*, *>,
    val scale: Float,
    val onFrame: (Any?) -> Unit,
) : (Long) -> Unit {

    override fun invoke(playTimeNanos: Long): Unit {
        val newScope = AnimationScope(
            initialValue,
            animation.c(),
            initialVelocity,
            playTimeNanos,
            animation.g(),
            playTimeNanos,
            AnimationStopAction(animationState, 1),
        )

        SuspendAnimationKt.d(
            newScope,
            playTimeNanos,
            scale,
            animation,
            animationState,
            onFrame,
        )

        // scopeRef is set only after d has returned for this frame.
        scopeRef.element = newScope
    }
}
