/*
 * Holds one report's codes, display texts, web address and form items as a serializable value.
 */
package com.alvatra.models.contract.data.gate.myprofit

import kotlinx.serialization.Serializable

@Serializable
data class SSReport(
    val code: String,
    val title: String,
    val descriptionShort: String,
    val description: List<String>,
    val reportCode: String,
    val webUrl: String,
    val formItems: List<SSReportFormItem>
)
