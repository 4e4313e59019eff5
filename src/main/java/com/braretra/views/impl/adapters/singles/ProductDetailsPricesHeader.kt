/*
 * Fills the price block from a FormattedPrice and an optional points Price. invokeOnCreate renders
 * it once from the product. showPrices is public, so the block can be rendered again with other
 * values. A null or blank value hides its row or clears its text, and the "from" flags wrap the
 * red price or the points in a prefix template.
 */
package com.braretra.views.impl.adapters.singles

import android.view.LayoutInflater
import androidx.core.view.isVisible
import com.zaldelin.R
import com.zaldelin.arch.views.impl.adapters.SingleViewAdapter
import com.zaldelin.arch.views.impl.utils.resolveLazy
import com.zaldelin.arch.views.impl.utils.strikethrough
import com.braretra.databinding.ViewProductDetailsPricesBinding
import com.braretra.models.contract.data.FormattedPrice
import com.braretra.models.contract.data.gate.Price
import com.braretra.models.contract.data.gate.Product

class ProductDetailsPricesHeader(
   private val product: Product
): SingleViewAdapter<ViewProductDetailsPricesBinding>({ parent ->
   ViewProductDetailsPricesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
})  {

   override fun invokeOnCreate() {
      super.invokeOnCreate()
      showPrices(product.points, product.formattedPrice, product.isShowFromInPrice, product.isShowFromInPoints)
   }

   fun showPrices(points: Price?, formattedPrice: FormattedPrice, isShowFromInPrice: Boolean = false, isShowFromInPoints: Boolean = false) {
      // A strike or normal price that is null or blank counts as absent.
      val strike = !formattedPrice.strikePrice.isNullOrBlank()
      val normal = !formattedPrice.normalPrice.isNullOrBlank()
      with(binding) {
         priceStrike.isVisible = strike
         // The spacer follows the strike price, so no gap is left when that price is absent.
         spStrike.isVisible = strike
         if (strike) {
            priceStrike.text = resolveLazy {
               formattedPrice.strikePrice.orEmpty().strikethrough()
            }
         }
         priceBlack.isVisible = normal
         if (normal) {
            priceBlack.text = formattedPrice.normalPrice
         }
         tvTitlePrice.text = root.context.getString(R.string.label_your_price)

         var priceRed = formattedPrice.redPrice
         // The red price is blank when missing. With isShowFromInPrice, it is substituted into
         // label_from_small. Otherwise it is shown as it is.
         priceRed = when {
            priceRed.isNullOrBlank() -> ""
            isShowFromInPrice -> root.context.getString(R.string.label_from_small).format(formattedPrice.redPrice)
            else -> formattedPrice.redPrice
         }

         // If points is null, the safe call yields null, isNullOrBlank is true, and the text is
         // empty.
         val balls =  when {
            points?.formattedValue.isNullOrBlank() -> ""
            isShowFromInPoints -> root.context.getString(R.string.label_from_small).format(points?.formattedValue)
            else -> points?.formattedValue
         }

         this.priceRed.text = priceRed
         this.balls.text = balls
      }
   }
}
