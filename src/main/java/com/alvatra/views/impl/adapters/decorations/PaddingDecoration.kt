package com.alvatra.views.impl.adapters.decorations

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alvatra.arch.views.impl.utils.dpToPx

class PaddingDecoration() : RecyclerView.ItemDecoration() {
	override fun getItemOffsets(
		outRect: Rect,
		view: View,
		parent: RecyclerView,
		state: RecyclerView.State
	) {
		super.getItemOffsets(outRect, view, parent, state)
		val largePadding = dpToPx(10f)
		val smallPadding = dpToPx(0f)

		// The first matching branch wins, so a single item, both first and last, gets its right
		// padding there.
		when (parent.getChildAdapterPosition(view)) {
			0 -> {
				outRect.top = smallPadding.toInt()
				outRect.left = largePadding.toInt()
				if (state.itemCount == 1) outRect.right = largePadding.toInt()
			}

			state.itemCount - 1 -> {
				outRect.right = largePadding.toInt()
				outRect.bottom = smallPadding.toInt()
			}

		}
	}
}
