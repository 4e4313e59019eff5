/*
 * Shows the full-name alert as an overlay and, when the name is saved, opens the support request
 * list screen.
 */
package com.braretra.presenters.impl

import android.content.Context
import com.zaldelin.arch.presenters.impl.BasePresenterImpl
import com.braretra.presenters.contract.AlertFullNamePresenter
import com.braretra.presenters.contract.NavigationPresenter
import com.braretra.views.contract.AlertFullNameView
import com.braretra.views.impl.activities.ZendeskRequestListActivity
import com.braretra.views.impl.fragments.AlertFullNameFragment

class AlertFullNamePresenterImpl : BasePresenterImpl<AlertFullNameView>(), AlertFullNamePresenter {
    fun showIn(navigation: NavigationPresenter) {
        navigation.showOverlay(AlertFullNameFragment().withPresenter(this))
    }

    override fun initView(initializing: Boolean) {}

    override fun onSaveName() {
        // The navigation presenter is cast to Context to start the activity, so this needs a
        // navigation presenter that is itself a Context; otherwise the cast throws.
        ZendeskRequestListActivity
            .requestListBuilder()
            .show(view.navigationPresenter as Context)
    }
}
