/*
 * Describes a promo link whose four nullable fields default to null, so any of them may be absent.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class PromoLink(
    val name: String? = null,
    val description: String? = null,
    val deeplink: String? = null,
    val iconUrl: String? = null
): java.io.Serializable
