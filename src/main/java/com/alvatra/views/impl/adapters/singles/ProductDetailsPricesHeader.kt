/*
 * Renders a product's price block: the wellness badge, strike price, normal price, red "your
 * price", points and an optional discount. bindView feeds bindPrices with the product's points,
 * its formatted price and the "from" flags, asking isMemberProvider for the member-specific
 * values. bindPrices can also be called directly with other values. A null or blank strike or
 * normal price hides its view, while a blank red price or points value only empties its text.
 */
package com.alvatra.views.impl.adapters.singles

import android.graphics.Paint
import android.text.SpannableString
import android.view.View
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.arch.views.impl.utils.concatSpannable
import com.alvatra.arch.views.impl.utils.strikethrough
import com.alvatra.models.contract.data.FormattedPrice
import com.alvatra.models.contract.data.gate.Price
import com.alvatra.models.contract.data.gate.Product
import com.alvatra.modules.products.databinding.ViewProductDetailsPricesBinding
import com.zaldelin.R

class ProductDetailsPricesHeader(
    val product: Product,
    private val discountEnabled: Boolean,
    private val isMemberProvider: () -> Boolean
) : SingleViewAdapter<ViewProductDetailsPricesBinding>(ViewProductDetailsPricesBinding::inflate) {

    override fun bindView() {
        super.bindView()
        // isMemberProvider is called separately for the formatted price and for the price "from"
        // flag.
        bindPrices(product.points,
            product.formattedPrice(isMemberProvider()),
            product.isShowFromInPrice(isMemberProvider()),
            product.isShowFromInPoints)
    }


    fun bindPrices(
        points: Price?,
        formattedPrice: FormattedPrice,
        isFromInPrice: Boolean,
        isFromInPoints: Boolean
    ) {
        binding.wellnessBadge.visibility = if (product.isWellness) View.VISIBLE else View.GONE
        binding.run {
            // A null or blank price counts as empty and hides its text view.
            val isEmptyStrikePrice = formattedPrice.strikePrice.isNullOrBlank()
            val isEmptyNormalPrice = formattedPrice.normalPrice.isNullOrBlank()
            tvStrikePrice.visibility = if (!isEmptyStrikePrice) View.VISIBLE else View.GONE
            // The view-wide strike flag is cleared; the span on the price does the striking.
            tvStrikePrice.paintFlags = tvStrikePrice.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            if (!isEmptyStrikePrice) {
                // When the currency symbol comes before the price, the strike text gets label_mrp
                // and a space in front, and only the price part is struck through.
                val strike = if (product.price?.symbolBeforePrice == true) {
                    SpannableString(root.context.getString(R.string.label_mrp))
                        .concatSpannable(SpannableString(" "))
                        .concatSpannable((formattedPrice.strikePrice ?: "").strikethrough())
                } else {
                    (formattedPrice.strikePrice ?: "").strikethrough()
                }
                tvStrikePrice.text = strike
            }
            tvNormalPrice.visibility = if (!isEmptyNormalPrice) View.VISIBLE else View.GONE
            if (!isEmptyNormalPrice) {
                tvNormalPrice.text = formattedPrice.normalPrice
            }
            tvYourPriceLabel.text = root.context.getString(R.string.label_your_price)
            // With isFromInPrice set, the red price is formatted into label_from_small; a blank
            // red price gives an empty string and leaves the view visible.
            val priceStr = if (!formattedPrice.redPrice.isNullOrBlank()) {
                if (isFromInPrice) {
                    root.context.getString(R.string.label_from_small)
                        .format(formattedPrice.redPrice)

                } else {
                    formattedPrice.redPrice
                }
            } else {
                ""
            }
            // Points follow the same rule as the price, and null points also give an empty string.
            val pointsStr = if (!points?.formattedValue.isNullOrBlank()) {
                if (isFromInPoints) {
                    root.context.getString(R.string.label_from_small)
                        .format(points?.formattedValue)

                } else {
                    points?.formattedValue
                }
            } else {
                ""
            }
            tvPrice.text = priceStr
            tvPoints.text = pointsStr
            // The discount shows only when both the constructor flag and product.isShowDiscount
            // are true.
            val isShowDiscount = discountEnabled && product.isShowDiscount
            discountContainer.visibility = if (isShowDiscount) View.VISIBLE else View.GONE
            if (isShowDiscount) {
                tvDiscount.text = product.disountText
            }
        }
    }
}
