/*
 * Lists PaymentSystem options for the user to pick one. Each row shows a provider title or a
 * personal-account balance, a commission label and a logo. onCreateViewHolder wires the listeners
 * once per holder and looks the item up by its adapter position at tap time, so a recycled holder
 * reports the item it currently shows. A bind with any payload only refreshes the radio button's
 * checked state. A personal account that cannot pay shows a lock and a top-up prompt instead of
 * the radio button, and that button's style depends on the list size.
 */
package com.alvatra.views.impl.adapters

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.alvatra.arch.views.impl.adapters.BaseAdapterDiff
import com.alvatra.arch.views.impl.adapters.BaseViewHolder
import com.alvatra.arch.views.impl.utils.ImageLoader
import com.alvatra.models.contract.data.gate.PaymentSystem
import com.alvatra.modules.payment.databinding.ItemCardPayBinding
import com.zaldelin.R

class PaymentMethodAdapter(
    val onTopUpClick: () -> Unit,
    val onPaymentSelected: (PaymentSystem) -> Unit
) : BaseAdapterDiff<PaymentSystem, PaymentMethodAdapter.ViewHolder>(CurrentCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemCardPayBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        ).apply {
            with(binding) {
                vRbClick.setOnClickListener {
                    onPaymentSelected(getItem(bindingAdapterPosition))
                }
                // Top-up is not tied to an item: every row's button calls the same onTopUpClick.
                bTopUpAcc.setOnClickListener { onTopUpClick() }
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val payment = getItem(position)
        with(holder.binding) {
            val context = root.context
            tvProvider.text = if (payment.isPersonalAccount) {
                val template = context.getString(R.string.label_personal_account_col)
                String.format(template, payment.paSum?.correctedValue)
            } else {
                payment.title
            }
            // Only personal accounts can be blocked. Any other payment system is always payable,
            // and isCanPayPersAcc is ignored for it.
            val canPay = if (payment.isPersonalAccount) payment.isCanPayPersAcc else true
            rb.isVisible = canPay
            // The radio button is toggled against gBottom and the lock icon, so a row shows either
            // the selectable state or the blocked state, never both.
            gBottom.isVisible = !canPay
            ivLockAccPay.isVisible = !canPay
            if (canPay) {
                rb.isChecked = payment.isSelected
            } else {
                val template = context.getString(R.string.label_top_up_your_account_with_at_least)
                tvLabelTopUp.text = String.format(template, payment.difference?.formattedValue)
                // A single payment method gets the filled button style
                val isSingle = currentList.size == 1
                val backgroundColorRes = if (isSingle) R.color.colorAccent else R.color.transparent
                val textColorRes = if (isSingle) R.color.white else R.color.colorAccent
                val rippleColorRes = if (isSingle) R.color.white_transparent_25 else R.color.red_2
                // All three colors are set on every blocked bind, whichever style is chosen, so a
                // recycled holder does not keep the other style's colors.
                bTopUpAcc.backgroundTintList = ColorStateList.valueOf(context.getColor(backgroundColorRes))
                bTopUpAcc.setTextColor(context.getColor(textColorRes))
                bTopUpAcc.setRippleColorResource(rippleColorRes)
            }
            val commission = if (payment.isZeroCommission()) {
                context.getString(R.string.label_no_commission)
            } else {
                val template = context.getString(R.string.label_commission)
                var percents = payment.commissionPercents.toString()
                // Drop a zero fractional part
                if (percents.contains(".")) {
                    // Example: a value printed as "2.0" gives fraction 0, so the label uses "2". A
                    // value printed as "2.5" gives fraction 5 and stays "2.5".
                    val fraction = percents.substringAfter(".").toInt()
                    val whole = percents.substringBefore(".")
                    if (fraction <= 0) {
                        percents = whole
                    }
                }
                String.format(template, percents)
            }
            tvCommission.text = commission
            val url = payment.image?.urlSafe
            if (url != null) {
                ImageLoader.loadImage(url, ivLogoCardPay, scaleType = ImageView.ScaleType.FIT_START)
                // When the item has an image URL, the logo is loaded from it and the method
                // returns here, skipping the fallback icons below.
                return
            }
            when {
                payment.isPersonalAccount -> ivLogoCardPay.setImageResource(R.drawable.ic_zaldelin)
                payment.isNexio() -> ivLogoCardPay.setImageResource(R.drawable.ic_us_payments_systems)
                payment.isIzipay() -> ivLogoCardPay.setImageResource(R.drawable.ic_iyzico_payments)
                payment.isOctet() -> ivLogoCardPay.setImageResource(R.drawable.ic_octet_payments)
                else -> ivLogoCardPay.setImageResource(R.drawable.ic_payments_systems)
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        // RecyclerView passes an empty payload list for a full rebind. Any non-empty list,
        // whatever it holds, refreshes only the radio button's checked state.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            val payment = getItem(position)
            with(holder.binding) {
                rb.isChecked = payment.isSelected
            }
        }
    }

    class CurrentCallback : BaseAdapterDiff.DiffCallback<PaymentSystem>() {
        override fun isSameContent(oldItem: PaymentSystem, newItem: PaymentSystem): Boolean {
            // The content matches only when code and type match together, along with every field
            // the row shows.
            return oldItem.code == newItem.code &&
                    oldItem.type == newItem.type &&
                    oldItem.isSelected == newItem.isSelected &&
                    oldItem.isPersonalAccount == newItem.isPersonalAccount &&
                    oldItem.isCanPayPersAcc == newItem.isCanPayPersAcc &&
                    oldItem.commissionPercents == newItem.commissionPercents &&
                    oldItem.title == newItem.title &&
                    oldItem.paSum?.correctedValue == newItem.paSum?.correctedValue &&
                    oldItem.difference?.formattedValue == newItem.difference?.formattedValue &&
                    oldItem.image?.urlSafe == newItem.image?.urlSafe
        }
    }

    inner class ViewHolder(binding: ItemCardPayBinding) : BaseViewHolder<ItemCardPayBinding>(binding)
}
