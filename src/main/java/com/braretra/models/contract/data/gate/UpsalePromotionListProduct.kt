/*
 * A serializable promotion product for an upsale list, holding price tiers, a quantity that steps
 * by a multiplier up to an optional cap, and a lazily built formatted price. The quantity helpers
 * all derive from getNextCount, and the price tier depends on whether credentials are stored.
 */
package com.braretra.models.contract.data.gate

import com.braretra.Prefs
import com.braretra.models.contract.data.FormattedPrice
import java.math.BigDecimal
import kotlinx.serialization.Serializable

@Serializable
data class UpsalePromotionListProduct(
   val productCode: String,
   val art: String,
   val name: String,
   val availableQuantity: Long = 0,
   var inFavourites: Boolean = false,
   val maxCount: Int? = null,
   val multiplier: Int = 1,
   val composite: Boolean = false,

   val images: List<Image> = emptyList(),
   val model: String? = null,
   val basePrice: Price? = null,
   val blackPrice: Price? = null,
   val catalogPrice: Price? = null,
   val points: Price? = null,
   val url: String? = null,

   var baggedForWishlist: Int = 0,
   var quantity: Int = 0,

   val poolId: String? = null,

   val innerProducts: List<UpsalePromotionListProduct> = ArrayList(),
) : java.io.Serializable {

   /**
    * Declared in the body, so it is left out of the data class's equals, hashCode, toString and
    * copy.
    */
   var isApplied: Boolean = false

   /**
    * Built on first access and then cached for this instance.
    */
   val formattedPrice: FormattedPrice by lazy { FormattedPrice.createFromPromo(this) }

   /**
    * The result always has no images and is never a favourite, whatever this product holds.
    */
   fun toProduct() =
         Product(
            code = productCode,
            art = art,
            name = name,
            images = emptyList(),
            inFavourites = false
         )

   fun getPriceValue(): BigDecimal? =
         if (Prefs.instance.hasCredentials())
            basePrice?.value
         else
            catalogPrice?.value

   // Next quantity step, rounded down to a multiple of the multiplier
   fun getNextCount(): Int {
      val nextCount = quantity + multiplier
      // A quantity off the grid snaps down: quantity 5 with multiplier 3 gives 8, and 8 % 3 = 2,
      // so the result is 6.
      return when (nextCount % multiplier) {
         0 -> nextCount
         else -> (nextCount / multiplier) * multiplier
      }
   }

   /**
    * This can be less than multiplier; in the example above it is 1.
    */
   fun getCorrectIncreaseMultiplier() =
         getNextCount() - quantity

   /**
    * A null maxCount means there is no cap.
    */
   fun isLessMaxCount() =
         (maxCount ?: Int.MAX_VALUE) >= getNextCount()

   /**
    * This is the cost of the next step only, or null when the chosen price tier is missing.
    */
   fun getNextSum() =
         getPriceValue()?.multiply(getCorrectIncreaseMultiplier().toBigDecimal())
}
