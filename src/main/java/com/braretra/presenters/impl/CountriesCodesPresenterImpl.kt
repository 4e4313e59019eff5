/*
 * Backs a country picker over a list fixed at construction. initScreen sets the title and hides
 * the footer, and the view reads the list through getCountries. A selection is handed back to the
 * previous screen as a result keyed by the COUNTRY_CODE action name.
 */
package com.braretra.presenters.impl

import com.zaldelin.R
import com.zaldelin.arch.presenters.impl.BasePresenterImpl
import com.braretra.ScreenAction.Action
import com.braretra.models.contract.data.gate.Country
import com.braretra.presenters.contract.CountriesCodesPresenter
import com.braretra.presenters.contract.NavigationPresenter
import com.braretra.views.contract.CountriesCodesView
import com.braretra.views.impl.fragments.CountriesCodesFragment

class CountriesCodesPresenterImpl(private val countries: List<Country>) : BasePresenterImpl<CountriesCodesView>(), CountriesCodesPresenter {
    
    override fun initScreen(initializing: Boolean) {
        view.navigationPresenter.header.showToolbarBackWithTitle(getString(R.string.label_select_country))
        view.navigationPresenter.setFooterVisible(false)
    }

    /**
     * The result is set before navigating back, so it is in place when this screen is left.
     */
    override fun onCountrySelected(country: Country) {
        view.setResult(Action.COUNTRY_CODE.name, country)
        view.navigationPresenter.back()
    }

    override fun getCountries(): List<Country> {
        return countries
    }

    fun show(navigation: NavigationPresenter) {
        navigation.showFragment(CountriesCodesFragment().withPresenter(this))
    }
}
