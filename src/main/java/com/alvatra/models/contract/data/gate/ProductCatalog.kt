/*
 * Serializable catalog entry with a required id and title and an optional cover and page number.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProductCatalog(
    @SerialName("id")
    val id: String,
    @SerialName("title")
    val title: String,
    @SerialName("coverUrl")
    val coverUrl: String? = null,
    @SerialName("pageNumber")
    val pageNumber: Int? = null,
) : java.io.Serializable
