/*
 * A filter option whose default and selected flags can be changed in place, and StructureFilter
 * reads isSelected to find its current value.
 */
package com.braretra.models.contract.data.screenhelper

import kotlinx.serialization.Serializable

@Serializable
data class StructureFilterValue(
    val type: String,
    val name: String,
    var isDefault: Boolean = false,
    var isSelected: Boolean = false,
) : java.io.Serializable
