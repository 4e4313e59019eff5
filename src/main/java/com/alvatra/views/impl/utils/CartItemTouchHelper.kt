/*
 * An ItemTouchHelper callback that lets cart rows be swiped sideways for deletion, never dragged,
 * and paints a delete icon on a circular background behind the sliding row. getMovementFlags looks
 * up the shared items list by binding-adapter position and refuses swipes for entries that forbid
 * deletion or were force-added. onSwiped passes the position to the caller's callback. onChildDraw
 * lifts the row above its siblings, moves it and draws the inflated delete view at the uncovered
 * edge.
 */
package com.alvatra.views.impl.utils

import android.graphics.Canvas
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.alvatra.arch.views.impl.utils.dpToPx
import com.alvatra.models.contract.data.gate.AbstractOrderEntry
import com.alvatra.views.impl.adapters.base.BaseCartAdapter
import com.zaldelin.R
import kotlin.math.abs
import kotlin.math.pow

class CartItemTouchHelper(
    activity: FragmentActivity,
    val items: ArrayList<AbstractOrderEntry>,
    private val swipeCallback: (Int) -> Unit
) : ItemTouchHelper.Callback() {
    /**
     * Inflated without a parent, so it has no size until the init block measures and lays it out
     * once; onChildDraw depends on its width and height.
     */
    private val deleteView =
        LayoutInflater.from(activity).inflate(R.layout.view_swipe_delete, null, false)

    init {
        deleteView.measure(
            View.MeasureSpec.UNSPECIFIED,
            View.MeasureSpec.UNSPECIFIED
        )
        deleteView.layout(
            0,
            0, deleteView.measuredWidth,
            deleteView.measuredHeight
        )
    }

    private val deleteMargin = dpToPx(10f).toInt()
    private val cornerRadius = dpToPx(8f)
    private val backgroundDrawable =
        activity.getDrawable(R.drawable.shape_oval_swipe)!!

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: ViewHolder
    ): Int {
        // Rows bound by any adapter other than a BaseCartAdapter get no flags, so they cannot
        // move.
        if (items.isEmpty() || viewHolder.bindingAdapter !is BaseCartAdapter) return 0
        val currentItemPosition = viewHolder.bindingAdapterPosition
        // NO_POSITION covers a row being removed or not yet bound; together with a position equal
        // to the list size, it yields null and therefore no flags.
        val entry = if (currentItemPosition == RecyclerView.NO_POSITION
            || items.isNullOrEmpty()
            || items.size == currentItemPosition) {
            null
        } else {
            items[currentItemPosition]
        } ?: return 0

        val swipeFlag = when (entry.forbidDeletion || entry.forcedAddition) {
            true -> 0
            false -> ItemTouchHelper.START or ItemTouchHelper.END
        }
        // Puts the directions in both the swipe byte (bits 8 to 15) and the idle byte (bits 0 to
        // 7) and leaves the drag byte empty, so the row can be swiped but never dragged.
        return swipeFlag shl 8 or swipeFlag
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: ViewHolder,
        target: ViewHolder
    ): Boolean = false

    /**
     * The direction is ignored, so both swipe directions reach the same callback with only the
     * position.
     */
    override fun onSwiped(viewHolder: ViewHolder, direction: Int) {
        swipeCallback(viewHolder.bindingAdapterPosition)
    }

    override fun onChildDraw(
        c: Canvas, recyclerView: RecyclerView,
        viewHolder: ViewHolder,
        dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean
    ) {
        val itemView = viewHolder.itemView
        // Stores the original elevation under the library's tag once per gesture, as the default
        // drawing does, so the inherited clearView can restore it.
        if (isCurrentlyActive && viewHolder.itemView.getTag(R.id.item_touch_helper_previous_elevation) == null) {
            val originalElevation = viewHolder.itemView.getElevation()
            var maxElevation = 0f
            for (i in 0 until recyclerView.childCount) {
                val view: View = recyclerView.getChildAt(i)
                if (view === viewHolder.itemView) {
                    continue
                }
                val elevation: Float = view.getElevation()
                if (elevation > maxElevation) {
                    maxElevation = elevation
                }
            }
            // One above the highest visible sibling, so the sliding row draws over its neighbours.
            viewHolder.itemView.setElevation(maxElevation + 1)
            viewHolder.itemView.setTag(R.id.item_touch_helper_previous_elevation, originalElevation)
        }

        itemView.translationX = dX
        itemView.translationY = dY

        // A positive dX moves the row right, uncovering its left edge, which is where the icon
        // goes.
        val isLeftSwipe = dX > 0
        // Centres the delete view vertically on the row.
        val deleteViewY = itemView.top + itemView.height / 2 - deleteView.height / 2
        val deleteViewX = when {
            isLeftSwipe -> itemView.left + deleteMargin
            else -> itemView.right - deleteMargin - deleteView.width
        }

        // The delete icon grows up to full size; past that the background circle expands instead
        val progress = abs(dX) / itemView.width
        // Grows linearly with the swipe: progress 0 gives 0.8, one third gives 1.0, a half gives
        // 1.1 and a full swipe gives 1.4.
        val scaleFactor = progress * 0.2f * 3f + 0.8f
        val scale = scaleFactor - 0.05f
        val rect = Rect(
            itemView.left,
            itemView.top,
            itemView.right,
            itemView.bottom
        )
        val path = Path()
        val roundRect = RectF(rect)
        path.addRoundRect(
            roundRect, cornerRadius, cornerRadius,
            Path.Direction.CW
        )
        // Clips to the row's rounded outline so the growing circle never paints outside the row.
        c.clipPath(path)

        // Stays at 1 until scaleFactor passes 1.05, about 42% of the row width. Beyond that,
        // (scaleFactor - 0.05) to the 8th power grows steeply: a half swipe gives 1.05^8, about
        // 1.48, and a full swipe gives 1.35^8, about 11.
        val backgroundScale = if (scaleFactor > 1f) {
            when (scaleFactor > 1.05) {
                true -> scale.pow(8)
                false -> 1f
            }
        } else 1f
        // The icon grows from 0.8 to full size and then stops growing.
        val iconScale = if (scaleFactor > 1f) 1f else scaleFactor

        // The outer save applies the position and icon scale to both drawings. The inner one adds
        // the background scale to the circle only and is restored before the icon is drawn.
        c.save()
        c.translate(deleteViewX.toFloat(), deleteViewY.toFloat())
        c.scale(iconScale, iconScale, deleteView.width / 2f, deleteView.height / 2f)

        c.save()
        c.scale(backgroundScale, backgroundScale, deleteView.width / 2f, deleteView.height / 2f)
        // Bounds match the delete view, so the unscaled circle sits exactly behind the icon.
        backgroundDrawable.setBounds(0, 0, deleteView.width, deleteView.height)
        backgroundDrawable.draw(c)
        c.restore()
        deleteView.draw(c)
        c.restore()
    }
}
