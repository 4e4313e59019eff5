/*
 * Crossfades from one optional painter to another, driven by draw calls rather than an animation
 * clock. The first onDraw records the start time, and each later draw computes the elapsed
 * fraction of durationMs. It then draws start and end with complementary alphas and bumps an
 * observed counter so that another frame follows. Once the fraction reaches 1, start is dropped
 * and only end is drawn, each layer scaled with contentScale and centered.
 */
package com.alvatra.views.composeimpl.widgets

import android.os.SystemClock
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.times
import kotlin.math.max

/**
 * A [Painter] that transitions between [start] and [end] over [durationMs].
 */
internal class CrossfadePainter(
    private var start: Painter?,
    private val end: Painter?,
    private val contentScale: ContentScale,
    private val durationMs: Int,
    private val fadeStart: Boolean,
    private val preferExactIntrinsicSize: Boolean
) : Painter() {

    /**
     * -1 means no frame has been drawn yet, so the fade's clock starts at the first draw, not at
     * construction.
     */
    private var startTimeMillis = -1L
    private var finished = false

    private var frameCount by mutableIntStateOf(0)

    private var alpha by mutableFloatStateOf(1f)
    private var colorFilter by mutableStateOf<ColorFilter?>(null)

    /**
     * Returning true tells Painter that this class applies the alpha itself, which it does by
     * scaling both layers' alphas in onDraw.
     */
    override fun applyAlpha(alpha: Float): Boolean {
        this.alpha = alpha
        return true
    }

    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        this.colorFilter = colorFilter
        return true
    }

    /**
     * A null layer counts as Size.Zero, which is specified. So start null and end 80x120 give
     * 80x120, and start 100x50 with end 80x120 give 100x120. If one size is unspecified, the other
     * is returned only when preferExactIntrinsicSize is set.
     */
    override val intrinsicSize: Size
        get() {
            val startSize = start?.intrinsicSize ?: Size.Zero
            val endSize = end?.intrinsicSize ?: Size.Zero

            val startSpecified = startSize != Size.Unspecified
            val endSpecified = endSize != Size.Unspecified

            if (startSpecified && endSpecified) {
                return Size(
                    width = max(startSize.width, endSize.width),
                    height = max(startSize.height, endSize.height)
                )
            } else if (preferExactIntrinsicSize) {
                if (startSpecified) {
                    return startSize
                } else if (endSpecified) {
                    return endSize
                }
            }

            return Size.Unspecified
        }

    /**
     * Scales [srcSize] into [dstSize] using [contentScale].
     *
     * @param srcSize typically [Painter.intrinsicSize]
     * @param dstSize typically [DrawScope.size]
     */
    private fun scaleSourceToDestination(srcSize: Size, dstSize: Size): Size {
        if (srcSize == Size.Unspecified) return dstSize
        if (srcSize.isEmpty() || dstSize == Size.Unspecified || dstSize.isEmpty()
        ) return dstSize

        // With Fit, a 200x100 source into a 100x100 destination gives factor 0.5 and a 100x50
        // result.
        val scaledSrcSize = srcSize * contentScale.computeScaleFactor(srcSize, dstSize)
        return scaledSrcSize
    }

    /**
     * Draws [painter] centered in the draw area.
     *
     * @param painter the layer to draw, nothing is drawn when null
     * @param alpha customized alpha of the [Painter]
     */
    private fun DrawScope.drawLayer(painter: Painter?, alpha: Float) {
        if (painter == null || alpha <= 0.0f) return
        val dstSize = size

        // Paint to destination with scale
        val finalSize = scaleSourceToDestination(painter.intrinsicSize, dstSize)

        if (dstSize == Size.Unspecified || dstSize.isEmpty()) {
            with(painter) { draw(finalSize, alpha, colorFilter) }
            return
        }

        // Centers the layer: a 100x100 destination and a 100x50 final size give inset 0 and insetY
        // 25. A layer larger than the destination gives negative insets.
        val inset = (dstSize.width - finalSize.width) / 2f
        val insetY = (dstSize.height - finalSize.height) / 2f

        drawContext.transform.inset(left = inset, top = insetY, right = inset, bottom = insetY)
        try {
            with(painter) { draw(finalSize, alpha, colorFilter) }
        } finally {
            drawContext.transform.inset(-inset, -insetY, -inset, -insetY)
        }
    }

    override fun DrawScope.onDraw() {
        if (finished) {
            drawLayer(end, alpha)
            return
        }

        val now = SystemClock.uptimeMillis()
        if (startTimeMillis == -1L) startTimeMillis = now

        // With durationMs 300 and 150 ms elapsed, the fraction is 0.5, so end draws at half of
        // alpha.
        val fraction = (now - startTimeMillis) / durationMs.toFloat()
        val endAlpha = fraction.coerceIn(0.0f, 1.0f) * alpha

        // With fadeStart the two alphas always sum to alpha; otherwise start stays at full alpha
        // beneath end.
        val startAlpha = if (fadeStart) alpha - endAlpha else alpha
        finished = fraction >= 1.0f

        // start is drawn first so that end lands on top of it.
        drawLayer(start, startAlpha)
        drawLayer(end, endAlpha)

        // Clean up start if done
        if (finished) {
            // Releasing start sends every later draw to the finished branch, which draws end
            // alone.
            start = null
        } else {
            // Writing the observed state invalidates the drawing, so the next frame is drawn.
            frameCount += 1
        }
    }
}
