/*
 * Keeps optional date bounds and a status id, and reports which filters are set and whether the
 * date range exceeds one year.
 */
package com.alvatra.models.contract.data.screenhelper

import java.io.Serializable

data class OrderFilter(
    var dateTo: OrderDateFilter? = null,
    var dateFrom: OrderDateFilter? = null,
    var statusId: Long? = null
): Serializable {
fun isAppliedFilter() = isAppliedDates() || statusId != null

fun isMoreOneYear(): Boolean {
    val dTo = dateTo ?: return false
    val dFrom = dateFrom ?: return false
    val yearDiff = dTo.year - dFrom.year
    // A one-year gap counts only if the later month is greater, or equal with a greater day: same
    // month, days 11 vs 10 gives true, 10 vs 10 false; gaps below one give false.
    if (yearDiff <= 1) {
        if (yearDiff > 0) {
            if (dTo.month - dFrom.month > 0) {
                return true
            } else return dTo.month == dFrom.month && dTo.day - dFrom.day > 0
        }
    } else {
        return true
    }
    return false
}

/**
 * True when exactly one of the two bounds is set.
 */
fun isAppliedOneDate() =
        !isAppliedDates() && (dateTo != null || dateFrom != null)

fun isAppliedDates() = dateTo != null && dateFrom != null
}
