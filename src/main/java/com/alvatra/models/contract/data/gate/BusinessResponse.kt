/*
 * Bundles a PeriodsOfYear calendar with BusinessData into one response, serializable by
 * kotlinx.serialization and Java serialization.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class BusinessResponse(
    val calendar: PeriodsOfYear,
    val mlmData: BusinessData
): java.io.Serializable
