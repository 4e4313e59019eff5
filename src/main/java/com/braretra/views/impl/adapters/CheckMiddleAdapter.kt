/*
 * Renders the payment transactions given at construction as rows showing the payment type name and
 * its amount. The name is colored with the accent color for discount promos and gray for all other
 * transactions.
 */
package com.braretra.views.impl.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.zaldelin.R
import com.zaldelin.arch.views.impl.adapters.BaseAdapter
import com.zaldelin.arch.views.impl.adapters.BaseViewHolder
import com.braretra.databinding.ItemOrderMiddleCheckBinding
import com.braretra.models.contract.data.gate.PaymentTransaction

class CheckMiddleAdapter(items: List<PaymentTransaction>) :
    BaseAdapter<PaymentTransaction, CheckMiddleAdapter.ViewHolder>(items) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val paymentTransaction = items[position]
        // Both branches assign a color, so a recycled row never keeps the color from the
        // transaction it showed before.
        val colorRes = if (paymentTransaction.isDiscountPromo) R.color.colorAccent else R.color.gray_44
        // The color resource is resolved through the row's own context, so the value comes from
        // that context's resources and theme.
        val textColor = ContextCompat.getColor(holder.binding.root.context, colorRes)
        holder.binding.titlePaymentCheck.setTextColor(textColor)
        holder.binding.titlePaymentCheck.text = paymentTransaction.paymentTypeName
        holder.binding.paymentCheck.text = paymentTransaction.amount.correctedValue
    }

    /**
     * Parent supplies layout params only; false leaves attaching the new row to the RecyclerView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemOrderMiddleCheckBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    class ViewHolder(binding: ItemOrderMiddleCheckBinding) : BaseViewHolder<ItemOrderMiddleCheckBinding>(binding)
}
