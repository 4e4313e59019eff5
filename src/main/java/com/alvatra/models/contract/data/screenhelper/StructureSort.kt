/*
 * Holds one sort option: a title, a type string and a selection flag that can change in place.
 */
package com.alvatra.models.contract.data.screenhelper

import kotlinx.serialization.Serializable

@Serializable
data class StructureSort(
    val title: String,
    val type: String,
    var isSelected: Boolean = false
) : java.io.Serializable
