/*
 * One filter option with mutable flags; StructureFilter picks its current value by isSelected.
 */
package com.alvatra.models.contract.data.screenhelper

import kotlinx.serialization.Serializable

@Serializable
data class StructureFilterValue(
    val type: String,
    val name: String,
    var isDefault: Boolean = false,
    var isSelected: Boolean = false
) : java.io.Serializable
