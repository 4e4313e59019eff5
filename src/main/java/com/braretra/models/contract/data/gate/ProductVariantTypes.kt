/*
 * Serializable tags for whether a product's variants differ by color or by size.
 */
package com.braretra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
enum class ProductVariantTypes {
    ColorVariantProduct,
    SizeVariantProduct,
}
