package com.alvatra.presenters.impl

import com.alvatra.models.contract.data.screenhelper.InviteLink
import unnamed.CallbackDispatcher

import com.alvatra.DataStore
import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.arch.views.impl.activities.BaseActivity
import com.alvatra.models.contract.data.gate.User
import com.alvatra.presenters.contract.InvitePresenter
import com.alvatra.views.contract.InviteView
import com.alvatra.views.impl.fragments.InviteFragment
import com.zaldelin.R
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class InvitePresenterImpl : BasePresenterImpl<InviteView>(), InvitePresenter {

    var user: User? = null

    val invites = mutableListOf<InviteLink>()

    override fun setInteractive(isInitial: Boolean) {
        (navigationPresenter as BaseActivity).setToastVisible(false)
        (navigationPresenter as BaseActivity).header.showTitle(getString(R.string.button_invite_to_structure), true)
        if (isInitial) {
            // Cleared only on the initial load; the adapter is later given this same list
            // instance.
            invites.clear()
            // The result keeps the order of the async list: index 0 is the URL config, index 1 the
            // user. The user is stored even when null, but the list is submitted only if both
            // values are non-null.
            // The links are built from the config and the user's number (CallbackDispatcher kind 2).
            launch(onError = { result -> CallbackDispatcher(2, this).invoke(result) }) {
                // Loads the URL config and the user in parallel
                listOf(
                    async {
                        DataStore.instance.getUrlConfig()
                    },
                    async {
                        DataStore.instance.getUser()
                    }
                ).awaitAll()
            }
        } else {
            val fragment = view as InviteFragment
            // A non-initial call does not reload; it resubmits the invites already held by the
            // presenter.
            fragment.inviteAdapter.submitListWithCallback((fragment.requirePresenter() as InvitePresenterImpl).invites) {}
        }
    }
}
