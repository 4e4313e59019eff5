/*
 * Shows a row of cart buttons. Two query dispatchers decide the row's state, and clicks go out
 * through action dispatchers. unbindView reads isMinusEnabled and isPlusEnabled and applies their
 * values to the enabled flags, tints and one icon. bindView attaches the click listeners and,
 * until the first layout has been reported, passes the rectangle of view f to onLayoutReady.
 */
package com.alvatra.views.impl.adapters.singles

import androidx.core.view.doOnLayout
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.arch.views.impl.utils.getViewRect
import com.alvatra.modules.cart.databinding.ItemCartButtonsBinding
import com.alvatra.utils.setImageTintColor
import com.zaldelin.R
import unnamed.CartActionDispatcher
import unnamed.CartButtonsClickListener
import unnamed.CartFragmentHandler

class CartButtonsAdapter(
    val onAddClick: CartActionDispatcher,
    val onRemoveClick: CartActionDispatcher,
    val onDeleteClick: CartActionDispatcher,
    val onFavoriteClick: CartActionDispatcher,
    private val onLayoutReady: CartFragmentHandler,
    private val isMinusEnabled: CartActionDispatcher,
    private val isPlusEnabled: CartActionDispatcher,
    val onExtraAction: CartActionDispatcher,
    val onOtherAction: CartActionDispatcher,
) : SingleViewAdapter<ItemCartButtonsBinding>(ItemCartButtonsBinding::inflate) {

    /**
     * Set inside the doOnLayout callback, so bindView calls made after the first layout has been
     * reported don't report it again.
     */
    private var layoutHandled = false

    override fun unbindView() {
        // Both dispatchers must return a Boolean here, or the cast throws.
        val minusEnabled = isMinusEnabled() as Boolean
        val plusEnabled = isPlusEnabled() as Boolean
        binding.b.isEnabled = minusEnabled
        binding.e.isEnabled = plusEnabled

        // i and h follow the plus state and g follows the minus state. With plusEnabled false, i
        // gets the components_one_more_gray tint and h gets ic_dots_in_circle_gray.
        binding.i.setImageTintColor(if (plusEnabled) R.color.components_dark_gray else R.color.components_one_more_gray)
        binding.g.setImageTintColor(if (minusEnabled) R.color.components_dark_gray else R.color.components_one_more_gray)
        binding.h.setImageResource(if (plusEnabled) R.drawable.ic_dots_in_circle else R.drawable.ic_dots_in_circle_gray)
    }

    override fun bindView() {
        binding.c.setOnClickListener { onRemoveClick() }
        binding.f.setOnClickListener { onDeleteClick() }
        binding.d.setOnClickListener { onFavoriteClick() }
        binding.e.setOnClickListener { onAddClick() }
        binding.b.setOnClickListener(CartButtonsClickListener(this, 3))

        if (!layoutHandled) {
            binding.f.doOnLayout {
                onLayoutReady(getViewRect(6, it))
                layoutHandled = true
            }
        }
    }

    private fun onMinusButtonClick() {
        // A true result routes to onDeleteClick. A false result runs onExtraAction and then
        // onOtherAction, in that order.
        val showDelete = isMinusEnabled() as Boolean
        if (showDelete) {
            onDeleteClick()
        } else {
            onExtraAction()
            onOtherAction()
        }
    }
}
