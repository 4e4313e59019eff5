/*
 * Holds article codes plus store, language, price group and a flag; every field is required.
 */
package com.alvatra.models.contract.data.gate.body

import kotlinx.serialization.Serializable

@Serializable
data class ArtSearchBody(
    val articles: List<String>,
    val baseStore: String,
    val lang: String,
    val priceGroup: String,
    val nextPeriodPrice: Boolean
) : java.io.Serializable
