/*
 * Pushes the first and last items of a horizontal RecyclerView inward so each can rest at the
 * list's center. getItemOffsets takes the item's width, measuring it first if it is not laid out
 * yet. It gives position 0 a left offset and the last position a right offset, and clears the
 * matching margin. Other items keep super's offsets.
 */
package com.alvatra.views.impl.adapters.decorations

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class CenterOffsetItemDecoration(private val recyclerView: RecyclerView) :
    RecyclerView.ItemDecoration() {
    /**
     * Measures the child as the list would: its width is bounded by the list width minus
     * horizontal padding, and its height is left unspecified. Laying it out at the origin makes
     * view.width nonzero.
     */
    private fun measureAndLayout(view: View, parent: ViewGroup) {
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val heightSpec =
            View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)
        val childWidthSpec = ViewGroup.getChildMeasureSpec(
            widthSpec,
            parent.paddingLeft
                    + parent.paddingRight,
            view.layoutParams.width
        )
        val childHeightSpec = ViewGroup.getChildMeasureSpec(
            heightSpec,
            parent.paddingTop
                    + parent.paddingBottom,
            view.layoutParams.height
        )
        view.measure(childWidthSpec, childHeightSpec)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }

    override fun getItemOffsets(
        outRect: Rect, view: View,
        parent: RecyclerView, state: RecyclerView.State,
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)

        // A child that is not laid out reports width 0, which would make the offset half the list
        // width.
        if (view.width == 0) measureAndLayout(view, parent)

        // For example, a 1080px list and a 400px item give 540 - 200 = 340.
        val centerOffset = (recyclerView.measuredWidth / 2) - (view.width / 2)

        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams

        // A single-item list matches only the first branch, so it gets only the left offset.
        when (position) {
            0 -> { // first element
                layoutParams.leftMargin = 0
                outRect.left = centerOffset
            }

            state.itemCount - 1 -> { // last element
                layoutParams.rightMargin = 0
                outRect.right = centerOffset
            }
        }
    }
}
