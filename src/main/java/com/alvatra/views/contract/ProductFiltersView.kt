/*
 * Extends BaseView with a single callback that resets all filters.
 */
package com.alvatra.views.contract

import com.alvatra.arch.views.contract.BaseView

interface ProductFiltersView : BaseView {
    fun resetFilters()
}
