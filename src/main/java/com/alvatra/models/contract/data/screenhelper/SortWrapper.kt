/*
 * Pairs a sort, which may be null, with its direction.
 */
package com.alvatra.models.contract.data.screenhelper

import java.io.Serializable

data class SortWrapper(
    val selected: StructureSort?,
    val sortDirection: StructureSortDirectionType
) : Serializable
