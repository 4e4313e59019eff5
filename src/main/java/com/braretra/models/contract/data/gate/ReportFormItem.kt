/*
 * Holds one report form field and tracks which of its values is currently chosen, moving the
 * isSelected flag onto each new choice.
 */
package com.braretra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class ReportFormItem(
    val param: String,
    val name: String,
    val type: String,
    val values: List<ReportFormItemValue> = emptyList(),
    val defaultValue: String? = null
) : java.io.Serializable {

    /**
     * Declared outside the constructor, so data class equals, hashCode and copy ignore it.
     */
    var currentValue: ReportFormItemValue? = null

    fun changeCheck(isChecked: Boolean) {
        // Checkbox state maps to value ids "1" and "0"; if neither exists, currentValue becomes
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

    fun setInitValue() {
        currentValue = when (type) {
            "CHECKBOX","LIST" -> {
                // Uses the value whose id equals defaultValue, falling back to the first value.
                if (!defaultValue.isNullOrBlank()) {
                    values.find { it.id == defaultValue }
                } else {
                    values.firstOrNull()
                }
            }
            "TEXTVIEW" -> {
                ReportFormItemValue(name = defaultValue ?: "")
            }
            else -> {
                // Unknown types keep whatever value was already set
                currentValue
            }
        }
        // The previous value's flag is not cleared here.
        currentValue?.isSelected = true
    }
}
