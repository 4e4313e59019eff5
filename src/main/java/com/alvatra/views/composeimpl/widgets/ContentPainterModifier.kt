package com.alvatra.views.composeimpl.widgets

import coil.compose.AsyncImagePainter

import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.DrawModifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.times
import androidx.compose.ui.platform.InspectorValueInfo
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import androidx.compose.ui.unit.toIntSize
import kotlin.math.absoluteValue
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * A modifier which draws [painter] and adjusts the size and alignment of the content
 * to the painter's intrinsic size and [ContentScale].
 */
internal class ContentPainterModifier(
        /**
         * The [Painter] type as a part of async image request.
         */
        private val painter: AsyncImagePainter,
        /**
         * The [Alignment] of the painted content.
         */
        private val alignment: Alignment,
        /**
         * The [ContentScale] used for measurement while the [Painter]
         * has not been successfully loaded.
         */
        private val defaultContentScale: ContentScale,
        /**
         * The [ContentScale] used for measurement once [AsyncImagePainter.State] is a success.
         */
        private val contentScale: ContentScale,
        /**
         * The alpha of this [Painter].
         */
        private val alpha: Float,
        /**
         * The [ColorFilter] to feed in [Painter].
         */
        private val colorFilter: ColorFilter?,
) : InspectorValueInfo(
        debugInspectorInfo {
            properties["painter"] = painter
            properties["alignment"] = alignment
            properties["defaultContentScale"] = defaultContentScale
            properties["contentScale"] = contentScale
            properties["alpha"] = alpha
            properties["colorFilter"] = colorFilter
        }
), LayoutModifier, DrawModifier {

    /**
     * Scales the painter's intrinsic size into [dstSize] according to the active [ContentScale].
     */
    private fun calculateScaledSize(dstSize: Size): Size {
        // An empty destination has no room to draw into, so the scaled size is zero and no scale
        // factor is computed.
        if (dstSize.isEmpty()) return Size.Zero

        val srcSize = painter.intrinsicSize

        // A painter with no intrinsic size takes the whole destination.
        if (srcSize == Size.Unspecified) {
            return dstSize
        }

        // The check is false for infinity and NaN, so such a dimension takes the destination's
        // value on that axis. For example, a source of (Infinity, 50) in a 200x100 destination
        // becomes (200, 50).
        val srcWidth = if (srcSize.width.absoluteValue <= Float.MAX_VALUE) {
            srcSize.width
        } else {
            dstSize.width
        }
        val srcHeight = if (srcSize.height.absoluteValue <= Float.MAX_VALUE) {
            srcSize.height
        } else {
            dstSize.height
        }
        val intrinsicSize = Size(srcWidth, srcHeight)

        // Until the request succeeds, defaultContentScale decides the scale. After success,
        // contentScale takes over, so the measured size can change once loading completes.
        val scaledIntrinsicSize = when (painter.state) {
            is AsyncImagePainter.State.Success -> {
                contentScale.computeScaleFactor(intrinsicSize, dstSize)
            }
            else -> {
                defaultContentScale.computeScaleFactor(intrinsicSize, dstSize)
            }
        }

        // A scale factor that is infinite or NaN, which a zero intrinsic dimension can produce,
        // falls back to filling the destination.
        return if (
            scaledIntrinsicSize.scaleX.absoluteValue <= Float.MAX_VALUE
            && scaledIntrinsicSize.scaleY.absoluteValue <= Float.MAX_VALUE
        ) {
            // For example, an intrinsic size of 100x50 with ContentScale.Fit in a 200x200
            // destination gives a factor of 2, so the result is 200x100.
            val scaledSize = scaledIntrinsicSize * intrinsicSize
            scaledSize
        } else {
            dstSize
        }
    }

    /**
     * Returns these constraints with the minimum size raised to the painter's scaled size,
     * as far as the constraints allow it.
     */
    private fun Constraints.adjustConstraints(): Constraints {
        val hasFixedWidth = hasFixedWidth
        val hasFixedHeight = hasFixedHeight

        // When both dimensions are fixed, the size is already decided and the painter cannot
        // change it.
        if (hasFixedWidth && hasFixedHeight) return this

        val isBounded = hasBoundedWidth && hasBoundedHeight

        val intrinsicSize = painter.intrinsicSize

        // Without an intrinsic size, unbounded constraints are returned unchanged, so the content
        // alone decides the size.
        if (intrinsicSize == Size.Unspecified) {
            return if (isBounded) {
                // As we always want to fill the max bound when the layout is bounded, force to be fixed with max bound.
                copy(minWidth = maxWidth, minHeight = maxHeight)
            } else {
                this
            }
        }

        val width: Float
        val height: Float

        // With both axes bounded and one of them fixed, the painter is scaled into the full
        // maximum box rather than from its intrinsic size.
        if (isBounded && (hasFixedWidth || hasFixedHeight)) {
            width = maxWidth.toFloat()
            height = maxHeight.toFloat()
        } else {
            val intrinsicWidth = intrinsicSize.width
            val intrinsicHeight = intrinsicSize.height

            // Fit the finite intrinsic dimensions into the constraints
            width = if (intrinsicWidth.absoluteValue <= Float.MAX_VALUE) {
                widthFor(intrinsicWidth)
            } else {
                // An infinite or NaN intrinsic width falls back to the current minimum, so this
                // axis is not raised.
                minWidth.toFloat()
            }

            height = if (intrinsicHeight.absoluteValue <= Float.MAX_VALUE) {
                heightFor(intrinsicHeight)
            } else {
                minHeight.toFloat()
            }
        }

        // Only the minimums are raised. constrainWidth and constrainHeight clamp them so they
        // never exceed the maximums, and the maximums are kept as they were.
        val finalSize = calculateScaledSize(dstSize = Size(width = width, height = height))
        val bounded = copy(
                minWidth = constrainWidth(finalSize.width.roundToInt()),
                minHeight = constrainHeight(finalSize.height.roundToInt()),
        )
        return bounded
    }

    override fun IntrinsicMeasureScope.maxIntrinsicHeight(
            measurable: IntrinsicMeasurable,
            width: Int,
    ): Int {
        if (painter.intrinsicSize != Size.Unspecified) {
            val adjusted = Constraints(maxWidth = width).adjustConstraints()
            val contentWidth = adjusted.maxWidth
            val measuredMaxHeight = measurable.maxIntrinsicHeight(contentWidth)
            // The destination is the offered width by the content's own height, scaled with the
            // active ContentScale.
            val scaledHeight = calculateScaledSize(Size(width.toFloat(), measuredMaxHeight.toFloat()))
                    .height
                    .roundToInt()
            // Never report less than the content itself needs.
            return maxOf(scaledHeight, measuredMaxHeight, adjusted.minHeight)
        }
        // With no intrinsic size, the painter adds nothing, so the content's answer stands.
        return measurable.maxIntrinsicHeight(width)
    }

    override fun IntrinsicMeasureScope.maxIntrinsicWidth(
            measurable: IntrinsicMeasurable,
            height: Int,
    ): Int {
        if (painter.intrinsicSize != Size.Unspecified) {
            val adjusted = Constraints(maxHeight = height).adjustConstraints()
            val contentHeight = adjusted.maxHeight
            val measuredMaxWidth = measurable.maxIntrinsicWidth(contentHeight)
            val scaledWidth = calculateScaledSize(Size(measuredMaxWidth.toFloat(), height.toFloat()))
                    .width
                    .roundToInt()
            // Never report less than the content itself needs.
            return maxOf(scaledWidth, measuredMaxWidth, adjusted.minWidth)
        }
        return measurable.maxIntrinsicWidth(height)
    }

    override fun MeasureScope.measure(
            measurable: Measurable,
            constraints: Constraints,
    ): MeasureResult {
        // Measure the content with constraints adjusted to the painter's scaled size.
        val placeable = measurable.measure(constraints.adjustConstraints())

        return layout(
                width = placeable.width,
                height = placeable.height,
        ) {
            // At (0, 0), placeRelative puts the content at the start edge in both left-to-right
            // and right-to-left layouts.
            placeable.placeRelative(0, 0)
        }
    }

    override fun IntrinsicMeasureScope.minIntrinsicHeight(
            measurable: IntrinsicMeasurable,
            width: Int,
    ): Int {
        if (painter.intrinsicSize != Size.Unspecified) {
            val adjusted = Constraints(maxWidth = width).adjustConstraints()
            val contentWidth = adjusted.maxWidth
            val measuredMinHeight = measurable.minIntrinsicHeight(contentWidth)
            val scaledHeight = calculateScaledSize(Size(width.toFloat(), measuredMinHeight.toFloat()))
                    .height
                    .roundToInt()
            // Never report less than the content itself needs.
            return maxOf(scaledHeight, measuredMinHeight, adjusted.minHeight)
        }
        return measurable.minIntrinsicHeight(width)
    }

    override fun IntrinsicMeasureScope.minIntrinsicWidth(
            measurable: IntrinsicMeasurable,
            height: Int,
    ): Int {
        if (painter.intrinsicSize != Size.Unspecified) {
            val adjusted = Constraints(maxHeight = height).adjustConstraints()
            val contentHeight = adjusted.maxHeight
            val measuredMinWidth = measurable.minIntrinsicWidth(contentHeight)
            val scaledWidth = calculateScaledSize(Size(measuredMinWidth.toFloat(), height.toFloat()))
                    .width
                    .roundToInt()
            // Never report less than the content itself needs.
            return maxOf(scaledWidth, measuredMinWidth, adjusted.minWidth)
        }
        return measurable.minIntrinsicWidth(height)
    }

    override fun ContentDrawScope.draw() {
        // The scaled size may be smaller than the node, as with Fit, or larger, as with Crop.
        val scaledSize = calculateScaledSize(size)
        // For example, Center with scaled content of 200x100 in a 200x200 node gives an offset of
        // (0, 50).
        val offset = alignment.align(
                size = scaledSize.toIntSize(),
                space = size.toIntSize(),
                layoutDirection = layoutDirection
        )

        val x = offset.x.toFloat()
        val y = offset.y.toFloat()

        // Move the painter to its aligned position inside the available space.
        drawContext.transform.translate(left = x, top = y)
        // The finally block undoes the translation even if the painter throws, so drawContent and
        // the parent keep the original origin.
        try {
            with(painter) {
                draw(
                    scaledSize,
                    this@ContentPainterModifier.alpha,
                    this@ContentPainterModifier.colorFilter
                )
            }
        } finally {
            // Fold back to origin
            drawContext.transform.translate(left = -x, top = -y)
        }

        // The content is drawn after the painter, so it appears on top of the image.
        drawContent()
    }

    // Equality covers every constructor parameter, and hashCode combines the same fields, so equal
    // modifiers hash equally.
    // The intrinsic width or height kept inside the constraints
    private fun Constraints.widthFor(width: Float) = width.coerceIn(minWidth.toFloat(), maxWidth.toFloat())

    private fun Constraints.heightFor(height: Float) = height.coerceIn(minHeight.toFloat(), maxHeight.toFloat())

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContentPainterModifier) return false
        if (painter != other.painter) return false
        if (alignment != other.alignment) return false
        if (defaultContentScale != other.defaultContentScale) return false
        if (contentScale != other.contentScale) return false
        // Float.compareTo treats NaN as equal to itself and 0.0 as different from -0.0, which
        // matches Float.hashCode.
        if (alpha.compareTo(other.alpha) != 0) return false
        if (colorFilter != other.colorFilter) return false

        return true
    }

    override fun hashCode(): Int {
        var result = painter.hashCode()
        result = 31 * result + alignment.hashCode()
        result = 31 * result + defaultContentScale.hashCode()
        result = 31 * result + contentScale.hashCode()
        result = 31 * result + alpha.hashCode()
        result = 31 * result + (colorFilter?.hashCode() ?: 0)
        return result
    }

    override fun toString() = "ContentPainterModifier(painter=${this.painter}, alignment=${this.alignment}, " +
            "defaultContentScale=${this.defaultContentScale}, contentScale=${this.contentScale}, " +
            "alpha=${this.alpha}, colorFilter=${this.colorFilter})"
}
