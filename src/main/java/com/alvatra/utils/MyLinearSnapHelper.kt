/*
 * Snaps a RecyclerView so that the child whose center lies nearest the list's center ends up
 * centered, with exceptions at both ends for LinearLayoutManager. On a fling,
 * findTargetSnapPosition converts the fling distance into an item count, using the average item
 * size of the laid-out children. It adds that count to the snap view's adapter position and clamps
 * the result to the item range. calculateDistanceToFinalSnap then gives the pixel offset that
 * centers the chosen view. When both axes can scroll, vertical wins. OrientationHelpers are cached
 * per axis and rebuilt when a different layout manager is passed.
 */
package com.alvatra.utils

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

public class MyLinearSnapHelper : SnapHelper() {
    private var horizontalHelper: OrientationHelper? = null
    private var verticalHelper: OrientationHelper? = null

    override fun findTargetSnapPosition(layoutManager: RecyclerView.LayoutManager, velocityX: Int, velocityY: Int): Int {
        // Returning -1 (NO_POSITION) tells SnapHelper that no fling target was found.
        if (layoutManager !is RecyclerView.SmoothScroller.ScrollVectorProvider) {
            return -1
        }
        val itemCount = layoutManager.itemCount
        if (itemCount == 0) {
            return -1
        }
        val snapView = this.findSnapView(layoutManager) ?: return -1
        val snapPosition = layoutManager.getPosition(snapView)
        if (snapPosition == -1) {
            return -1
        }
        // The vector points toward the last item; a negative component means positions grow
        // against the scroll axis, so the estimated item count is negated to match adapter order.
        val vectorForEnd = layoutManager.computeScrollVectorForPosition(itemCount - 1) ?: return -1
        val horizontalDistance = if (layoutManager.canScrollHorizontally()) {
            estimateSnapDistance(
                layoutManager,
                this.getHorizontalHelper(layoutManager),
                velocityX,
                0
            ).let {
                var result: Int = it
                if (vectorForEnd.x < 0f) {
                    result = -result
                }
                result
            }
        } else 0
        val verticalDistance = if (layoutManager.canScrollVertically()) {
            estimateSnapDistance(
                layoutManager,
                this.getVerticalHelper(layoutManager),
                0,
                velocityY
            ).let {
                var result: Int = it
                if (vectorForEnd.y < 0f) {
                    result = -result
                }
                result
            }
        } else 0
        // Only one axis contributes, with vertical taking precedence; a zero estimate means the
        // fling is too short to move past the current item.
        var delta = if (layoutManager.canScrollVertically()) verticalDistance else horizontalDistance
        if (delta == 0) {
            return -1
        }
        // Clamped to the adapter range; for example, snap position 2 with delta -5 gives 0, and 8
        // with delta 4 among 10 items gives 9.
        val targetPos = snapPosition + delta
        return (if (targetPos < 0) 0 else targetPos).let {
            if (it >= itemCount) {
                itemCount - 1
            } else it
        }
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        return if (layoutManager.canScrollVertically()) {
            findCenterView(layoutManager, this.getVerticalHelper(layoutManager))
        } else if (layoutManager.canScrollHorizontally()) {
            findCenterView(
                layoutManager,
                this.getHorizontalHelper(layoutManager)
            )
        } else null
    }

    override fun calculateDistanceToFinalSnap(
        layoutManager: RecyclerView.LayoutManager,
        targetView: View
    ): IntArray {
        return intArrayOf(
            if (layoutManager.canScrollHorizontally()) distanceToCenter(
                layoutManager,
                targetView,
                this.getHorizontalHelper(layoutManager)
            ) else 0,
            if (layoutManager.canScrollVertically()) distanceToCenter(
                layoutManager,
                targetView,
                this.getVerticalHelper(layoutManager)
            ) else 0
        )
    }

