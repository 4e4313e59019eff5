/*
 * Lets the user swipe cart rows left or right to delete them, and draws a delete badge behind the
 * row while it moves. getMovementFlags allows a swipe only for rows of a BaseCartAdapter whose
 * AbstractOrderEntry does not forbid deletion, and dragging is turned off. onSwiped removes the
 * entry from the shared cartItems list, runs onSwipe, and then asks the presenter to remove it
 * from the cart. onChildDraw paints the badge inside the row's rounded bounds. cartItems is
 * indexed by bindingAdapterPosition, so it must stay aligned with the adapter's positions.
 */
package com.zaldelin.arch.views.impl.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.zaldelin.R
import com.braretra.models.contract.data.gate.AbstractOrderEntry
import com.braretra.presenters.contract.CartPresenter
import com.braretra.views.impl.adapters.BaseCartAdapter
import kotlin.math.abs
import kotlin.math.pow

class CartItemTouchHelper(
        context: Context,
        private val cartItems: MutableList<Any>,
        private val presenter: CartPresenter,
        private val onSwipe: () -> Unit
) : ItemTouchHelper.Callback() {
    private val deleteView: View
    private var horizontalMargin = dpToPx(10f).toInt()
    private var cornerRadius = dpToPx(8f)
    private val backgroundDrawable: Drawable

    init {
        // The badge is never attached to a window, so it is measured and laid out by hand here so
        // that draw() has a size to paint.
        deleteView = LayoutInflater.from(context).inflate(R.layout.view_swipe_delete, null, false)

        // Zero specs are UNSPECIFIED, so the view takes its natural wrap size.
        deleteView.measure(0, 0)
        deleteView.layout(0, 0, deleteView.measuredWidth, deleteView.measuredHeight)

        // If the drawable resource cannot be resolved, the constructor throws here.
        backgroundDrawable = ContextCompat.getDrawable(context, R.drawable.shape_oval_swipe)!!
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // The swipe is ignored if the position no longer maps to an entry.
        val item = getAbstractOrderEntry(viewHolder) ?: return

        // The item leaves the local list before onSwipe runs, so the callback already sees the
        // shortened list.
        cartItems.remove(item)
        onSwipe.invoke()
        presenter.removeFromCart(item.product.code, item.promoId, item.promoGroupId)
    }

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // Flags of zero disable swiping for this row.
        if (cartItems.isEmpty()) {
            return makeMovementFlags(0, 0)
        }

        if (viewHolder.bindingAdapter !is BaseCartAdapter) {
            return makeMovementFlags(0, 0)
        }

        val item = getAbstractOrderEntry(viewHolder)

        if (item == null) {
            return makeMovementFlags(0, 0)
        } else {
            val canSwipeFlag = if (item.forbidDeletion) 0 else ItemTouchHelper.START or ItemTouchHelper.END // items that forbid deletion can't be swiped
            return makeMovementFlags(0, canSwipeFlag)
        }
    }

    override fun isItemViewSwipeEnabled(): Boolean = true
    override fun isLongPressDragEnabled(): Boolean = false
    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean = false

    override fun onChildDraw(
            canvas: Canvas,
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            dX: Float,
            dY: Float,
            actionState: Int,
            isCurrentlyActive: Boolean
    ) {
        super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)

        val itemView = viewHolder.itemView
        val isPositiveDx = dX > 0
        // The badge is centred vertically in the row.
        val deleteViewTop = itemView.top + (itemView.height / 2 - deleteView.height / 2)
        // The badge sits on the side the row moves away from: at the left margin for a right
        // swipe, and at the right margin otherwise.
        val deleteViewLeft =
                if (isPositiveDx) itemView.left + horizontalMargin
                else itemView.right - horizontalMargin - deleteView.width

        // The badge grows from 0.8 at rest by 0.6 times the swiped fraction and is capped at 1
        // once a third of the width is passed. After the scale passes 1.05, at about 42% of the
        // width, the background scales by (s−0.05)^8 instead. For example, at half the width s=1.1
        // and the background scale is 1.05^8≈1.48, and at full width it is 1.35^8≈11.
        var deleteViewScale = abs(dX) / itemView.width * 0.2f * 3 + 0.8f
        var backgroundScale = 1f
        if (deleteViewScale > 1) {
            backgroundScale = if (deleteViewScale > 1.05) (deleteViewScale - 0.05f).pow(8f) else 1f
            deleteViewScale = 1f
        }

        val cardRect = Rect(itemView.left, itemView.top, itemView.right, itemView.bottom)

        val clipPath = Path().apply {
            addRoundRect(RectF(cardRect), cornerRadius, cornerRadius, Path.Direction.CW)
        }

        // The clip keeps the badge and the enlarged background inside the row's rounded rectangle.
        canvas.clipPath(clipPath)

        canvas.save()
        canvas.translate(deleteViewLeft.toFloat(), deleteViewTop.toFloat())
        canvas.scale(deleteViewScale, deleteViewScale, deleteView.width / 2f, deleteView.height / 2f)

        // The inner save limits the background scaling to the drawable, so the badge is drawn at
        // its own scale after the restore.
        canvas.save()
        canvas.scale(backgroundScale, backgroundScale, deleteView.width / 2f, deleteView.height / 2f)
        backgroundDrawable.setBounds(0, 0, deleteView.width, deleteView.height)
        backgroundDrawable.draw(canvas)
        canvas.restore()
        deleteView.draw(canvas)
        canvas.restore()
    }

    private fun getAbstractOrderEntry(viewHolder: RecyclerView.ViewHolder): AbstractOrderEntry? {
        val position = viewHolder.bindingAdapterPosition
        // This returns null when there is no position, when the list is empty, or when the
        // position is exactly one past the end. A larger out-of-range index would still throw.
        if (position == RecyclerView.NO_POSITION || cartItems.isEmpty() || cartItems.size == position) {
            return null
        }

        // If the item at this position is not an AbstractOrderEntry, the cast throws.
        return cartItems[position] as AbstractOrderEntry
    }
}
