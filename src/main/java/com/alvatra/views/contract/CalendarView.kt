/*
 * A screen contract that adds one call to show or hide a loading state.
 */
package com.alvatra.views.contract

import com.alvatra.arch.views.contract.BaseView

interface CalendarView : BaseView {
    fun showLoading(show: Boolean)
}
