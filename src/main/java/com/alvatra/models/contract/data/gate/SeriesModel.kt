/*
 * Holds a required name, plus a picture and deep link that are null when absent.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class SeriesModel(
    val name: String,
    val picture: Image? = null,
    val deepLink: String? = null
): java.io.Serializable
