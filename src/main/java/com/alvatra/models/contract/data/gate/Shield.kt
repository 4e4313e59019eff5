/*
 * Serializable display data for a shield; every field has a default, so payloads with keys left
 * out still decode.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class Shield(
    val bgColor: String? = null,
    val name: String? = null,
    val url: String? = null,
    val description: String = "",
    val textColor: String? = null,
    val price: Price? = null,
    val deeplink: String? = null,
) : java.io.Serializable {
    /**
     * Removes every "/promotions/" occurrence, not only a prefix: "/promotions/summer" gives
     * "summer", and a null url stays null.
     */
    val normalizedPromoUrl: String?
        get() = url?.replace(oldValue = "/promotions/", newValue = "")
}
