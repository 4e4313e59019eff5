/*
 * Drives the order recipient screen: the first display fetches the country ISO code from DataStore
 * and the country phone list at the same time, and later displays only refresh the phone adapter
 * of the OrderRecipientFragment view. The held recipient starts from the constructor, and
 * setupRecipient replaces it before saving it to the server or deleting it there, depending on
 * isNew. Errors go to RecipientLookupHandler with code 0 for loading and code 1 for saving.
 */
package com.alvatra.presenters.impl

import unnamed.RecipientLookupHandler
import com.alvatra.ApiBuilder
import com.alvatra.DataStore
import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.arch.views.impl.fragments.BaseFragment
import com.alvatra.models.contract.data.gate.CountryPhone
import com.alvatra.models.contract.data.gate.OrderRecipient
import com.alvatra.models.contract.data.screenhelper.ProgressType
import com.alvatra.presenters.contract.OrderRecipientPresenter
import com.alvatra.views.contract.OrderRecipientView
import com.alvatra.views.impl.fragments.OrderRecipientFragment
import com.zaldelin.R
import kotlinx.coroutines.async

class OrderRecipientPresenterImpl(var isNew: Boolean,
    recipient: OrderRecipient?, val originalRecipient: OrderRecipient?
) : BasePresenterImpl<OrderRecipientView>(), OrderRecipientPresenter {

    var countryPhone: CountryPhone? = null
    var defaultCountryPhone: CountryPhone? = null
    /**
     * When isNew is false, the recipient argument is ignored and the screen starts from
     * originalRecipient.
     */
    var recipient: OrderRecipient? = if (isNew) recipient else originalRecipient
    val items = arrayListOf<CountryPhone>()
    var isoCode: String = ""

    override fun setInteractive(isFirst: Boolean) {
        (view as BaseFragment<*>).baseActivity!!.header.showTitle(getString(R.string.label_recipient), true)
        (view as BaseFragment<*>).baseActivity!!.setToastVisible(false)
        if (isFirst) {
            // Country and phone list are loaded in parallel
            launch(onError = { RecipientLookupHandler(this, 0)(it!!) }) {
                // Both tasks are awaited together, so a failure in either one reaches the handler
                // with code 0.
                listOf(async {
                    isoCode = DataStore.getCountry().isocode
                }, async {
                    ApiBuilder.gateService.getCountriesPhones()
                }).map { it.await() }
            }
        } else {
            (view as OrderRecipientFragment).updatePhoneAdapter()
        }
    }

    fun setupRecipient(recipient: OrderRecipient?) {
        // The recipient is stored locally; once the server answers, the screen closes and the
        // checkout hears of the change (RecipientLookupHandler 1).
        this.recipient = recipient
        launch(ProgressType.NO_PROGRESS, onError = { RecipientLookupHandler(this, 1)(it!!) }) {
            // isNew picks the call. When it is true, the recipient is saved and must be non-null.
            // When it is false, the server recipient is deleted.
            if (isNew) {
                ApiBuilder.gateService.setRecipient(recipient!!)
            } else {
                ApiBuilder.gateService.deleteRecipient()
            }

        }
    }
}
