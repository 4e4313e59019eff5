/*
 * Presenter for the advert sheet that stores the erid given at construction. When opened, it shows
 * an AdvertSheetFragment overlay bound to itself through withPresenter. onInit does nothing, so no
 * state is loaded on initialisation.
 */
package com.braretra.presenters.impl

import com.zaldelin.arch.presenters.contract.NavigationPresenter
import com.zaldelin.arch.presenters.impl.BasePresenterImpl
import com.braretra.presenters.contract.AdvertSheetPresenter
import com.braretra.views.impl.fragments.AdvertSheetFragment

class AdvertSheetPresenterImpl(override val erid: String) : BasePresenterImpl<Any>(),
    AdvertSheetPresenter {

    override fun onInit(initializing: Boolean) = Unit

    override fun openFragment(navigation: NavigationPresenter) {
        navigation.showOverlay(AdvertSheetFragment().withPresenter(this))
    }
}
