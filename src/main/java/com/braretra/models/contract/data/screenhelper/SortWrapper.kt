/*
 * Pairs a nullable selected sort with a non-null direction in one Java-serializable value.
 */
package com.braretra.models.contract.data.screenhelper

import java.io.Serializable

data class SortWrapper(
    val selected: StructureSort?,
    val sortDirection: StructureSortDirectionType,
) : Serializable
