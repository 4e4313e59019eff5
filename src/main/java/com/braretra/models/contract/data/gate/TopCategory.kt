/*
 * Describes a top category decoded by kotlinx.serialization, which maps the JSON keys image and
 * image2 onto the two image URL fields.
 */
package com.braretra.models.contract.data.gate

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only name has no default value, so decoding fails when that key is missing.
 */
@Serializable
data class TopCategory(
    val uid: String = "",
    val name: String,
    @SerialName("image")
    var imageUrl: String? = null,
    @SerialName("image2")
    var image2Url: String? = null,
    val isShowOnMain: Boolean = false,
    val partnerId: String = "",
    val deepLink: String = ""
) : java.io.Serializable
