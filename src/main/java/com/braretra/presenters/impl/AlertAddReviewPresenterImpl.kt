/*
 * Presenter for the add-review alert: it shows its fragment as an overlay and has no view setup or
 * state of its own.
 */
package com.braretra.presenters.impl

import com.zaldelin.arch.presenters.impl.BasePresenterImpl
import com.braretra.presenters.contract.NavigationPresenter
import com.braretra.views.impl.fragments.AlertAddReviewFragment

class AlertAddReviewPresenterImpl : BasePresenterImpl<Any>() {

    fun showAddReviewAlert(navigation: NavigationPresenter) {
        navigation.showOverlay(AlertAddReviewFragment().withPresenter(this))
    }

    override fun initView(initializing: Boolean) {

    }
}
