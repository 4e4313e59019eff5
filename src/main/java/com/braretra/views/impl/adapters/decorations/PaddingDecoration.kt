package com.braretra.views.impl.adapters.decorations

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zaldelin.arch.views.impl.utils.dpToPx

class PaddingDecoration(
    private val horizontalPadding: Int = 0,
    private val verticalPadding: Int = 0
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect, view: View,
        parent: RecyclerView, state: RecyclerView.State,
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // Values pass through dpToPx and are truncated by toInt() on every call.
        val hp = dpToPx(horizontalPadding).toInt()
        val vp = dpToPx(verticalPadding).toInt()
        val position = parent.j0(view)
        // Middle items keep the all-zero offsets set by super; an item that is both first and
        // last gets both paddings.
        if (position == 0) { // first element
            outRect.left = hp
            outRect.top = vp
        }

        if (position == state.b() - 1) { // last element
            outRect.right = hp
            outRect.bottom = vp
        }
    }
}
