/*
 * Serializable holder for sort, depth, new/active filter options and period structures; every list
 * defaults to empty, so absent JSON fields decode to empty lists.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class StructureFiltersResponse(
    val sortFields: List<String> = listOf(),
    val sortDirections: List<String> = listOf(),
    val structDepth: List<String> = listOf(),
    val filterNew: List<String> = listOf(),
    val active: List<String> = listOf(),
    val periods: List<PeriodStructure> = listOf()
) : java.io.Serializable
