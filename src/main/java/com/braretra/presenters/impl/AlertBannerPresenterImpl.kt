/*
 * Presenter for the alert banner that stores the url given at construction. When opened, it shows
 * an AlertBannerFragment overlay bound to itself through withPresenter. onInit does nothing, so no
 * state is loaded on initialisation.
 */
package com.braretra.presenters.impl

import com.zaldelin.arch.presenters.contract.NavigationPresenter
import com.zaldelin.arch.presenters.impl.BasePresenterImpl
import com.braretra.presenters.contract.AlertBannerPresenter
import com.braretra.views.impl.fragments.AlertBannerFragment

class AlertBannerPresenterImpl(override val url: String) : BasePresenterImpl<Any>(),
    AlertBannerPresenter {

    override fun onInit(initializing: Boolean) = Unit

    override fun openFragment(navigation: NavigationPresenter) {
        navigation.showOverlay(AlertBannerFragment().withPresenter(this))
    }
}
