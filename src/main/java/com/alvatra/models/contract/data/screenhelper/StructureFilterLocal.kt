/*
 * Text filter entry: a field type, a hint and a mutable value.
 */
package com.alvatra.models.contract.data.screenhelper

data class StructureFilterLocal(
    val type: StructureFilterLocalType,
    val hint: String
) : java.io.Serializable {
    var value: String? = null

    /**
     * Null or blank text counts as unselected.
     */
    val isSelected get() = !value.isNullOrBlank()
}
