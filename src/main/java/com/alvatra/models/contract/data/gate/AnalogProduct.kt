/*
 * Holds an axaptaCode plus an Image that defaults to null when absent.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class AnalogProduct(
    val axaptaCode: String,
    val image: Image? = null
) : java.io.Serializable
