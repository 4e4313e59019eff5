/*
 * Request body pairing a product id with review text, serializable by kotlinx and Java.
 */
package com.alvatra.models.contract.data.gate.body

import kotlinx.serialization.Serializable

@Serializable
data class AddReviewBody(val productId: String, val review: String) : java.io.Serializable
