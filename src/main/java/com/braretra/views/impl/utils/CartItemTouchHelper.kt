/*
 * Lets cart rows be swiped away and draws a delete badge behind a row while it slides. Swipe flags
 * are worked out per row from cartItems, indexed by adapter position, so that list must stay in
 * step with the rows shown. A finished swipe removes the entry from cartItems, runs onSwipe, then
 * asks the presenter to delete it.
 */
package com.braretra.views.impl.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.zaldelin.arch.views.impl.utils.dpToPx
import com.braretra.models.contract.data.gate.AbstractOrderEntry
import com.braretra.modules.cart.R
import com.braretra.presenters.contract.CartPresenter
import com.braretra.views.impl.adapters.BaseCartAdapter
import kotlin.math.abs
import kotlin.math.pow

internal class CartItemTouchHelper(
    context: Context,
    private val cartItems: MutableList<AbstractOrderEntry>,
    private val presenter: CartPresenter,
    private val onSwipe: () -> Unit
) : ItemTouchHelper.Callback() {

    /**
     * Inflated once and laid out at its natural size so it can be drawn straight onto the canvas
     * without joining a view hierarchy.
     */
    private val swipeView =
        LayoutInflater.from(context).inflate(R.layout.layout_swipe_delete, null, false).apply {
            measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            layout(0, 0, measuredWidth, measuredHeight)
        }
    private var iconMarginPx = dpToPx(10f).toInt()
    private var cornerRadius = dpToPx(8f)
    private val backgroundDrawable = ContextCompat.getDrawable(context, R.drawable.ic_swipe_delete)!!

    override fun q() = true

    override fun r() = false

    private fun findEntry(viewHolder: RecyclerView.ViewHolder): AbstractOrderEntry? {
        val position = viewHolder.m()
        // Returns null instead of indexing when there is no position, the list is empty or the
        // position equals the list size.
        if (position == RecyclerView.NO_POSITION || cartItems.isEmpty() || cartItems.size == position) return null
        return cartItems[position]
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val entry = findEntry(viewHolder) ?: return
        // Removed by entry, not index; the local list shrinks and onSwipe runs before the
        // presenter call.
        cartItems.remove(entry)
        onSwipe()
        presenter.deleteEntry(
            entry.product.code,
            entry.pk,
            entry.promoId,
            entry.promoGroupId
        )
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ) = false

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        // Rows outside a BaseCartAdapter, rows with no entry and entries with forbidDeletion get
        // zero flags; other rows get 48.
        if (cartItems.isEmpty()) return t(0, 0)
        if (viewHolder.bindingAdapter !is BaseCartAdapter) return t(0, 0)
        val item = findEntry(viewHolder) ?: return t(0, 0)
        return t(0, if (!item.forbidDeletion) 48 else 0)
    }

    override fun u(
        canvas: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        super.u(
            canvas,
            recyclerView,
            viewHolder,
            dX,
            dY,
            actionState,
            isCurrentlyActive
        )

        val itemView = viewHolder.itemView
        val isRight = dX > 0f
        // Centres the badge vertically and puts it iconMarginPx in from the edge the row is moving
        // away from.
        val topMargin = itemView.top + itemView.height / 2 - swipeView.height / 2
        val leftMargin = if (isRight) {
            itemView.left + iconMarginPx
        } else {
            itemView.right - iconMarginPx - swipeView.width
        }

        // scale is 0.8 plus 0.6 times the swiped fraction. With a 1000px row at dX = -300 it comes
        // to 0.98. At dX = -500 it comes to 1.1 and is clamped to 1.
        var alphaScale = abs(dX) / itemView.width.toFloat()
        alphaScale *= 0.2f

        // Параметры анимации
        val threshold = 1f
        val startNonLinear = 1.05
        val exponent = 8.0

        var scale = 0.8f + alphaScale * 3 // Базовое изменение scale

        var secondaryScale = 1f // Дополнительный scale для иконки

        if (scale > threshold) {
            if (scale > startNonLinear) {
                // Taking 0.05 off makes the growth start at 1 right at the 1.05 threshold, so
                // nothing jumps. With scale 1.1, 1.05^8 gives about 1.48.
                val excess = scale - 0.05f
                secondaryScale = excess.toDouble().pow(exponent).toFloat() // Экспоненциальный рост
            }
            scale = threshold // Фиксируем scale swipeView на 1
        }

        val rect = Rect(itemView.left, itemView.top, itemView.right, itemView.bottom)
        val path = Path().apply {
            addRoundRect(RectF(rect), cornerRadius, cornerRadius, Path.Direction.CW)
        }
        canvas.clipPath(path)

        canvas.save()
        canvas.translate(leftMargin.toFloat(), topMargin.toFloat())
        canvas.scale(scale, scale, swipeView.width / 2f, swipeView.height / 2f)
        swipeView.draw(canvas)

        // This stacks on the first scale, but it only grows once that scale is pinned at 1, so the
        // drawable grows alone over the fixed badge.
        canvas.scale(secondaryScale, secondaryScale, swipeView.width / 2f, swipeView.height / 2f)
        backgroundDrawable.setBounds(
            0,
            0,
            swipeView.width,
            swipeView.height
        )
        backgroundDrawable.draw(canvas)

        canvas.restore()
    }
}
