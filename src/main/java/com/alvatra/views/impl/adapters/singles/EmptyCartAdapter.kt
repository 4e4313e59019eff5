/*
 * Shows an empty-cart view whose two buttons are made visible and given EmptyCartClickListener
 * instances tagged 0 and 1.
 */
package com.alvatra.views.impl.adapters.singles

import android.view.View.VISIBLE
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.modules.cart.databinding.ItemEmptyCartBinding
import unnamed.CartActionDispatcher
import unnamed.EmptyCartClickListener
import unnamed.ViewBindingFactory5

class EmptyCartAdapter(

    firstAction: CartActionDispatcher,
    secondAction: CartActionDispatcher

): SingleViewAdapter<ItemEmptyCartBinding>(ViewBindingFactory5(28))
{
    @JvmField
    val firstAction: Function0<*> = firstAction
    @JvmField
    val secondAction: Function0<*> = secondAction

    // ListenerBinder
    override fun bindView()
    {
        with(binding)
        {
            // Forced visible on every bindView, whatever state the layout started in.
            firstButton.visibility = VISIBLE
            secondButton.visibility = VISIBLE

            firstButton.setOnClickListener(EmptyCartClickListener(this@EmptyCartAdapter, 0))
            secondButton.setOnClickListener(EmptyCartClickListener(this@EmptyCartAdapter, 1))
        }
    }

}
