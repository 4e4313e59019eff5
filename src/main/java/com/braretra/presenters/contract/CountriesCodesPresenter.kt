/*
 * Contract for a presenter bound to CountriesCodesView that exposes a country list and a selection
 * callback.
 */
package com.braretra.presenters.contract

import com.zaldelin.arch.presenters.contract.BasePresenter
import com.braretra.models.contract.data.gate.Country
import com.braretra.views.contract.CountriesCodesView

interface CountriesCodesPresenter : BasePresenter<CountriesCodesView> {
    /**
     * Star-projected, while onCountrySelected takes a Country, so readers must cast elements
     * before passing them back.
     */
    val countries: List<*>
    fun onCountrySelected(country: Country)
}
