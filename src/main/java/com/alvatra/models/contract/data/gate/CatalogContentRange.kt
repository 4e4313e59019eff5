/*
 * Holds a start and an end bound, serializable by both kotlinx.serialization and Java
 * serialization.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class CatalogContentRange(
    val start: Int,
    val end: Int
) : java.io.Serializable
