/*
 * Drives the restore-password screen. The first load fetches the list of countries and preselects
 * the one whose isocode matches the stored preference. A request by phone number either sends a
 * result bundle back to the previous screen and navigates back, or shows an error taken from the
 * server message or from a string resource.
 */
package com.braretra.presenters.impl

import androidx.core.os.bundleOf
import com.zaldelin.R
import com.zaldelin.arch.presenters.impl.BasePresenterImpl
import com.braretra.ApiBuilder
import com.braretra.Prefs
import com.braretra.ScreenAction
import com.braretra.models.contract.data.gate.Country
import com.braretra.models.contract.data.gate.CountryList
import com.braretra.models.contract.data.gate.RestorePasswordResponse
import com.braretra.presenters.contract.NavigationPresenter
import com.braretra.presenters.contract.RestorePasswordPresenter
import com.braretra.views.contract.RestorePasswordView
import com.braretra.views.impl.fragments.RestorePasswordFragment

internal class RestorePasswordPresenterImpl : BasePresenterImpl<RestorePasswordView>(),
    RestorePasswordPresenter {

    /**
     * Filled only by the initializing load and passed as-is to the country picker.
     */
    val countries: ArrayList<Country> = arrayListOf()
    override var country: Country? = null

    override fun loadData(initializing: Boolean) {
        view.navigationPresenter.header.showToolbarBackWithTitle(getString(R.string.title_restore_password))
        view.navigationPresenter.setFooterVisible(false)
        if (initializing) {
            ApiBuilder.getGateService().getCountries()
                .subscribe(BasePresenterImpl.DefaultLambdaObserver { resp: CountryList ->
                    countries.clear()
                    countries.addAll(resp.data)
                    // Stays null when no fetched country has the same isocode as the stored
                    // country.
                    val c = resp.data.firstOrNull { it.isocode == Prefs.instance.country.isocode }
                    country = c
                    view.showRestoreForm()
                })
        } else {
            // Later loads redraw the form from the countries and selection already held, without
            // fetching again.
            view.showRestoreForm()
        }
    }

    override fun requestPasswordRestore(phoneNumber: String) {
        ApiBuilder.getGateService().restorePasswordByPhone(phoneNumber)
            .subscribe(BasePresenterImpl.DefaultLambdaObserver(showProgress = true) { resp: RestorePasswordResponse ->
                if (resp.success) {
                    // The result is keyed by the RESTORE_PASSWORD action name and carries the
                    // message text plus byPhone = true; it is set before navigating back.
                    view.setResultBundle(ScreenAction.Action.RESTORE_PASSWORD.name,
                        bundleOf("message" to getString(R.string.message_restore_by_sms_sms_sended_to_phone),
                            "byPhone" to true))
                    view.navigationPresenter.back()
                } else {
                    // A resError of -1 means the server's own message text is shown; any other
                    // value is used as a string resource id.
                    when (val resError = resp.resError) {
                        -1 -> view.showError(resp.message!!, true)
                        else -> view.showError(getString(resError), true)
                    }
                }
            })
    }

    fun show(navigation: NavigationPresenter) {
        navigation.showFragment(RestorePasswordFragment().withPresenter(this))
    }

    override fun onSendClick() {
        navigator.showCountries(countries)
    }
}
