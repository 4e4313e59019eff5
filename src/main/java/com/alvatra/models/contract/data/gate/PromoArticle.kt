/*
 * Holds a promo article's title and body, which default to empty strings when omitted.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class PromoArticle(
    val title: String = "",
    val body: String = ""
): java.io.Serializable
