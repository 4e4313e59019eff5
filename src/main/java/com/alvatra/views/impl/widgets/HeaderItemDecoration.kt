package com.alvatra.views.impl.widgets

import android.graphics.Canvas
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Sticky section headers: the header row of the section at the top of the list is drawn over it
 * until the next header pushes it up. A touch on the drawn header does not reach the row below.
 */
class HeaderItemDecoration(
    private val recyclerView: RecyclerView,
    private val isHeader: (position: Int) -> Boolean
) : RecyclerView.ItemDecoration() {

    private var header: Pair<Int, RecyclerView.ViewHolder>? = null
    private var headerBottom = 0

    init {
        // Any change of the list may change the header's content or position.
        recyclerView.adapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { header = null }
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) { header = null }
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { header = null }
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { header = null }
            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) { header = null }
        })
        recyclerView.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent) =
                e.action == MotionEvent.ACTION_DOWN && e.y <= headerBottom
        })
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        headerBottom = 0
        val topChild = parent.getChildAt(0) ?: return
        val topPosition = parent.getChildAdapterPosition(topChild)
        if (topPosition == RecyclerView.NO_POSITION) return
        val headerView = headerViewFor(topPosition) ?: return
        val contactPoint = parent.paddingTop + headerView.height
        // The next section's header, once it reaches the drawn one, moves it up.
        val next = (0 until parent.childCount).map { parent.getChildAt(it) }.firstOrNull {
            it.top > parent.paddingTop && it.top < contactPoint && isHeader(parent.getChildAdapterPosition(it))
        }
        val top = parent.paddingTop + (next?.let { it.top - contactPoint } ?: 0)
        c.save()
        c.translate(parent.paddingLeft.toFloat(), top.toFloat())
        headerView.draw(c)
        c.restore()
        headerBottom = top + headerView.height
    }

    private fun headerViewFor(itemPosition: Int): View? {
        val headerPosition = (itemPosition downTo 0).firstOrNull { isHeader(it) } ?: return null
        header?.let { if (it.first == headerPosition) return it.second.itemView }
        val adapter = recyclerView.adapter ?: return null
        val holder = adapter.createViewHolder(recyclerView, adapter.getItemViewType(headerPosition))
        adapter.bindViewHolder(holder, headerPosition)
        val view = holder.itemView
        val widthSpec = View.MeasureSpec.makeMeasureSpec(
            recyclerView.width - recyclerView.paddingLeft - recyclerView.paddingRight, View.MeasureSpec.EXACTLY
        )
        view.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        header = headerPosition to holder
        return view
    }
}
