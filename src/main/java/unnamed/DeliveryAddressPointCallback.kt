/*
 * Receives the results of three delivery point requests for DeliveryAddressPointPresenterImpl and
 * drives the hosting activity from them. Action 0 handles making a point current, 1 handles
 * removing a point, and any other value handles a store check before the point becomes the cart's
 * point. Each branch casts the result to the type its request yields, so a mismatched action and
 * result throws ClassCastException. Every UI call goes through the fragment's base activity, which
 * must be attached.
 */
package unnamed

import com.alvatra.GAEvents
import com.alvatra.arch.views.impl.fragments.BaseFragment
import com.alvatra.models.contract.data.gate.Cart
import com.alvatra.models.contract.data.gate.GateResponse
import com.alvatra.presenters.impl.DeliveryAddressPointPresenterImpl
import com.alvatra.views.impl.activities.MainActivity
import com.zaldelin.R

// Handles the results of the delivery point requests; action selects which one.
class DeliveryAddressPointCallback(
    @JvmField val deliveryAddressPointPresenterImpl: DeliveryAddressPointPresenterImpl,
    @JvmField val action: Byte,
) : (Any?) -> Any? {

    override fun invoke(result: Any?): Any? {
        when (action) {
            0.toByte() -> {
                val response = result as Cart
                if (response.success) {
                    (deliveryAddressPointPresenterImpl.view as BaseFragment<*>).baseActivity!!.showToast(
                        deliveryAddressPointPresenterImpl.getString(R.string.toast_delivery_point_current_changed),
                        R.drawable.ic_delivery_points_map
                    )
                    // In selection mode back() runs twice, so two navigation steps are undone
                    // instead of one.
                    if (deliveryAddressPointPresenterImpl.isSelectionMode) {
                        (deliveryAddressPointPresenterImpl.view as BaseFragment<*>).baseActivity!!.back()
                    }
                    (deliveryAddressPointPresenterImpl.view as BaseFragment<*>).baseActivity!!.back()
                    // The analytics event is sent only after a successful change, once navigation
                    // has been started.
                    GAEvents.createDeliveryPoint()
                } else {
                    // A null or blank server message falls back to the generic error text.
                    val errorText =
                        if (!response.message.isNullOrBlank()) response.message!! else deliveryAddressPointPresenterImpl.getString(
                            R.string.toast_error
                        )
                    (deliveryAddressPointPresenterImpl.view as BaseFragment<*>).baseActivity!!.showToast(errorText)
                }
                return Unit
            }
            1.toByte() -> {
                // On failure the progress indicator is hidden before the error toast; on success
                // the screen closes after the removal toast.
                val response = result as GateResponse
                if (response.isSuccess()) {
                    (deliveryAddressPointPresenterImpl.view as BaseFragment<*>).baseActivity!!.showToast(
                        deliveryAddressPointPresenterImpl.getString(R.string.toast_delivery_point_removed),
                        R.drawable.ic_trash
                    )
                    (deliveryAddressPointPresenterImpl.view as BaseFragment<*>).baseActivity!!.back()
                } else {
                    (deliveryAddressPointPresenterImpl.view as BaseFragment<*>).baseActivity!!.setProgressVisible(
                        false,
                        true
                    )
                    val message = response.message
                    val errorText =
                        if (message.isNullOrBlank()) deliveryAddressPointPresenterImpl.getString(
                            R.string.toast_error
                        ) else message
                    (deliveryAddressPointPresenterImpl.view as BaseFragment<*>).baseActivity!!.showToast(errorText)
                }
                return Unit
            }
            else -> {
                val baseStore = result as String
                val userDeliveryPoint = deliveryAddressPointPresenterImpl.pointAddress.userDeliveryPoint
                // With no delivery point the left side is null, which never equals baseStore, so
                // that case also shows the country change alert.
                if (userDeliveryPoint?.baseStore != baseStore) {
                    (deliveryAddressPointPresenterImpl.navigationPresenter as MainActivity).showAlertCountryChange()
                } else {
                    // When the store is unchanged, the point becomes the cart's point.
                    deliveryAddressPointPresenterImpl.changeCartPoint()
                }
                return Unit
            }
        }
    }
}
