/*
 * Selectable option; isSelected is body state, so data-class equality ignores it.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class ReportFormItemValue(
    val id: String = "",
    val name: String = ""
) : java.io.Serializable {
    var isSelected: Boolean = false
}
