/*
 * Wraps a list of Series; a missing list decodes as empty.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class SeriesList(
    val series: List<Series> = emptyList()
) : java.io.Serializable
