/*
 * Pairs a deeplink with an image URL; both have defaults, so decoding accepts input missing either
 * field.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class BannerDeeplink(
    val deeplink: String = "",
    val imageUrl: String = ""
) : java.io.Serializable
