package recycler.coverflow

import kotlin.math.roundToInt

object Utils {
    // NaN cannot be rounded; it falls back to 0
    fun Float.safeRoundToInt(): Int {
        return try {
            // Infinite or out-of-range values clamp to Int.MIN_VALUE or Int.MAX_VALUE rather than
            // throwing.
            roundToInt()
        } catch (exception: IllegalArgumentException) {
            0
        }
    }
}
