/*
 * Shows payment transactions as rows of a receipt-style list, putting each transaction's payment
 * type name and amount into the row's two text views. Discount promotions get the accent color for
 * their title, and the diff callback treats two transactions as the same content only when they
 * are equal.
 */
package com.alvatra.views.impl.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.alvatra.arch.views.impl.adapters.BaseAdapterDiff
import com.alvatra.arch.views.impl.adapters.BaseViewHolder
import com.alvatra.models.contract.data.gate.PaymentTransaction
import com.alvatra.modules.cart.databinding.ItemOrderMiddleCheckBinding
import com.zaldelin.R

class CheckMiddleAdapterDiff :
    BaseAdapterDiff<PaymentTransaction, CheckMiddleAdapterDiff.ViewHolder>(CurrentCallback()) {

    class CurrentCallback : DiffCallback<PaymentTransaction>() {
        /**
         * Content is unchanged only when the old and new transactions are equal by equals, so any
         * difference that equals sees causes a rebind.
         */
        override fun isSameContent(
            oldItem: PaymentTransaction,
            newItem: PaymentTransaction
        ) = oldItem == newItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemOrderMiddleCheckBinding.inflate(LayoutInflater.from(parent.context), parent))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding

        val item = getItem(position)
        // A promo discount row gets the accent title color and every other row gets dark gray. The
        // resource ID is resolved to a color through the row's context on the next line.
        val textColor = if (item.isDiscountPromo) R.color.colorAccent else R.color.components_dark_gray
        binding.paymentTitleText.setTextColor(binding.root.context.getColor(textColor))
        binding.paymentTitleText.text = item.paymentTypeName
        // The amount is shown exactly as its correctedValue text, with no formatting in the
        // adapter.
        binding.paymentCheckText.text = item.amount.correctedValue
    }

    class ViewHolder(binding: ItemOrderMiddleCheckBinding) : BaseViewHolder<ItemOrderMiddleCheckBinding>(binding)
}
