/*
 * Carries a kit's name, products and url, and joins them into one text block.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class KitDescriptionResponse(
    val kitName: String,
    val kitProductsDesc: List<ProductDescription>,
    val url: String
): java.io.Serializable {
    val getFullText: String
        get() = buildString {
            append(kitName)
            append("\n\n")
            kitProductsDesc.forEach {
                append(it.description)
                append("\n")
                append(it.countLabel)
                append("\n\n")
            }
            // Each product ends with a blank line, so this newline leaves two blank lines before
            // the url.
            append("\n")
            append(url)
        }
}
