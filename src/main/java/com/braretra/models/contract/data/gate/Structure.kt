/*
 * Carries a list of ConsInStructure items with nullable Pagination, serializable through both
 * kotlinx and java.io.
 */
package com.braretra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class Structure(
    val items: List<ConsInStructure>,
    val pagination: Pagination?,
) : java.io.Serializable
