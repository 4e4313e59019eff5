/*
 * Serializable homepage banner component with an optional image, a link and object identifiers,
 * each defaulting to null so missing keys still decode.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class SimpleResponsiveBannerComponent(
    val image: Image? = null,
    val objectType: String? = null,
    val objectId: String? = null,
    val urlLink: String? = null,
    val erid: String? = null,
) : java.io.Serializable, HomepageComponent
