/*
 * Holds one product code string, serializable by both kotlinx and Java serialization.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class ProductCode(
    val productCode: String = ""
): java.io.Serializable
