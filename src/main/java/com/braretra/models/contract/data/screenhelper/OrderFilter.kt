/*
 * Holds optional date-range and status filters for order lists; the check methods derive the
 * applied state from which fields are non-null.
 */
package com.braretra.models.contract.data.screenhelper

import java.io.Serializable

data class OrderFilter(
    var dateTo: OrderDateFilter? = null,
    var dateFrom: OrderDateFilter? = null,
    var statusId: Long? = null
): Serializable {

    /**
     * True when exactly one of the two dates is set.
     */
    fun isAppliedOneDate(): Boolean = (!isAppliedDates() && (dateTo != null || dateFrom != null))

    fun isAppliedDates(): Boolean = (dateTo != null && dateFrom != null)

    /**
     * A single date alone does not count as an applied filter.
     */
    fun isAppliedFilter(): Boolean = (isAppliedDates() || statusId != null)

    // True when the range between dateFrom and dateTo spans more than one year
    fun isMoreOneYear(): Boolean {
        val to = dateTo
        val from = dateFrom

        if (to == null || from == null)
            return false

        val d = to.year - from.year

        if (d > 1) return true

        // With a one-year gap, a later month or a later day decides: 2020/3/10 to 2021/3/11 gives
        // true, but 2020/3/10 to 2021/3/10 gives false.
        if (d > 0) {
            val m = to.month - from.month
            if (m > 0) return true

            if (m == 0) {
                val dx = to.day - from.day
                if (dx > 0) return true
            }
        }

        return false
    }
}
