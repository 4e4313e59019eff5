/*
 * Lists two product variant kinds; kotlinx.serialization encodes each constant by its name.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
enum class ProductVariantTypes {
    ColorVariantProduct,
    SizeVariantProduct
}
