/*
 * Holds ProductAxapta entries and checks whether a given Product's code appears among them.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class SubscriptionCodes(
    val data: List<ProductAxapta> = listOf()
) : java.io.Serializable {
    fun isSubscribed(product: Product): Boolean {
        val variant = product.selectedVariant

        // Non-super products match on their own axaptaCode; super products match on the selected
        // variant's code, and a missing variant compares each entry's code with null.
        return if (!product.isSuper) data.any { it.code == product.axaptaCode } else data.any { it.code == variant?.axaptaCode  }
    }
}
