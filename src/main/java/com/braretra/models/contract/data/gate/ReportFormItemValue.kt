/*
 * One selectable option with an id and label; ReportFormItem toggles isSelected.
 */
package com.braretra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class ReportFormItemValue(
    val id: String = "",
    val name: String = ""
) : java.io.Serializable {
    var isSelected = false
}
