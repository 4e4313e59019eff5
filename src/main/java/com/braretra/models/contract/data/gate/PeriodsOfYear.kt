/*
 * Pairs a list of years with a list of periods, both empty when absent from the data.
 */
package com.braretra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
class PeriodsOfYear(
    val years: List<PeriodsYear> = emptyList(),
    val periods: List<Period> = emptyList()
) : java.io.Serializable {

    /**
     * Throws NoSuchElementException if no year is selected, including an empty list; with several
     * selected, the first wins.
     */
    fun getSelectedYear(): PeriodsYear {
        return years.first { it.selected }
    }

    fun getCurrentPeriod(): Period? {
        return periods.firstOrNull { it.isCurrent() }
    }

    /**
     * False when no period has current equal to 1, or the list is empty.
     */
    fun isCurrent(): Boolean {
        return getCurrentPeriod() != null
    }

}
