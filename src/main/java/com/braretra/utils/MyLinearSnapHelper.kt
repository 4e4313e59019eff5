/*
 * Snaps the child nearest the container centre into the centre. On a fling, it jumps by the
 * estimated fling distance divided by the average item size. SnapHelper calls
 * findTargetSnapPosition on a fling, and findSnapView with calculateDistanceToFinalSnap when
 * scrolling settles. OrientationHelpers are cached per axis, and when both axes scroll the
 * vertical one decides.
 */
package com.braretra.utils

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.SmoothScroller.ScrollVectorProvider
import androidx.recyclerview.widget.SnapHelper
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

class MyLinearSnapHelper : SnapHelper() {
    private var verticalHelper: OrientationHelper? = null
    private var horizontalHelper: OrientationHelper? = null

    /**
     * Average item size along the axis: the span from the lowest position's start to the highest
     * position's end, divided by the number of positions covered. For example, positions 3 to 6
     * spanning 0 to 800 give 200. Returns 1 when no child has a position.
     */
    private fun computeDistancePerChild(layoutManager: RecyclerView.LayoutManager, helper: OrientationHelper): Float {
        var minPosView: View? = null
        var maxPosView: View? = null
        var minPos = Int.MAX_VALUE
        var maxPos = Int.MIN_VALUE
        val childCount = layoutManager.childCount
        if (childCount == 0) {
            return 1f
        }
        for (i in 0 until childCount) {
            val child = layoutManager.getChildAt(i)!!
            val pos = layoutManager.getPosition(child)
            if (pos != RecyclerView.NO_POSITION) {
                if (pos < minPos) {
                    minPos = pos
                    minPosView = child
                }
                if (pos > maxPos) {
                    maxPos = pos
                    maxPosView = child
                }
            }
        }
        if (minPosView == null || maxPosView == null) {
            return 1f
        }
        val start = min(helper.getDecoratedStart(minPosView), helper.getDecoratedStart(maxPosView))
        val end = max(helper.getDecoratedEnd(minPosView), helper.getDecoratedEnd(maxPosView))
        val distance = end - start
        // A zero span yields 1, which keeps the later division by distancePerChild finite.
        return if (distance == 0) 1f else 1f * distance / ((maxPos - minPos) + 1)
    }

    /**
     * Signed offset of the child's centre from the container centre, so scrolling by it centres
     * the child. Example: start 250 and size 200 against a centre of 300 give 50.
     */
    private fun distanceToCenter(layoutManager: RecyclerView.LayoutManager, targetView: View, helper: OrientationHelper): Int {
        val childCenter = helper.getDecoratedStart(targetView) + helper.getDecoratedMeasurement(targetView) / 2
        // With clipToPadding the centre lies inside the padded area; otherwise it is half of the
        // full end.
        val containerCenter: Int = if (layoutManager.clipToPadding) helper.startAfterPadding + helper.totalSpace / 2
        else helper.end / 2
        return childCenter - containerCenter
    }

    private fun calculateSnapDistance(
        layoutManager: RecyclerView.LayoutManager,
        helper: OrientationHelper,
        velocityX: Int,
        velocityY: Int
    ): Int {
        // calculateScrollDistance estimates the fling's total travel. Its larger-magnitude
        // component becomes a whole number of items, so 1000 over 200 per item gives 5.
        val deltas = calculateScrollDistance(velocityX, velocityY)
        val distancePerChild = computeDistancePerChild(layoutManager, helper)
        if (distancePerChild <= 0) {
            return 0
        }
        val distance = if (abs(deltas[0]) > abs(deltas[1])) deltas[0] else deltas[1]
        return (distance / distancePerChild).roundToInt()
    }

    private fun findCenterView(layoutManager: RecyclerView.LayoutManager, helper: OrientationHelper): View? {
        val childCount = layoutManager.childCount
        if (childCount == 0) {
            return null
        }
        if (layoutManager is LinearLayoutManager) {
            // The first attached child is chosen when item 0 is fully visible, and the last when
            // the final item is fully visible, instead of the child nearest the centre.
            if (layoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                return layoutManager.getChildAt(0)
            }
            if (layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.itemCount - 1) {
                return layoutManager.getChildAt(childCount - 1)
            }
        }
        var closestChild: View? = null
        var absClosest = Int.MAX_VALUE
        val containerCenter: Int = if (layoutManager.clipToPadding) helper.startAfterPadding + helper.totalSpace / 2
        else helper.end / 2
        for (i in 0 until childCount) {
            val child = layoutManager.getChildAt(i)
            val childCenter = helper.getDecoratedStart(child) + helper.getDecoratedMeasurement(child) / 2
            val absDistance = abs(childCenter - containerCenter)
            // The strict comparison keeps the earlier child on ties.
            if (absDistance < absClosest) {
                absClosest = absDistance
                closestChild = child
            }
        }
        return closestChild
    }

