// Stand-in for the cover-flow list library's layout manager (no registry serves it): lays the items
// out in one row around the centre, overlapping, the farther from the centre the smaller and the
// lower; after a scroll the nearest item snaps to the centre and becomes the selected one (D1()),
// reported to OnSelected.
package recycler.coverflow

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import recycler.coverflow.Utils.safeRoundToInt
import kotlin.math.abs

class CoverFlowLayoutManager : RecyclerView.LayoutManager() {
    interface OnSelected {
        fun onItemSelected(position: Int)
    }

    var onSelected: OnSelected? = null
    private var recyclerView: RecyclerView? = null
    private var offset = 0
    private var interval = 0
    private var selected = 0

    override fun generateDefaultLayoutParams() =
        RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    override fun canScrollHorizontally() = true

    override fun onAttachedToWindow(view: RecyclerView) {
        recyclerView = view
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        if (itemCount == 0) {
            removeAndRecycleAllViews(recycler)
            return
        }
        val first = recycler.getViewForPosition(0)
        measureChildWithMargins(first, 0, 0)
        interval = getDecoratedMeasuredWidth(first) / 2
        recycler.recycleView(first)
        offset = offset.coerceIn(0, maxOffset())
        fill(recycler)
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        val target = (offset + dx).coerceIn(0, maxOffset())
        val consumed = target - offset
        offset = target
        fill(recycler)
        return consumed
    }

    override fun scrollToPosition(position: Int) {
        offset = position.coerceIn(0, maxOf(itemCount - 1, 0)) * interval
        select(position)
        requestLayout()
    }

    override fun onScrollStateChanged(state: Int) {
        if (state != RecyclerView.SCROLL_STATE_IDLE || interval == 0) return
        val nearest = (offset / interval.toFloat()).safeRoundToInt()
        val distance = nearest * interval - offset
        if (distance != 0) recyclerView?.smoothScrollBy(distance, 0) else select(nearest)
    }

    /** Scrolls the item at position to the centre. */
    fun R0(view: RecyclerView, position: Int) {
        view.smoothScrollBy(position * interval - offset, 0)
    }

    /** The position of the selected item. */
    fun D1(): Int = selected

    private fun select(position: Int) {
        if (position == selected) return
        selected = position
        onSelected?.onItemSelected(position)
    }

    private fun maxOffset() = maxOf(itemCount - 1, 0) * interval

    private fun fill(recycler: RecyclerView.Recycler) {
        detachAndScrapAttachedViews(recycler)
        val center = width / 2
        for (position in 0 until itemCount) {
            val x = position * interval - offset + center
            if (abs(x - center) > center + interval * 2) continue
            val view: View = recycler.getViewForPosition(position)
            addView(view)
            measureChildWithMargins(view, 0, 0)
            val w = getDecoratedMeasuredWidth(view)
            val h = getDecoratedMeasuredHeight(view)
            val top = (height - h) / 2
            layoutDecoratedWithMargins(view, x - w / 2, top, x + w / 2, top + h)
            val scale = 1f - minOf(1f, abs(x - center) / width.coerceAtLeast(1).toFloat()) * 0.4f
            view.scaleX = scale
            view.scaleY = scale
            view.translationZ = scale
        }
        recycler.scrapList.toList().forEach { recycler.recycleView(it.itemView) }
    }
}
