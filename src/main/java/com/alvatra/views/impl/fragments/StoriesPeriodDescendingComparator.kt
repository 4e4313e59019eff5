/*
 * Sorts stories periods by periodNumber from high to low, casting each item to
 * StoriesPeriodInternal.
 */
package com.alvatra.views.impl.fragments

import com.alvatra.models.contract.data.StoriesPeriodInternal

internal class StoriesPeriodDescendingComparator<T> : Comparator<T> {

    override fun compare(o1: T, o2: T): Int {
        // o2 is compared to o1, so periods 1 and 3 give a positive result and 3 sorts first; other
        // types throw ClassCastException.
        return (o2 as StoriesPeriodInternal).periodNumber.compareTo((o1 as StoriesPeriodInternal).periodNumber)
    }
}
