/*
 * Holds a top category's identifiers, name, image and links; only name lacks a default, and only
 * image is mutable and nullable.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class TopCategory(
    val id: String = "",
    val uid: String = "",
    val name: String,
    var image: String? = null,
    val partnerId: String = "",
    val deepLink: String = "",
) : java.io.Serializable
