/*
 * Groups selectable values under a title and a type, and can be serialized through both kotlinx
 * and Java.
 */
package com.braretra.models.contract.data.screenhelper

import kotlinx.serialization.Serializable

@Serializable
data class StructureFilter(
    val title: String,
    val values: List<StructureFilterValue>,
    val type: StructureFilterTypes,
    val isEnable: Boolean = true,
) : java.io.Serializable {
    /**
     * The first value flagged as selected wins, and the result is null when no value is flagged.
     */
    val currentValue: StructureFilterValue?
        get() = values.firstOrNull { it.isSelected }
}
