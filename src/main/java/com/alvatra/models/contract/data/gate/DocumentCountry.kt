/*
 * Holds a document's country code and name, both defaulting to empty strings.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class DocumentCountry(
    val countryCode: String = "",
    val countryName: String = "",
): java.io.Serializable
