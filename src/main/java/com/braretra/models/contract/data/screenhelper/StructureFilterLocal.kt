/*
 * A typed text filter with a hint, counted as selected once its value is non-blank.
 */
package com.braretra.models.contract.data.screenhelper

import java.io.Serializable

data class StructureFilterLocal(
    val type: StructureFilterLocalType,
    val hint: String,
) : Serializable {

    val isSelected: Boolean
        get() = value.isNullOrBlank().not()

    /**
     * Because this is declared in the body, equals, hashCode, copy and toString all ignore it.
     */
    var value: String? = null
}
