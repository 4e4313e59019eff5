/*
 * Packs two per-event callbacks into one function object, with the constructor used choosing the
 * mode. Mode 0 gates drag gestures: it latches a shared BooleanRef to true once the connection is
 * waiting and its orientation fits the scale range, then returns the inverse. Mode 1 drives a
 * Transition from frame timestamps and scales the elapsed time by scale.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableLongState
import androidx.compose.animation.core.Transition
import androidx.compose.foundation.gestures.DraggableGestureConnection
import androidx.compose.foundation.gestures.Orientation
import kotlin.jvm.internal.Ref
import kotlin.math.roundToLong

/**
 * Mode 0 filters drag gestures by [scale] as an angle; mode 1 advances a [Transition]
 * by frame time divided by [scale].
 */
class GestureTransitionFunction : (Any?) -> Any {
    val mode: Byte
    val scale: Float
    val target: Any

    constructor(scale: Float, state: Ref.BooleanRef) {
        mode = 0
        this.scale = scale
        target = state
    }

    override fun invoke(event: Any?): Any = when (mode.toInt()) {
        0 -> {
            val state = target as Ref.BooleanRef
            val connection = event as DraggableGestureConnection
            val waiting = connection.R() == "waiting"
            val orientationMatches = if (connection.b0() != null) {
                val orientation = connection.b0()!!
                // Horizontal accepts a scale up to 30, and any other orientation needs a scale
                // above 30 and up to 90; with scale 45, only a non-horizontal connection matches.
                if (orientation == Orientation.Horizontal) scale <= 30.0f else scale > 30.0f && scale <= 90.0f
            } else {
                false
            }
            // Once true, the flag stays true, so after the first match every later event returns
            // false.
            val componentState = state.element || waiting && orientationMatches
            state.element = componentState
            !componentState
        }
        else -> {
            val transition = target as Transition<*>
            val frameTime = event as Long
            if (!transition.isSeeking) {
                // Long.MIN_VALUE marks a transition that has not started, and the first frame
                // becomes time zero.
                if (transition.startTimeNanos == Long.MIN_VALUE) {
                    transition.startTimeNanos = frameTime
                    transition.transitionState.isRunning = true
                }
                var playTime = frameTime - transition.startTimeNanos
                // Elapsed time is divided by scale, so 1,000,000 ns at scale 2 gives 500,000. A
                // zero scale keeps the raw elapsed time and passes true to onFrame.
                if (scale != 0.0f) {
                    playTime = (playTime.toDouble() / scale).roundToLong()
                }
                transition.playTimeNanos = playTime
                transition.onFrame(playTime, scale == 0.0f)
            }
            Unit
        }
    }

    constructor(transition: Transition<*>, scale: Float) {
        mode = 1
        target = transition
        this.scale = scale
    }
}
