/*
 * Serializable body pairing an optional kit name with its ProductKitParam entries.
 */
package com.alvatra.models.contract.data.gate.body

import kotlinx.serialization.Serializable

@Serializable
data class UpdateKitBody(
    val kitName: String?,
    val products: List<ProductKitParam>,
    ) : java.io.Serializable
