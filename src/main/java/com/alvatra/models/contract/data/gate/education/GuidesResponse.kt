/*
 * Carries one page of product guides; when serialized input leaves out hasNextPage, it defaults to
 * false.
 */
package com.alvatra.models.contract.data.gate.education

import kotlinx.serialization.Serializable

@Serializable
data class GuidesResponse(
    val items: List<ProductGuide>,
    val page: Int,
    val hasNextPage: Boolean = false,
) : java.io.Serializable
