/*
 * Pairs a description text with a count label, serializable by both mechanisms.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class ProductDescription(
    val description: String,
    val countLabel: String
): java.io.Serializable
