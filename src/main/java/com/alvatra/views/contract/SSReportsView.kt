/*
 * Adds a single required hideProgress method to the BaseView contract.
 */
package com.alvatra.views.contract

import com.alvatra.arch.views.contract.BaseView

interface SSReportsView : BaseView {
    fun hideProgress()
}
