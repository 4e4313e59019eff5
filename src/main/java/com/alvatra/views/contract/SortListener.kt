package com.alvatra.views.contract

import com.alvatra.models.contract.data.screenhelper.Sort

/**
 * A single callback with no default, so every implementer must handle a Sort.
 */
interface SortListener {
    fun onSortChanged(sort: Sort)
}
