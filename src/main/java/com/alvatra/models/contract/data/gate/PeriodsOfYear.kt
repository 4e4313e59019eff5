/*
 * Groups year entries with their periods and works out which period is current.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class PeriodsOfYear(
    val years: List<PeriodsYear> = emptyList(),
    val periods: List<Period> = emptyList()
) : java.io.Serializable {
    /**
     * Recomputed on each access; gives the first period whose isCurrent is true, or null if none
     * is.
     */
    val currentPeriod: Period? get() = periods.find { it.isCurrent }
    val hasCurrent: Boolean get() = currentPeriod != null
}
