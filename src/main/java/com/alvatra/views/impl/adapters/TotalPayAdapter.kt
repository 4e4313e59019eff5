/*
 * Shows payment totals: the order sum, the points, and a per-payment-system summary of the total
 * and the commission. A full bind sets all of these. A bind with a non-empty payload list
 * refreshes only the summary through bindPaySummary. The caller supplies the diff callback, and
 * CurrentCallback is one choice for it.
 */
package com.alvatra.views.impl.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding
import com.alvatra.arch.views.impl.adapters.BaseAdapterDiff
import com.alvatra.arch.views.impl.adapters.BaseViewHolder
import com.alvatra.models.contract.data.screenhelper.TotalPayWrapper
import com.alvatra.modules.payment.databinding.ItemTotalPayBinding

class TotalPayAdapter(callback: DiffUtil.ItemCallback<TotalPayWrapper>) :
    BaseAdapterDiff<TotalPayWrapper, TotalPayAdapter.ViewHolder>(callback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemTotalPayBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        val binding = holder.binding
        binding.tvOrderSum.text = item.totalToPay?.formattedValue
        binding.tvPoints.text = item.totalPoints?.formattedValue
        bindPaySummary(holder, item)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        val item = getItem(position)
        // Payload contents are never inspected. An empty list falls back to the full bind, and any
        // non-empty list refreshes just the summary.
        payloads.ifEmpty { return onBindViewHolder(holder, position) }
        bindPaySummary(holder, item)
    }

    class CurrentCallback : BaseAdapterDiff.DiffCallback<TotalPayWrapper>() {
        override fun isSameContent(
            oldModel: TotalPayWrapper,
            newModel: TotalPayWrapper,
        ): Boolean {
            // Only the payment system's code and type are compared. Two items whose payment
            // systems are both null count as the same content. Changes to the totals or points
            // alone are not seen as new content here.
            return oldModel.paymentSystem?.code == newModel.paymentSystem?.code &&
                oldModel.paymentSystem?.type == newModel.paymentSystem?.type
        }
    }

    class ViewHolder(binding: ItemTotalPayBinding) : BaseViewHolder<ItemTotalPayBinding>(binding)

    companion object {
        /**
         * This is static, so it needs only a holder and an item. It writes nothing but the total
         * and commission views.
         */
        @JvmStatic
        fun bindPaySummary(holder: ViewHolder, item: TotalPayWrapper) {
            with(holder.binding) {
                tvTotal.text = item.paymentSystem?.totalToPay?.formattedValue
                // A null payment system counts as having a commission, so the commission group
                // stays visible.
                val isCommission = item.paymentSystem?.isZeroCommission() ?: false

                this.gCommission.visibility = if (isCommission) View.GONE else View.VISIBLE
                // For example, a formatted commission of "5.00" shows as "+5.00". If the value is
                // null, tvCommission keeps whatever text it had before.
                if (!isCommission) item.paymentSystem?.commission?.formattedValue?.let {
                    tvCommission.text = "+$it"
                }
            }
        }
    }
}
