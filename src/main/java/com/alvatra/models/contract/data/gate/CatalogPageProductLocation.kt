/*
 * Ties a product code to a page rectangle given by its two corner points.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class CatalogPageProductLocation(
    val topLeft: Point,
    val bottomRight: Point,
    val productCode: String,
) : java.io.Serializable
