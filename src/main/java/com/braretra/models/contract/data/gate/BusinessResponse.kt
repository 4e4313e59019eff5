/*
 * Pairs a PeriodsOfYear calendar with the BusinessData figures in one serializable response.
 */
package com.braretra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class BusinessResponse(
    val calendar: PeriodsOfYear,
    val business: BusinessData
) : java.io.Serializable
