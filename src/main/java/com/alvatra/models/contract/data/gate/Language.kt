/*
 * Language entry whose isDefault and countryIso fall back to defaults when omitted.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class Language(
    val code: String,
    val name: String,
    val isDefault: Boolean = false,
    val countryIso: String = "",
) : java.io.Serializable {
    /**
     * Matches ignoring case.
     */
    val isRu get() = code.equals("ru", true)
}
