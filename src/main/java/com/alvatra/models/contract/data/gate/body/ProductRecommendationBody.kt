/*
 * Request body with a nullable baseStore; offset defaults to zero when omitted.
 */
package com.alvatra.models.contract.data.gate.body

import kotlinx.serialization.Serializable

@Serializable
data class ProductRecommendationBody(
    val baseStore: String?,
    val offset: Int = 0
) : java.io.Serializable
