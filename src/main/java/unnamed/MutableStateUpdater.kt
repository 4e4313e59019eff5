/*
 * Single-argument callback whose mode byte decides what it does with one shared MutableState. Most
 * modes cast the argument and store it as the state's new value. A few modes read the state as a
 * function or a color and use it instead. The casts are unchecked, so an argument of the wrong
 * type for the mode throws ClassCastException. Every branch except modes 6 and 14 returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.dp

class MutableStateUpdater constructor(
    private val state: MutableState<Any?>, private val mode: Byte
) : (Any?) -> Any? {
    override operator fun invoke(p1: Any?) : Any? = when(mode) {
        0.toByte() -> {
            state.value = p1 as String
            Unit
        }
        1.toByte() -> {
            state.value = p1 as LayoutCoordinates
            Unit
        }
        2.toByte() -> {
            state.value = p1 as LayoutCoordinates
            Unit
        }
        3.toByte() -> {
            val textSubstitutionValue = p1 as TextAnnotatedStringNode.TextSubstitutionValue
            // Stores the text that is currently displayed: the substitution while it is shown,
            // otherwise the original.
            state.value = if (textSubstitutionValue.isShowingSubstitution) {
                textSubstitutionValue.substitution
            } else {
                textSubstitutionValue.original
            }
            Unit
        }
        4.toByte() -> {
            (p1 as List<*>).also { list -> state?.let { it.value = list } }
            Unit
        }
        5.toByte() -> {
            state.value = p1 as LayoutCoordinates
            Unit
        }
        // Here the state holds a Float-to-Float function, and its result for the argument is what
        // the callback returns.
        6.toByte() -> {
            (state.value as ((Float) -> Float)).invoke(p1 as Float)
        }
        7.toByte() -> {
            // Switch track: a round-capped line across the vertical center.
            with(p1 as DrawScope) {
                val switchTrackWidth = 34.dp.toPx()
                val switchTrackHeight = 14.dp.toPx()
                // The 14 dp stroke with round caps reaches 7 dp past each end, so running the line
                // from 7 dp to 34 − 7 = 27 dp keeps the track within 0 to 34 dp horizontally.
                val strokeRadius = switchTrackHeight / 2
                drawLine(
                    state.value as Color,
                    Offset(strokeRadius, center.y),
                    Offset(switchTrackWidth - strokeRadius, center.y),
                    switchTrackHeight,
                    StrokeCap.Round
                )
            }
            Unit
        }
        // The state holds an Offset callback that receives the argument, and nothing is stored.
        8.toByte() -> {
            (state.value as (Offset) -> Unit).invoke(p1 as Offset)
            Unit
        }
        9.toByte() -> {
            state.value = p1 as String
            Unit
        }
        10.toByte() -> {
            state.value = p1 as String
            Unit
        }
        11.toByte() -> {
            state.value = p1 as String
            Unit
        }
        12.toByte() -> {
            state.value = p1 as Boolean
            Unit
        }
        13.toByte() -> {
            state.value = p1 as Boolean
            Unit
        }
        14.toByte() -> {
            state.value == p1 as String
        }
        else -> {
            state.value = p1 as String
            Unit
        }
    }
}
