/*
 * Renders a list of PaymentSystem entries as selectable payment cards, each with a title,
 * commission line and logo. A card shows a radio button when it can be chosen, or a lock icon and
 * a top-up prompt with a button when it cannot. The full bind fills every view from the item,
 * while a bind with any non-empty payload only refreshes the radio check. Click handlers are
 * attached once per holder and look up the current item at click time, passing it to onSelect or
 * calling addMoney.
 */
package com.braretra.views.impl.adapters

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.zaldelin.R
import com.zaldelin.arch.views.impl.adapters.BaseAdapterDiff
import com.zaldelin.arch.views.impl.adapters.BaseViewHolder
import com.zaldelin.arch.views.impl.utils.ImageLoader
import com.braretra.databinding.ItemCardPayBinding
import com.braretra.models.contract.data.gate.PaymentSystem
import com.braretra.utils.stripZeroFraction

class PaymentMethodAdapter(
    private val addMoney: () -> Unit = {},
    private val onSelect: (PaymentSystem) -> Unit
) : BaseAdapterDiff<PaymentSystem, PaymentMethodAdapter.ViewHolder>(CurrentCallback()) {

    inner class ViewHolder(binding: ItemCardPayBinding) : BaseViewHolder<ItemCardPayBinding>(binding)

    // Diff callback for the list; contents count as equal when both code and type match.
    class CurrentCallback : BaseAdapterDiff.DiffCallback<PaymentSystem>() {
        override fun compareContents(oldItem: PaymentSystem, newItem: PaymentSystem): Boolean {
            // Other fields, isSelected included, are not compared here, so two items with code and
            // type equal pass even if their selection differs.
            return oldItem.code == newItem.code && oldItem.type == newItem.type
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        val context = holder.binding.root.context

        // title section
        val title = if (item.isPersonalAccount) String.format(context.getString(R.string.label_personal_account_col), item.paSum?.correctedValue)
        else item.title

        holder.binding.providerText.text = title

        // button section
        val isCardSelectable = if (item.isPersonalAccount) item.isCanPayPersAcc else true
        
        // A personal account that cannot pay shows the lock, top-up group and button; any other
        // card shows only the radio button.
        holder.binding.rb.isVisible = isCardSelectable
        holder.binding.gBottom.isVisible = !isCardSelectable
        holder.binding.ivLockAccPay.isVisible = !isCardSelectable

        if (isCardSelectable)
            holder.binding.rb.isChecked = item.isSelected
        else {
            // Fills the label with the formatted shortfall from item.difference; a null difference
            // is formatted as it comes.
            holder.binding.labelTopUpText.text = String.format(context.getString(R.string.label_top_up_your_account_with_at_least), item.difference?.formattedValue)

            // a single item gets a filled button, otherwise an outlined one
            val isOnlyOne = items.size == 1

            // Counts the whole list, so a single locked card gets a filled accent button with
            // white text, while locked cards among others get a transparent one with accent text.
            val btnColorResource = if (isOnlyOne) R.color.colorAccent
            else R.color.transparent

            val textColorResource = if (isOnlyOne) R.color.white
            else R.color.colorAccent

            val rippleColorResource = if (isOnlyOne) R.color.white_transparent_25
            else R.color.red_2

            holder.binding.topUpButton.run btn@ {
                backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, btnColorResource))
                setTextColor(ContextCompat.getColor(context, textColorResource))
                setRippleColorResource(rippleColorResource)
            }
        }

        // bottom part
        val comissionText = if (item.isZeroCommission) context.getString(R.string.label_no_commission)
        else String.format(context.getString(R.string.label_commission), stripZeroFraction(item.commissionPercents.toString()))

        // Zero-commission items show a fixed label; others show the percentage with
        // stripZeroFraction applied to its text form.
        holder.binding.commissionText.text = comissionText

        // logo section
        item.image?.urlSafe?.let {
            // A remote logo is loaded only when a URL is present; otherwise a bundled drawable is
            // chosen below.
            ImageLoader.load(
                path = it,
                view = holder.binding.ivLogoCardPay,
                loadAsDrawable = false,
                scaleType = ImageView.ScaleType.FIT_START
            )
        } ?: run {
            // Checks run in order, so a personal account gets its icon even if another flag is
            // also set.
            when {
                item.isPersonalAccount -> R.drawable.ic_zaldelin
                item.isNexio -> R.drawable.ic_us_payments_systems
                item.isIzipay -> R.drawable.ic_iyzico_payments
                item.isOctet -> R.drawable.ic_octet_payments
                else -> R.drawable.ic_payments_systems
            }.let(holder.binding.ivLogoCardPay::setImageResource)
        }
    }

    // Empty payloads fall through to the parent for a full bind.
    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: List<Any>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            val item = getItem(position)
            holder.binding.rb.isChecked = item.isSelected
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val holder = ViewHolder(ItemCardPayBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        with(holder) {
            // Listeners are set once per holder, so the item comes from bindingAdapterPosition at
            // click time; NO_POSITION is skipped.
            binding.radioClickZone.setOnClickListener {
                val pos = bindingAdapterPosition
                if (pos == RecyclerView.NO_POSITION) return@setOnClickListener

                val item = getItem(pos)
                // Tapping an already selected card does nothing; otherwise the radio is checked at
                // once before onSelect runs.
                if (!item.isSelected) {
                    binding.rb.isChecked = true

                    onSelect.invoke(item)
                }
            }

            with(binding) {
                // The addMoney callback defaults to a no-op.
                topUpButton.setOnClickListener {
                    addMoney()
                }
            }
        }

        return holder
    }
}