    /**
     * A cached helper bound to a different layout manager is replaced.
     */
    private fun getHorizontalHelper(layoutManager: RecyclerView.LayoutManager): OrientationHelper = horizontalHelper?.let {
        if (it.layoutManager != layoutManager) OrientationHelper.createHorizontalHelper(layoutManager).also { created -> horizontalHelper = created }
        else it
    } ?: OrientationHelper.createHorizontalHelper(layoutManager).also { horizontalHelper = it }

    private fun getVerticalHelper(layoutManager: RecyclerView.LayoutManager): OrientationHelper = verticalHelper?.let {
        if (it.layoutManager != layoutManager) OrientationHelper.createVerticalHelper(layoutManager).also { created -> verticalHelper = created }
        else it
    } ?: OrientationHelper.createVerticalHelper(layoutManager).also { verticalHelper = it }

    /**
     * Returns [dx, dy] to centre the target, with 0 for an axis that cannot scroll.
     */
    public override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray? =
        IntArray(2).apply {
            if (layoutManager.canScrollHorizontally()) {
                this[0] = distanceToCenter(layoutManager, targetView, getHorizontalHelper(layoutManager))
            } else {
                this[0] = 0
            }

            if (layoutManager.canScrollVertically()) {
                this[1] = distanceToCenter(layoutManager, targetView, getVerticalHelper(layoutManager))
            } else {
                this[1] = 0
            }
        }

    public override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? = when {
        layoutManager.canScrollVertically() -> findCenterView(layoutManager, getVerticalHelper(layoutManager))
        layoutManager.canScrollHorizontally() -> findCenterView(layoutManager, getHorizontalHelper(layoutManager))
        else -> null
    }

    public override fun findTargetSnapPosition(layoutManager: RecyclerView.LayoutManager, velocityX: Int, velocityY: Int): Int {
        // Whenever no jump can be computed this returns NO_POSITION, and SnapHelper then does not
        // convert the fling into a snap.
        if (layoutManager !is ScrollVectorProvider) {
            return RecyclerView.NO_POSITION
        }
        val itemCount = layoutManager.getItemCount()
        if (itemCount == 0) {
            return RecyclerView.NO_POSITION
        }
        val currentView = findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION
        val currentPosition = layoutManager.getPosition(currentView)
        if (currentPosition == RecyclerView.NO_POSITION) {
            return RecyclerView.NO_POSITION
        }
        // A negative component in the vector toward the last item marks a reversed layout, so the
        // jump's sign is flipped.
        val vectorForEnd = layoutManager.computeScrollVectorForPosition(itemCount - 1) ?: return RecyclerView.NO_POSITION
        var deltaJump: Int = if (layoutManager.canScrollHorizontally()) {
            var horizontalJump = calculateSnapDistance(layoutManager, getHorizontalHelper(layoutManager), velocityX, 0)
            if (vectorForEnd.x < 0) {
                horizontalJump = -horizontalJump
            }
            horizontalJump
        } else {
            0
        }
        val deltaJump2: Int = if (layoutManager.canScrollVertically()) {
            val r = calculateSnapDistance(layoutManager, getVerticalHelper(layoutManager), 0, velocityY)
            if (vectorForEnd.y < 0) -r else r
        } else {
            0
        }
        if (layoutManager.canScrollVertically()) {
            deltaJump = deltaJump2
        }
        // A fling that rounds to less than one item gives NO_POSITION.
        if (deltaJump == 0) {
            return RecyclerView.NO_POSITION
        }
        // The target is clamped to the list: current 8, jump 5 and 10 items give 9.
        val targetPos = currentPosition + deltaJump
        val firstItem = if (targetPos < 0) 0 else targetPos
        return if (firstItem >= itemCount) itemCount - 1 else firstItem
    }

    companion object
}
