/*
 * Tracks one chosen value per form item, clearing the previous value's isSelected flag before
 * marking the new one so at most one stays marked.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class ReportFormItem(
    val param: String,
    val name: String,
    val type: String,
    val values: List<ReportFormItemValue> = emptyList(),
    val defaultValue: String? = null
) : java.io.Serializable {
    var currentValue: ReportFormItemValue? = null

     fun changeCheck(isChecked: Boolean) {
        // Checked picks the value with id "1", unchecked id "0"; no match leaves currentValue
        // null.
        val id = if (isChecked) "1" else "0"
        currentValue?.isSelected = false
        currentValue = values.find { it.id == id }
        currentValue?.isSelected = true
    }

     fun changeListSelected(reportFormItemValue: ReportFormItemValue) {
        currentValue?.isSelected = false
        reportFormItemValue.isSelected = true
        currentValue = reportFormItemValue
    }

    fun setInitValue(){
        when(type){
            "CHECKBOX","LIST" ->{
                currentValue = if (defaultValue?.isNotBlank() == true)
                    values.find { value -> value.id == defaultValue}
                else
                    values.firstOrNull()
            }
            "TEXTVIEW" -> {
                // Free text has no list entry, so a fresh value holds the default as its name.
                currentValue = ReportFormItemValue(name = defaultValue?:"")
            }
        }
        currentValue?.isSelected = true
    }
}
