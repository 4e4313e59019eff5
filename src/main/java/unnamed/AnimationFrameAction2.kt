/*
 * Adapts a frame-time callback to Compose's animation helper. Each call reads whatever scope the
 * shared reference holds at that moment. It then advances that scope using the start value,
 * animation, state and per-frame callback captured at construction.
 */
package unnamed

import androidx.compose.animation.core.Animation
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.doAnimationFrameWithScale
import kotlin.jvm.internal.Ref

/**
 * Frame callback that advances the animation scope held in [scopeRef]
 * to the given frame time.
 */
class AnimationFrameAction2<T, V : AnimationVector>(
    private val scopeRef: Ref.ObjectRef<Any?>,
    private val startValue: Float,
    private val animation: Animation<T, V>,
    private val state: AnimationState<T, V>,
    private val onFrame: (AnimationScope<T, V>) -> Unit,
) : (Long) -> Unit {

    override fun invoke(frameTimeNanos: Long) {
        // The reference is read on every call rather than once at construction, so a scope stored
        // after this object is built is still the one advanced. The cast throws if the element is
        // null or not a scope.
        val scope = scopeRef.element as AnimationScope<T, V>
        scope.doAnimationFrameWithScale(frameTimeNanos, startValue, animation, state, onFrame)
    }
}
