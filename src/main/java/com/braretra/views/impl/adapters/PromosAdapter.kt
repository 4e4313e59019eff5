/*
 * Displays upsale promotions as a mixed list of header rows and promo cards, with the view type
 * picked from each item's isHeader flag. Card holders get their click listeners once, when they
 * are created, and look up the clicked item in currentList at click time, so a recycled holder
 * reports the promo it currently shows. Taps on the card go to onPromo and taps on the badge image
 * go to onRemove. Binding a card fills up to four product images, the applied count and, when
 * present, the formatted total price.
 */
package com.braretra.views.impl.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.zaldelin.arch.views.impl.adapters.BaseAdapterDiff
import com.zaldelin.arch.views.impl.adapters.BaseViewHolder
import com.zaldelin.arch.views.impl.utils.ImageLoader
import com.zaldelin.arch.views.impl.utils.bold
import com.zaldelin.arch.views.impl.utils.concat
import com.zaldelin.arch.views.impl.utils.normal
import com.zaldelin.arch.views.impl.utils.spannable
import com.braretra.R
import com.braretra.databinding.ItemHeaderPromoBinding
import com.braretra.databinding.ItemPromoBinding
import com.braretra.models.contract.data.gate.UpsalePromotionSummary

class PromosAdapter(private val onPromo: (UpsalePromotionSummary) -> Unit,
                    private val onRemove: (UpsalePromotionSummary) -> Unit)
    : BaseAdapterDiff<UpsalePromotionSummary, PromosAdapter.ViewHolder>(CurrentCallback()) {

    /**
     * Header rows get type 0 and all other rows get type 1, which onCreateViewHolder maps to the
     * two holder classes.
     */
    override fun getItemViewType(position: Int): Int =
        if (!getItem(position).isHeader) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        when(viewType) {
            0 -> HeaderViewHolder(ItemHeaderPromoBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            else -> ItemViewHolder(ItemPromoBinding.inflate(LayoutInflater.from(parent.context), parent, false)).apply {
                // Listeners are set here rather than in bind, so each holder keeps one pair for
                // its whole lifetime.
                with(this@PromosAdapter) {
                    this@apply.promoBinding().badgeImage.setOnClickListener { onRemoveClick(this@apply, it) }
                    this@apply.promoBinding().cardView.setOnClickListener { onPromoClick(this@apply, it) }
                }
            }
        }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class CurrentCallback: DiffCallback<UpsalePromotionSummary>() {
        /**
         * Only two header rows with equal promoId and typeCode count as the same item; a row that
         * is not a header never matches any row.
         */
        override fun areItemsTheSame(oldItem: UpsalePromotionSummary, newItem: UpsalePromotionSummary): Boolean =
            oldItem.isHeader && newItem.isHeader
                    && oldItem.promoId == newItem.promoId
                    && oldItem.typeCode == newItem.typeCode
    }

    abstract class ViewHolder(binding: ViewBinding): BaseViewHolder<ViewBinding>(binding) {
        abstract fun bind(promo: UpsalePromotionSummary)
    }

    /**
     * A click on a holder whose index is NO_POSITION is dropped rather than used to index
     * currentList.
     */
    private fun onPromoClick(holder: ItemViewHolder, view: View) {
        val index = holder.m()
        if (index == RecyclerView.NO_POSITION) return
        onPromo.invoke(currentList[index])
    }
    private fun onRemoveClick(holder: ItemViewHolder, view: View) {
        val index = holder.m()
        if (index == RecyclerView.NO_POSITION) return
        onRemove.invoke(currentList[index])
    }

    class HeaderViewHolder(private val binding: ItemHeaderPromoBinding) : ViewHolder(binding) {
        override fun bind(promo: UpsalePromotionSummary) {
            // The applied quantity and the total count are joined into one argument for the string
            // resource, so 2 applied out of 5 passes "2 / 5".
            val count =  binding.root.context.getString(R.string.s).format("${promo.appliedQuantity} / ${promo.promosCount}")
            binding.secondText.text = promo.name
            binding.firstText.text = count
        }
    }

    class ItemViewHolder(private val binding: ItemPromoBinding) : ViewHolder(binding) {
        fun promoBinding() = binding

        override fun bind(promo: UpsalePromotionSummary) {
            val context = binding.root.context
            // показыаем первые 4 изображения
            val firstProducts = promo.firstProducts
            val shapeImageSize = firstProducts.size
            val shapeImages = arrayOf(
                binding.shapeImage1,
                binding.iv2,
                binding.iv3,
                binding.iv4
            ).toList()
            // Each extra view shows only when enough products exist: 3 products show iv2 and iv3,
            // and ivPoints appears only for 5 or more, as the mark beyond the four images.
            binding.iv2.isVisible = shapeImageSize > 1
            binding.iv3.isVisible = shapeImageSize > 2
            binding.iv4.isVisible = shapeImageSize > 3
            binding.ivPoints.isVisible = shapeImageSize > 4
            // With no products, only the first image view stays visible, and it shows the fallback
            // drawable.
            if (shapeImageSize < 1) {
                shapeImages.forEachIndexed { i, it ->
                    it.isVisible = i == 0
                    if (i == 0) it.setImageResource(R.drawable.b)
                }
            } else {
                // Products after the fourth are not loaded, and the first view's visibility is set
                // only inside this loop.
                firstProducts.forEachIndexed { index, image ->
                    if (index < 4) {
                        val shapeImageView = shapeImages[index]
                        shapeImageView.isVisible = true
                        ImageLoader.load(image.urlSafe, shapeImageView, isCircle = false, listener = null)
                    }
                }
            }

            binding.titleText.text = promo.name
            binding.spLastInGroup.isVisible = promo.isLastInGroup

            val haveQuantity = promo.appliedQuantity > 0
            val totalPriceValue = promo.totalPrice?.formattedValue
            val havePrice = !totalPriceValue.isNullOrBlank()

            // The applied-promo group needs a positive quantity, and the sum view also needs a
            // non-blank formatted price.
            binding.gAppliedPromo.isVisible = haveQuantity
            binding.tvSumPromo.isVisible = haveQuantity && havePrice
            // Without an applied quantity the method returns before the subtitle is set.
            if (!haveQuantity) return
            binding.subtitleText.text = spannable {
                concat(
                    normal(context.getString(R.string.f0) + " "),
                    bold(promo.appliedQuantity.toString()),
                )
            }
            // havePrice is true only when totalPrice was non-null and had a non-blank
            // formattedValue, which the !! below relies on.
            if (!havePrice) return
            binding.tvSumPromo.text = spannable {
                concat(
                    normal(context.getString(R.string.h0) + " "),
                    bold(promo.totalPrice!!.formattedValue),
                )
            }
        }
    }
}
