/*
 * Pairs a productCode with topLeft and bottomRight Points, all required when decoding.
 */
package com.braretra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class CatalogPageProductLocation(
    val topLeft: Point,
    val bottomRight: Point,
    val productCode: String
) : java.io.Serializable
