/*
 * Presenter for a country-selection screen that keeps the phone country list it was given;
 * becoming interactive only sets the header title and hides the toast.
 */
package com.alvatra.presenters.impl

import com.alvatra.models.contract.data.gate.CountryPhone

import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.presenters.contract.CountriesCodesPresenter
import com.alvatra.views.contract.CountriesCodesView
import com.zaldelin.R
import com.alvatra.arch.views.impl.fragments.BaseFragment

class CountriesCodesPresenterImpl(val countries: ArrayList<CountryPhone>)
    : BasePresenterImpl<CountriesCodesView>(), CountriesCodesPresenter {
    /**
     * The view must be a BaseFragment with a non-null baseActivity, or these casts throw.
     */
    override fun setInteractive(inBackground: Boolean) {
        (view as BaseFragment<*>).baseActivity!!.header.showTitle(getString(R.string.label_select_country), true)
        (view as BaseFragment<*>).baseActivity!!.setToastVisible(false)
    }
}
