/*
 * Computes where a popup goes by passing the anchor bounds, window size, parent layout direction
 * and content size to the layout's position provider, then stores the packed offset in offsetRef
 * for the caller to read after invoke.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.window.PopupLayout

import kotlin.jvm.internal.Ref

internal class PopupPositionCalculator(
    @JvmField val offsetRef: Ref.LongRef,
    @JvmField val popupLayout: PopupLayout,
    @JvmField val anchorBounds: IntRect,
    @JvmField val windowSize: IntSize,
    @JvmField val popupContentSize: IntSize
) :
    () -> Unit {
    override fun invoke() {
        val position = popupLayout.positionProvider.calculatePosition(
            anchorBounds,
            windowSize,
            popupLayout.parentLayoutDirection,
            popupContentSize
        )
        offsetRef.element = position.packedValue
    }
}
