package com.alvatra.views.contract

import com.alvatra.arch.views.contract.BaseView

interface ReviewsView : BaseView {
    fun showProgress()

    fun hideProgress()

    /**
     * The empty default makes this optional for implementers.
     */
    fun setRefreshing(refreshing: Boolean) {

    }
}
