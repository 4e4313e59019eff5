/*
 * Wraps a single required code string, so kotlinx decoding fails if that key is absent.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class ProductAxapta(
    val code: String
) : java.io.Serializable
