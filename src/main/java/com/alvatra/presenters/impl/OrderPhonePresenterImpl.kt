/*
 * Presenter for editing an order recipient's phone. When made interactive, it sets the header
 * title and loads the stored country iso code and the country phone list concurrently. Otherwise
 * it has the fragment populate its phone list. changePhone navigates back and then sends the
 * current phone to the cart. Failures from the load go to OrderPhoneResponseHandler with 1, and
 * failures from the change go to it with 0.
 */
package com.alvatra.presenters.impl

import com.alvatra.ApiBuilder
import com.alvatra.DataStore
import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.models.contract.data.gate.CountryPhone
import com.alvatra.models.contract.data.gate.OrderRecipient
import com.alvatra.models.contract.data.screenhelper.ProgressType
import com.alvatra.presenters.contract.OrderPhonePresenter
import com.alvatra.views.contract.OrderPhoneView
import com.zaldelin.R
import kotlinx.coroutines.async
import unnamed.OrderPhoneResponseHandler
import com.alvatra.arch.views.impl.fragments.BaseFragment
import com.alvatra.views.impl.fragments.OrderPhoneFragment

class OrderPhonePresenterImpl(
    val recipient: OrderRecipient
) : BasePresenterImpl<OrderPhoneView>(), OrderPhonePresenter {

    var countryPhone: CountryPhone? = null

    val countries = arrayListOf<CountryPhone>()
    /**
     * Starts as the recipient's phone, and changePhone sends whatever value this holds when it is
     * called.
     */
    var phone = recipient.phone
    var isoCode: String = ""

    override fun setInteractive(interactive: Boolean) {
        (view as BaseFragment<*>).baseActivity!!.header.showTitle(getString(R.string.title_edit_phone), true)
        (view as BaseFragment<*>).baseActivity!!.setToastVisible(false)

        if (interactive) launch(
            onError = OrderPhoneResponseHandler(this, 1)
        ) {
            // Each deferred is awaited in list order after both calls have started.
            listOf(
                async { isoCode = DataStore.instance.getCountry().isocode },
                async { ApiBuilder.gateService.getCountriesPhones() }
            ).map { it.await() }
        } else (view as OrderPhoneFragment).populatePhoneList()
    }

    fun changePhone() {
        // Navigation happens before the request is launched, so the screen closes without waiting
        // for the change to finish.
        navigationPresenter.back()
        launch(
            progressType = ProgressType.NO_PROGRESS,
            onError = OrderPhoneResponseHandler(this, 0)
        ) { ApiBuilder.gateService.changeCartPhone(phone) }
    }
}
