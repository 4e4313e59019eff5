/*
 * Sorts stories periods by periodNumber from low to high, casting each item to
 * StoriesPeriodInternal.
 */
package com.alvatra.views.impl.fragments

import com.alvatra.models.contract.data.StoriesPeriodInternal

internal class StoriesPeriodAscendingComparator<T> : Comparator<T> {

    override fun compare(o1: T, o2: T): Int {
        // Any other element type throws ClassCastException; periods 1 and 3 give a negative
        // result, so 1 sorts first.
        return (o1 as StoriesPeriodInternal).periodNumber.compareTo((o2 as StoriesPeriodInternal).periodNumber)
    }
}
