/*
 * Wraps a country list; a missing data key decodes as empty.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class DocumentCountriesResponse(
    val data: List<DocumentCountry> = emptyList(),
) : java.io.Serializable
