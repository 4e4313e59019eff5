/*
 * Holds a promo title and body; either missing field deserializes as an empty string.
 */
package com.braretra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class PromoArticle(
    val title: String = "",
    val body: String = ""
) : java.io.Serializable
