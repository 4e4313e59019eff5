/*
 * p1 picks the start thumb (true) or the end thumb (false), and p2 is added to that thumb's
 * position. The other position is set from fullRange.c using the matching end of sliderRange. The
 * range passed to d coerces the moved end between its bound and the other thumb.
 */
package unnamed

import androidx.compose.material.c
import androidx.compose.material.d
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

// Drag handler of a range slider: moves the dragged thumb and reports the new value range.
class SliderRangeDragListener(val startPosition: MutableFloatState, val endPosition: MutableFloatState, val sliderRange: ClosedFloatingPointRange<Float>, val lowerBound: Ref.FloatRef, val upperBound: Ref.FloatRef, val onValueChangeState: MutableState<(ClosedFloatingPointRange<Float>) -> Unit>, val fullRange: ClosedFloatingPointRange<Float>) : (Boolean, Float) -> Unit {
  override fun invoke(
    p1: Boolean,
    p2: Float,
  ) {
    val selectedRange = if (p1) {
      startPosition.floatValue += p2
      endPosition.floatValue = fullRange.c(lowerBound, upperBound, sliderRange.endInclusive)
      // Only the reported range is coerced and the state keeps the raw sum: with lowerBound 0, end
      // 80 and start 10, a p2 of -15 stores -5 but reports 0..80.
      startPosition.floatValue.coerceIn(lowerBound.element, endPosition.floatValue)..endPosition.floatValue
    } else {
      endPosition.floatValue += p2
      startPosition.floatValue = fullRange.c(lowerBound, upperBound, sliderRange.start)
      startPosition.floatValue..endPosition.floatValue.coerceIn(startPosition.floatValue, upperBound.element)
    }
    val correctedRange = d(lowerBound, upperBound, fullRange, selectedRange)
    // value is read on each call, so the newest callback receives the range.
    onValueChangeState.value.invoke(correctedRange)
  }
}
