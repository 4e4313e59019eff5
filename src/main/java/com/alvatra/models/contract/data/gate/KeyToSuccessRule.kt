/*
 * Holds one rule entry: an optional image with a required title and description.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class KeyToSuccessRule(
    val image: Image?,
    val title: String,
    val description: String
) : java.io.Serializable
