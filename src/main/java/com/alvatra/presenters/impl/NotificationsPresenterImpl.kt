package com.alvatra.presenters.impl

import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.views.contract.NotificationsView
import com.alvatra.views.impl.fragments.NotificationsFragment

class NotificationsPresenterImpl : BasePresenterImpl<NotificationsView>(), BasePresenter {

    override fun setInteractive(interactive: Boolean) {
        view.activity.setToastVisible(false)
        // The cast throws ClassCastException unless the view is a NotificationsFragment.
        val fragment = view as NotificationsFragment
        // The screen's back action pops the back stack.
        fragment.binding.composeView.setContent {
            NotificationsScreen {
                fragment.navigationPresenter.popBackStack()
            }
        }
    }
}
