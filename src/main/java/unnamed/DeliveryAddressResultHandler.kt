/*
 * Handles two asynchronous results for the manual address entry presenter, picked by kind. Kind 0
 * receives the address field definitions; any other kind receives the outcome of adding a point.
 * Field definitions are appended to presenter.addressFields and the fragment's adapter is
 * refreshed. The add-point result shows a toast and then either navigates back or marks the
 * failing fields. Both the result and presenter.view are cast without checks, so the view must be
 * a DeliveryAddressNewPointFragment attached to an activity.
 */
package unnamed

import com.alvatra.GAEvents
import com.alvatra.arch.presenters.contract.NavigationPresenter
import com.alvatra.arch.views.impl.fragments.BaseFragment
import com.alvatra.models.contract.data.gate.AddressField
import com.alvatra.models.contract.data.gate.AddressFieldResponse
import com.alvatra.models.contract.data.screenhelper.AddPointWrapper
import com.alvatra.models.contract.data.screenhelper.AddressError
import com.alvatra.presenters.impl.DeliveryAddressNewPointPresenterImpl
import com.alvatra.views.impl.fragments.DeliveryAddressNewPointFragment
import com.zaldelin.R

class DeliveryAddressResultHandler(val presenter: DeliveryAddressNewPointPresenterImpl, val kind: Byte) :
    Function1<Any?, Unit> {
    override fun invoke(o: Any?) {
        when (kind.toInt()) {
            0 -> {
                val response = o as AddressFieldResponse
                // Fields are appended, not replaced, so a repeated response adds its fields again
                // after the existing ones.
                presenter.addressFields.addAll(response.fields)
                (presenter.view as DeliveryAddressNewPointFragment).updateFieldAdapter()
            }
            else -> {
                val wrapper = o as AddPointWrapper
                if (wrapper.isSuccess) {
                    val baseActivity = (presenter.view as BaseFragment<*>).baseActivity!!
                    baseActivity.showToast(presenter.getString(R.string.toast_delivery_point_added), R.drawable.ic_delivery_points_map, null, null, true, true)
                    GAEvents.addPoint(GAEvents.Source.ManualAddressEntrySelection)
                    val nextActivity = (presenter.view as BaseFragment<*>).baseActivity!!
                    // On success the activity goes back with presenter.addressLine as
                    // targetFragment, after the confirmation toast and the analytics event.
                    nextActivity.back(targetFragment = presenter.addressLine)
                } else {
                    var message = wrapper.message
                    // A null or blank server message falls back to the generic toast_error text.
                    if (message == null || message.isBlank()) {
                        message = presenter.getString(R.string.toast_error)
                    }
                    val view = presenter.view
                    val errors = presenter.pendingFields
                    val baseActivity = (view as BaseFragment<*>).baseActivity!!
                    baseActivity.showToast(message, null, null, null, true, true)
                    // When isBackToCart is set, pendingFields is left as it was and the activity
                    // goes back with presenter.postalCode as targetFragment.
                    if (wrapper.isBackToCart) {
                        val nextActivity = (presenter.view as BaseFragment<*>).baseActivity!!
                        nextActivity.back(targetFragment = presenter.postalCode)
                    } else {
                        // pendingFields is cleared before it is refilled, so only this response's
                        // errors remain.
                        errors.clear()
                        for (error in wrapper.errors) {
                            // Linear search for the first field whose code equals the error's
                            // field; next ends as null when no field matches.
                            val iterator = presenter.addressFields.iterator()
                            var next: Any? = null
                            while (true) {
                                if (iterator.hasNext()) {
                                    next = iterator.next()
                                    if ((next as AddressField).code == error.field) {
                                        break
                                    }
                                } else {
                                    next = null
                                    break
                                }
                            }
                            val field = next as AddressField?
                            field?.isError = true
                            // An error for an unknown code still adds an entry, with an empty
                            // label, as long as its message is not blank; a blank message only
                            // flags the field. Example: one error for a known code and one for an
                            // unknown code, both with messages, give one flagged field and two
                            // entries.
                            if (!error.message.isBlank()) {
                                errors.add(AddressError(field?.label ?: "", error.message))
                            }
                        }
                        val fragment: DeliveryAddressNewPointFragment = presenter.view as DeliveryAddressNewPointFragment
                        // The fragment redraws once, after all errors have been applied.
                        fragment.notifyAddressFieldChanged()
                    }
                }
            }
        }
        return
    }
}
