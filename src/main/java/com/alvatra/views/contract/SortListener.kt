package com.alvatra.views.contract

import com.alvatra.models.contract.data.screenhelper.Sort
import com.alvatra.models.contract.data.screenhelper.SortType

/**
 * A single callback with no default, so every implementer must handle a Sort.
 */
interface SortListener {
    fun onSortChanged(sort: Sort)

    /**
     * Client-side sort picked on the ProductsSortsFragment screen (ProductsSortsPresenterImpl
     * delivers it to the top view). Ignored unless the screen offers client-side sorts.
     */
    fun onSortSelected(sort: SortType) = Unit
}
