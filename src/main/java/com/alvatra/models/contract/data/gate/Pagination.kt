/*
 * Carries a single paging flag; when the key is absent, hasNext decodes as true.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class Pagination(
    val hasNext: Boolean = true,
) : java.io.Serializable
