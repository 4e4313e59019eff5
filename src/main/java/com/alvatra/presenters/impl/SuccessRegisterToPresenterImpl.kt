/*
 * Presents the screen shown after a recruit registers successfully: setInteractive prepares the
 * host activity's header and toast and has the fragment build its views, and gotoMembers leaves
 * through the navigation presenter.
 */
package com.alvatra.presenters.impl

import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.arch.views.impl.fragments.BaseFragment
import com.alvatra.models.contract.data.Recruit
import com.alvatra.presenters.contract.SuccessRegisterToPresenter
import com.alvatra.views.contract.SuccessRegisterToView
import com.alvatra.views.impl.fragments.SuccessRegisterToFragment
import com.zaldelin.R

class SuccessRegisterToPresenterImpl
constructor(val recruit: Recruit) : BasePresenterImpl<SuccessRegisterToView>(), SuccessRegisterToPresenter {
    // The interactive flag is ignored, so each call sets the title, hides the toast and sets up
    // the views again. view must be a SuccessRegisterToFragment or the casts throw.
    override fun setInteractive(interactive: Boolean) {
        (view as BaseFragment<*>).baseActivity!!.header.showTitle(getString(R.string.title_cons_registration), false)
        (view as BaseFragment<*>).baseActivity!!.setToastVisible(false)
        (view as SuccessRegisterToFragment).setupViews()
    }

    /**
     * The ready button closes this screen and the registration form behind it, back to the
     * structure.
     */
    override fun gotoMembers() {
        navigationPresenter.back()
        navigationPresenter.back()
    }

}
