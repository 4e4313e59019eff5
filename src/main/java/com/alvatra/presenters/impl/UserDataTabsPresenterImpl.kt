/*
 * Presenter for a tabbed user data screen that holds child presenters for user data and a
 * documents list; when made interactive, it sets the header title, hides the toast and picks the
 * first tab from a showcase flag.
 */
package com.alvatra.presenters.impl

import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.arch.views.impl.fragments.BaseFragment
import com.alvatra.presenters.contract.UserDataTabsPresenter
import com.alvatra.views.contract.UserDataTabsView
import com.alvatra.views.impl.fragments.UserDataTabsFragment
import com.zaldelin.R

class UserDataTabsPresenterImpl : BasePresenterImpl<UserDataTabsView>(), UserDataTabsPresenter {

    val userDataPresenter = UserDataPresenterImpl()
    val documentsListPresenter = DocumentsListPresenterImpl()
    var showcaseShown = false

    init {
        // The child then reports no showcase to show until its own load overwrites the flag.
        userDataPresenter.showcaseShown = true
    }

    override fun setInteractive(interactive: Boolean) {
        (view as BaseFragment<*>).baseActivity!!.header.showTitle(this.getString(R.string.title_user_data), true)
        (view as BaseFragment<*>).baseActivity!!.setToastVisible(false)

        val fragment = view as UserDataTabsFragment

        // The flag is read from the fragment's presenter cast to this class: true selects tab 1,
        // false tab 0.
        fragment.selectTab(if ((fragment.requirePresenter() as UserDataTabsPresenterImpl).showcaseShown) {
            1
        } else {
            0
        }, true)

    }

}
