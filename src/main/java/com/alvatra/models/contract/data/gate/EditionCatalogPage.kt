/*
 * Models one catalog page for JSON through kotlinx.serialization, and it can also go through Java
 * serialization.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing key gives an empty products list, a pageCount of 0, and null elsewhere.
 */
@Serializable
data class EditionCatalogPage(
    @SerialName("name") val name: String? = null,
    @SerialName("pageImg") val pageImg: Image? = null,
    @SerialName("pageCount") val pageCount: Int? = 0,
    @SerialName("shareLink") val shareLink: String? = null,
    @SerialName("products") val products: List<Product> = emptyList()
) : java.io.Serializable
