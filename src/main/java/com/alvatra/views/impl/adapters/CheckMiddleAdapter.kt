/*
 * Lists payment transactions as rows of type name and amount. Items are read by index from the
 * mutable list given to the constructor, with no diff callback involved.
 */
package com.alvatra.views.impl.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.alvatra.arch.views.impl.adapters.BaseAdapter
import com.alvatra.arch.views.impl.adapters.BaseViewHolder
import com.alvatra.models.contract.data.gate.PaymentTransaction
import com.alvatra.modules.cart.databinding.ItemOrderMiddleCheckBinding
import com.zaldelin.R

class CheckMiddleAdapter(items: MutableList<PaymentTransaction>)
    : BaseAdapter<PaymentTransaction, CheckMiddleAdapter.ViewHolder>(items) {


    class ViewHolder(binding: ItemOrderMiddleCheckBinding)
        : BaseViewHolder<ItemOrderMiddleCheckBinding>(binding)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemOrderMiddleCheckBinding.inflate(LayoutInflater.from(parent.context), parent))
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]

        holder.binding.run {
            // Discount promo payments use the accent color and every other payment uses dark gray.
            // The resource is resolved through the root view's context, so the color follows that
            // context's theme.
            val colorResource = if (item.isDiscountPromo) R.color.colorAccent
                                else R.color.components_dark_gray

            paymentTitleText.setTextColor(root.context.getColor(colorResource))

            paymentTitleText.text = item.paymentTypeName
            // The amount shows its correctedValue text rather than a number formatted here.
            paymentCheckText.text = item.amount.correctedValue
        }
    }

}