    private fun findCenterView(
        layoutManager: RecyclerView.LayoutManager,
        helper: OrientationHelper
    ): View? {
        val childCount = layoutManager.childCount
        if (childCount == 0) {
            return null
        }

        // When the first completely visible item is 0, child 0 is returned; when the last completely
        // visible item is the last position, the last child is. In both cases the center scan is skipped.
        if (layoutManager is LinearLayoutManager) {
            val firstVisibleIndex = layoutManager.findFirstCompletelyVisibleItemPosition()
            if (firstVisibleIndex == 0) {
                return layoutManager.getChildAt(0)
            }
            if (layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.itemCount - 1) {
                return layoutManager.getChildAt(layoutManager.childCount - 1)
            }
        }

        // With clipToPadding the center is that of the padded area, for example 16 + 1000 / 2 =
        // 516; otherwise it is half of helper.end.
        val center = if (layoutManager.clipToPadding) {
            helper.startAfterPadding + helper.totalSpace / 2
        } else helper.end / 2

        var closestView: View? = null
        var minDistance = Int.MAX_VALUE

        for (i in 0 until childCount) {
            val child = layoutManager.getChildAt(i)

            val childCenter = helper.getDecoratedStart(child) + helper.getDecoratedMeasurement(child) / 2
            val distance = abs(childCenter - center)

            // The strict comparison keeps the earlier child when two are equally close.
            if (distance < minDistance) {
                minDistance = distance
                closestView = child
            }
        }

        return closestView
    }

    private fun distanceToCenter(
        layoutManager: RecyclerView.LayoutManager,
        targetView: View,
        helper: OrientationHelper
    ): Int {
        val childStart = helper.getDecoratedStart(targetView)
        // Positive when the view's center lies past the list center; for example, start 400 and
        // size 200 against center 516 give -16.
        return childStart + helper.getDecoratedMeasurement(targetView) / 2 - if (layoutManager.clipToPadding) {
            helper.startAfterPadding + helper.totalSpace / 2
        } else helper.end / 2
    }

    private fun estimateSnapDistance(
        layoutManager: RecyclerView.LayoutManager,
        helper: OrientationHelper,
        velocityX: Int,
        velocityY: Int
    ): Int {
        // SnapHelper's calculateScrollDistance turns the velocities into the fling's estimated x
        // and y pixel distances.
        val distances = this.calculateScrollDistance(velocityX, velocityY)
        var distancePerChild = 1f
        val childCount = layoutManager.childCount
        if (childCount != 0) {
            var minPosition = Int.MAX_VALUE
            var maxPosition = Int.MIN_VALUE
            var closestStartView: View? = null
            var farthestStartView: View? = null
            // Finds the children with the lowest and highest adapter positions, skipping detached
            // ones that report NO_POSITION.
            for (i in 0 until childCount) {
                val child = layoutManager.getChildAt(i)!!
                val childPosition = layoutManager.getPosition(child)
                if (childPosition == RecyclerView.NO_POSITION) {
                    continue
                }
                if (childPosition < minPosition) {
                    minPosition = childPosition
                    closestStartView = child
                }
                if (childPosition > maxPosition) {
                    maxPosition = childPosition
                    farthestStartView = child
                }
            }

            if (closestStartView != null && farthestStartView != null) {
                val visibleStart = min(helper.getDecoratedStart(closestStartView), helper.getDecoratedStart(farthestStartView))
                val visibleSpan =
                    max(helper.getDecoratedEnd(closestStartView), helper.getDecoratedEnd(farthestStartView)) - visibleStart
                // Without a measurable span, one child per pixel is assumed.
                if (visibleSpan != 0) {
                    // Example: a 1200 px span over positions 3 to 8 (six items) gives 200 px per
                    // item, so a 950 px fling rounds to 5 items.
                    distancePerChild = visibleSpan * 1f / (maxPosition - minPosition + 1)
                }
            }
        }
        if (distancePerChild <= 0) {
            return 0
        }
        // The larger-magnitude component is used, so only the axis the caller passed a velocity
        // for matters.
        val primaryDistance = if (abs(distances[0]) > abs(distances[1])) distances[0] else distances[1]
        return (primaryDistance / distancePerChild).roundToInt()
    }

    private fun getVerticalHelper(layoutManager: RecyclerView.LayoutManager): OrientationHelper {
        // The helper is cached and rebuilt whenever its layout manager differs from the given one.
        if (verticalHelper?.layoutManager !== layoutManager) {
            verticalHelper = OrientationHelper.createVerticalHelper(layoutManager)
        }
        return verticalHelper!!
    }

    /**
     * Cached the same way as the vertical helper.
     */
    private fun getHorizontalHelper(layoutManager: RecyclerView.LayoutManager): OrientationHelper {
        if (horizontalHelper?.layoutManager !== layoutManager) {
            horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager)
        }
        return horizontalHelper!!
    }
}
