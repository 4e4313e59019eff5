/*
 * Wraps a catalog list; if the field is absent, decoding yields an empty list.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class Catalogs(
    val catalogs: List<Catalog> = emptyList()
) : java.io.Serializable
