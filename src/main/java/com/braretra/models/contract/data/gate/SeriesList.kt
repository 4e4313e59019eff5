/*
 * Wraps a list of Series; when the series field is missing from decoded input, it becomes an empty
 * list.
 */
package com.braretra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class SeriesList(
    val series: List<Series> = emptyList()
) : java.io.Serializable
