/*
 * Catalog entry where image and shareLink default to null when absent.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class Catalog(
    val id: String,
    val name: String,
    val image: Image? = null,
    val shareLink: String? = null
): java.io.Serializable
