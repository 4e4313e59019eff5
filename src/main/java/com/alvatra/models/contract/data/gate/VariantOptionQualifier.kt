/*
 * Wraps one nullable string, null when absent, serializable by kotlinx and Java.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class VariantOptionQualifier(
    val value: String? = null
):java.io.Serializable
