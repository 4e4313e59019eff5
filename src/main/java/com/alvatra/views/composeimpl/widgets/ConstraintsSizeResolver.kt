package com.alvatra.views.composeimpl.widgets

import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import coil.size.Dimension
import coil.size.Size
import coil.size.SizeResolver
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull

class ConstraintsSizeResolver : SizeResolver, LayoutModifier {

  // Latest constraints seen in measure(); size() waits for the first one that maps to a Size.
  private val constraintsFlow = MutableStateFlow(defaultConstraints())

  override fun MeasureScope.measure(
      measurable: Measurable,
      constraints: Constraints
  ): MeasureResult {
    // Published before the child is measured, so a suspended size() can resume during this pass.
    constraintsFlow.value = constraints
    val placeable = measurable.measure(constraints)
    return layout(placeable.width, placeable.height) {
      placeChild(placeable)
    }
  }

  /**
   * Suspends until some measured constraints map to a Size; later constraint changes do not alter
   * a value already returned.
   */
  override suspend fun size(): Size = constraintsFlow.mapNotNull { it.sizeFor() }.first()

  private fun Placeable.PlacementScope.placeChild(placeable: Placeable) {
    placeable.place(0, 0)
  }

  // No constraints have been measured yet
  private fun defaultConstraints() = Constraints.fixed(0, 0)

  // Zero constraints give no size; an unbounded side is left undefined.
  private fun Constraints.sizeFor(): Size? =
      if (maxWidth == 0 || maxHeight == 0) null
      else Size(
          if (hasBoundedWidth) Dimension(maxWidth) else Dimension.Undefined,
          if (hasBoundedHeight) Dimension(maxHeight) else Dimension.Undefined,
      )

}
