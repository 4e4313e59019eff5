/*
 * Backs a form that adds or edits a delivery point. It fetches the address field form for the
 * checked carrier and the current country, and switching carriers keeps typed values. Submitting
 * sends the fields with the town and carrier. addressFields is shared by all three flows, and
 * addPoint sends nothing until a form has been loaded.
 */
package com.alvatra.presenters.impl

import com.alvatra.ApiBuilder
import com.alvatra.DataStore
import com.alvatra.addAddressDeliveryPoint
import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.arch.views.impl.fragments.BaseFragment
import com.alvatra.models.contract.data.gate.AddressField
import com.alvatra.models.contract.data.screenhelper.AddressError
import com.alvatra.models.contract.data.gate.Carrier
import com.alvatra.models.contract.data.gate.Town
import com.alvatra.models.contract.data.gate.body.PointAddressBody
import com.alvatra.models.contract.data.screenhelper.ProgressType
import com.alvatra.presenters.contract.DeliveryAddressNewPointPresenter
import com.alvatra.views.contract.DeliveryAddressNewPointView
import com.alvatra.views.impl.activities.MainActivity
import com.alvatra.views.impl.fragments.DeliveryAddressNewPointFragment
import com.zaldelin.R
import unnamed.CallbackDispatcher
import unnamed.DeliveryAddressResultHandler
import com.alvatra.models.contract.data.gate.AddressFieldResponse

class DeliveryAddressNewPointPresenterImpl(
    val carriers: List<Carrier>,
    val town: Town,
    val isEdit: Boolean,
    val addressLine: String,
    val postalCode: String
) : BasePresenterImpl<DeliveryAddressNewPointView>(), DeliveryAddressNewPointPresenter {

    val addressFields = ArrayList<AddressField>()
    val pendingFields = ArrayList<AddressError>()

    override fun setInteractive(isDataLoading: Boolean) {

        (view as BaseFragment<*>).baseActivity!!.header.showTitle(
            getString(R.string.title_new_delivery_point), true
        )
        (view as BaseFragment<*>).baseActivity!!.setToastVisible(false)

        // The form is requested only when none is held yet or a reload is asked for. Otherwise the
        // adapter is refreshed from the kept fields, so typed values survive a return to the
        // screen.
        if (addressFields.isEmpty() || isDataLoading) {

            // first throws when no carrier is checked, so one must be checked before this screen
            // becomes interactive.
            carriers.first { it.isChecked }.let {

                launch(
                    progressType = ProgressType.EXTERNAL_PROGRESS,
                    onError = DeliveryAddressResultHandler(this, 0)
                ) {

                    addressFields.clear()
                    pendingFields.clear()

                    ApiBuilder.gateService.getAddressPointForm(
                        it.code, DataStore.getCountry().isocode
                    )
                }
            }
        } else {
            (view as DeliveryAddressNewPointFragment).updateFieldAdapter()
        }
    }

    fun addPoint() {

        if (addressFields.isEmpty()) {
            return
        }

        launch(
            progressType = ProgressType.EXTERNAL_PROGRESS,
            onError = DeliveryAddressResultHandler(this, 1)
        ) {

            // Fields become a code-to-text map. For example, codes a and b with texts 1 and 2 give
            // {a=1, b=2}, and a repeated code keeps its last text. The carrier id is read from the
            // checked flag in carriers, not from a selectCarrier argument.
            ApiBuilder.gateService.addAddressDeliveryPoint(
                PointAddressBody(
                    town.id, carriers.first { it.isChecked }.id, addressFields.associateBy(
                        { it.code }, { it.text }
                    )
                ),
                isEdit,
                (navigationPresenter as MainActivity).isAuthorized
            )
        }
    }

    fun selectCarrier(carrier: Carrier) {

        // filterTo copies into a new list, so typed non-blank values outlive the clears below. If
        // the old and new forms both have code x, the new x takes the old text. Codes absent from
        // the new form are dropped.
        val notEmptyFields = addressFields.filterTo(mutableListOf()) { it.text.isNotBlank() }
        addressFields.clear()
        pendingFields.clear()

        launch(
            progressType = ProgressType.EXTERNAL_PROGRESS,
            onError = { result ->
                // A field of the new form keeps the value typed for the same field before.
                val fields = (result as AddressFieldResponse).fields
                fields.forEach { field -> notEmptyFields.firstOrNull { it.code == field.code }?.let { field.text = it.text } }
                addressFields.addAll(fields)
                (view as DeliveryAddressNewPointFragment).updateFieldAdapter()
            }
        ) {

            ApiBuilder.gateService.getAddressPointForm(
                carrier.code, DataStore.getCountry().isocode
            )
        }
    }
}
