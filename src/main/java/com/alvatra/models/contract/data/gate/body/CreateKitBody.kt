/*
 * Holds a kit name and its product entries, serializable by kotlinx.serialization and Java.
 */
package com.alvatra.models.contract.data.gate.body

import kotlinx.serialization.Serializable

@Serializable
data class CreateKitBody(
    val kitName: String,
    val products: List<ProductKitParam>
) : java.io.Serializable
