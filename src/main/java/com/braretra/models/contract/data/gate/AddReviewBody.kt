/*
 * Pairs a product id with review text, serializable by kotlinx.serialization and Java.
 */
package com.braretra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class AddReviewBody(
    val productId: String,
    val review: String,
): java.io.Serializable
