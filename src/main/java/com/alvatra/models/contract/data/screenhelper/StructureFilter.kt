/*
 * Groups selectable values under a title and category, with an enabled flag.
 */
package com.alvatra.models.contract.data.screenhelper

import kotlinx.serialization.Serializable

@Serializable
data class StructureFilter(
    val title: String,
    val values: List<StructureFilterValue>,
    val type: StructureFilterTypes,
    val isEnable: Boolean = true
) : java.io.Serializable {
    /**
     * Null when none is selected; the first selected value wins.
     */
    val currentValue: StructureFilterValue?
        get() = values.firstOrNull { it.isSelected }
}
