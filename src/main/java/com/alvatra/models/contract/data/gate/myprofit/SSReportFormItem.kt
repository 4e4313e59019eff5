/*
 * Serializable description of one report form input, giving its parameter key, label, control type
 * and value type.
 */
package com.alvatra.models.contract.data.gate.myprofit

import kotlinx.serialization.Serializable

@Serializable
data class SSReportFormItem(
    val param: String,
    val name: String,
    val type: SSReportFormItemType,
    val valueType: SSReportFormItemValueType,
    val values: List<SSReportFormItemValue> = emptyList(),
    val defaultValue: String? = null
)
