/*
 * Shows a success screen after registering a recruit, with a back toolbar and no footer. The
 * recruit given to the constructor is exposed to the view, and initView sets up the chrome before
 * asking the view to show success.
 */
package com.braretra.presenters.impl

import com.zaldelin.R
import com.zaldelin.arch.presenters.impl.BasePresenterImpl
import com.braretra.models.contract.data.Recruit
import com.braretra.presenters.contract.NavigationPresenter
import com.braretra.presenters.contract.SuccessRegisterToPresenter
import com.braretra.views.contract.SuccessRegisterToView
import com.braretra.views.impl.fragments.SuccessRegisterToFragment

class SuccessRegisterToPresenterImpl(override val recruit: Recruit) : BasePresenterImpl<SuccessRegisterToView>(), SuccessRegisterToPresenter {

    override fun initView(initializing: Boolean) {

        view.navigationPresenter.header.showToolbarBackWithTitle(getString(R.string.title_cons_registration), false)

        view.navigationPresenter.setFooterVisible(false)

        view.showSuccess()
    }

    fun openSuccessScreen(navigation: NavigationPresenter) {

        SuccessRegisterToFragment()
            .withPresenter(this)
            .apply { navigation.showFragment(this) }
    }
}
