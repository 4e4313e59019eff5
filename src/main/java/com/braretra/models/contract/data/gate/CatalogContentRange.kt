/*
 * Holds an immutable start and end pair, stored in CatalogContentPart's nullable range field.
 */
package com.braretra.models.contract.data.gate

import kotlinx.serialization.Serializable

/**
 * Supports both kotlinx and Java serialization, like CatalogContentPart.
 */
@Serializable
data class CatalogContentRange (
    val start: Int,
    val end: Int
) : java.io.Serializable
