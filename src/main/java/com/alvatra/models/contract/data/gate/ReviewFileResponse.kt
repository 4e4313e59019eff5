/*
 * One page of review files, where absent fields default to an empty, final page.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
public data class ReviewFileResponse(
    val data: List<ReviewFile> = emptyList(),
    val totalCount: Long = 0L,
    val hasNextPage: Boolean = false,
) : java.io.Serializable
