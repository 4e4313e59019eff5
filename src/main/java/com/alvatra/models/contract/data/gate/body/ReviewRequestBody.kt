/*
 * Pairs a product code with review text, serializable by kotlinx.serialization and Java.
 */
package com.alvatra.models.contract.data.gate.body

import kotlinx.serialization.Serializable

@Serializable
data class ReviewRequestBody(
    val productCode: String,
    val review: String,
) : java.io.Serializable
