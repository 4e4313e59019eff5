package com.alvatra.presenters.impl

import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.presenters.contract.CountriesCodesPresenter
import com.alvatra.views.contract.CountriesCodesView
import com.zaldelin.R

class CountriesCodesPresenterImpl(val countries: ArrayList<Any>)
    : BasePresenterImpl<CountriesCodesView>(), CountriesCodesPresenter {
    /**
     * Only sets the header and hides the toast; inBackground is ignored and nothing is fetched,
     * since the list comes from the constructor.
     */
    override fun setInteractive(inBackground: Boolean) {
        view.activity.header.showTitle(getString(R.string.label_select_country), true)
        view.activity.setToastVisible(false)
    }
}
