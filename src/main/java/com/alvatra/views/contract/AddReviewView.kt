/*
 * Extends BaseView with a loading toggle and a success notification.
 */
package com.alvatra.views.contract

import com.alvatra.arch.views.contract.BaseView

interface AddReviewView : BaseView {
    fun setLoading(loading: Boolean)
    fun showSuccess()
}
