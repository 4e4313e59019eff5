/*
 * Serializable pair of a currency code and its id.
 */
package com.alvatra.models.contract.data.gate.myprofit

import kotlinx.serialization.Serializable

@Serializable
data class SSReportCurrency(val code: String, val id: String)
