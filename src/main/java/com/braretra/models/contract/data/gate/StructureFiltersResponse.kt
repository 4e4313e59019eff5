/*
 * Serializable data holding string option lists for sorting, depth, new and active filters, plus
 * period structures.
 */
package com.braretra.models.contract.data.gate

import kotlinx.serialization.Serializable

/**
 * Every list defaults to empty, so decoding still succeeds when a key is absent.
 */
@Serializable
data class StructureFiltersResponse(
    val sortFields: List<String> = emptyList(),
    val sortDirections: List<String> = emptyList(),
    val structDepth: List<String> = emptyList(),
    val filterNew: List<String> = emptyList(),
    val active: List<String> = emptyList(),
    val periods: List<PeriodStructure> = emptyList()
) : java.io.Serializable
