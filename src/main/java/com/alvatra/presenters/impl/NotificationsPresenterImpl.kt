/*
 * Presenter for the notifications screen: when made interactive, it hides the host activity's
 * toast and renders the fragment's Compose content.
 */
package com.alvatra.presenters.impl

import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.views.contract.NotificationsView
import com.alvatra.views.impl.fragments.NotificationsFragment
import com.alvatra.arch.views.impl.fragments.BaseFragment

class NotificationsPresenterImpl : BasePresenterImpl<NotificationsView>(), BasePresenter<NotificationsView> {

    override fun setInteractive(interactive: Boolean) {
        (view as BaseFragment<*>).baseActivity!!.setToastVisible(false)
        // The view must be a NotificationsFragment, or the cast throws ClassCastException.
        val fragment = view as NotificationsFragment
        // The compiled screen: the notifications list with its back action.
        fragment.binding.composeView.setContent {
            fragment.Content()
        }
    }
}
