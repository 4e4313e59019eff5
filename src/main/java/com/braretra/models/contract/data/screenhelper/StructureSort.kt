/*
 * Serializable sort option: display title, type string and mutable selection flag.
 */
package com.braretra.models.contract.data.screenhelper

import kotlinx.serialization.Serializable

@Serializable
data class StructureSort(val title: String, val type: String, var isSelected: Boolean = false): java.io.Serializable
