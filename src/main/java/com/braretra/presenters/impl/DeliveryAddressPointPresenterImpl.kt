/*
 * Presenter for a screen showing one saved delivery address. It turns user actions on that address
 * into gate service requests and screen changes. The constructor flags fix its behaviour for the
 * screen's whole life: isAutoOrder blocks editing, isFullNameObligation makes editing depend on
 * the stored user name, and isChangeCartPoint decides how far back navigation goes after a
 * success. Each request method reads point.userDeliveryPoint!!.id and subscribes a
 * DefaultLambdaObserver. Its callback either shows a confirmation toast and navigates, or shows
 * the server message with a generic fallback.
 */
package com.braretra.presenters.impl

import com.zaldelin.R
import com.zaldelin.arch.presenters.impl.BasePresenterImpl
import com.braretra.ApiBuilder
import com.braretra.GAEvents
import com.braretra.Prefs
import com.braretra.changeCartPointExt
import com.braretra.models.contract.data.gate.PointOfServiceAddress
import com.braretra.presenters.contract.DeliveryAddressPointPresenter
import com.braretra.presenters.contract.NavigationPresenter
import com.braretra.views.contract.DeliveryAddressPointView
import com.braretra.views.impl.fragments.DeliveryAddressPointFragment

class DeliveryAddressPointPresenterImpl(
        private val currentPoint: PointOfServiceAddress,
        val isChangeCartPoint: Boolean,
        private val isNotEdit: Boolean,
        private val isFullNameObligation: Boolean,
        private val isAutoOrder: Boolean
) : BasePresenterImpl<DeliveryAddressPointView>(), DeliveryAddressPointPresenter {
    
    override val point: PointOfServiceAddress
        get() = currentPoint
    
    /**
     * The view reads the constructor's isNotEdit flag under the name isDefaultPoint.
     */
    override val isDefaultPoint: Boolean
        get() = isNotEdit
    
    /**
     * The footer is hidden and the view starts in its empty state, whatever the initializing flag
     * says.
     */
    override fun onInitialize(initializing: Boolean) {
        view.navigationPresenter.setFooterVisible(false)
        view.showEmpty()
    }

    override fun onPointSaved(point: PointOfServiceAddress) {
        // The !! throws a NullPointerException before any request is sent if the point has no
        // userDeliveryPoint, so only saved points can be passed.
        ApiBuilder.gateService.makeDeliveryPointDefault(point.userDeliveryPoint!!.id).subscribe(DefaultLambdaObserver(showProgress = true, onSuccess = { response ->
            if (response.isSuccess) {
                view.navigationPresenter.showToast(getString(R.string.toast_delivery_point_default_changed), R.drawable.ic_delivery_points_map)
                view.showProgress()
            }
            else {
                // On failure the address view is shown again before the error toast.
                view.showAddressPoint()
                // A null, empty or whitespace-only message such as "  " falls back to toast_error.
                view.navigationPresenter.showToast(response.message?.takeIf(String::isNotBlank)
                        ?: getString(R.string.toast_error))
            }
        }))
    }

    override fun onPointEdit(point: PointOfServiceAddress) {
        // In auto-order mode no request is sent; the user only gets an error toast.
        if(isAutoOrder) {
            view.navigationPresenter.showToast(getString(R.string.toast_auto_order_point_error))
            return
        }
        
        // The user's full name has to be filled in before the point can be chosen
        if(isFullNameObligation && !Prefs.instance.isUserNameCorrect()) {
            // In this case no request is sent and only the search is cleared.
            navigator.clearSearch()
        }
        else
            ApiBuilder.gateService.changeCartPointExt(point.userDeliveryPoint!!.id).subscribe(DefaultLambdaObserver(showProgress = true, onSuccess = { cart ->
                if (cart.success) {
                    view.navigationPresenter.showToast(getString(R.string.toast_delivery_point_current_changed), R.drawable.ic_delivery_points_map)
                    
                    // The stack is popped twice when isChangeCartPoint is true and once when it is
                    // false.
                    if(isChangeCartPoint)
                        view.navigationPresenter.back()
                    view.navigationPresenter.back()
                    
                    // The analytics event is reported only after a successful change, after
                    // navigation has been requested.
                    GAEvents.reportCreateDeliveryPoint()
                }
                else
                    view.navigationPresenter.showToast(cart.message?.takeIf(String::isNotBlank)
                            ?: getString(R.string.toast_error))
            }))
    }
    
    override fun onPointDelete(point: PointOfServiceAddress) {
        // The toolbar is made visible before the request and is hidden again below if removal
        // fails.
        view.navigationPresenter.setToolbarVisible(true)
        // Unlike the save and edit requests, this one passes forceUpdate rather than showProgress.
        ApiBuilder.gateService.removeDeliveryPoint(point.userDeliveryPoint!!.id).subscribe(DefaultLambdaObserver(forceUpdate = true, onSuccess = { response ->
            if (response.isSuccess) {
                view.navigationPresenter.showToast(getString(R.string.toast_delivery_point_removed), R.drawable.ic_trash)
                view.navigationPresenter.back()
            }
            else {
                view.navigationPresenter.setToolbarVisible(false)
                view.navigationPresenter.showToast(response.message?.takeIf(String::isNotBlank)
                        ?: getString(R.string.toast_error))
            }
        }))
    }
    
    fun openFragment(navigation: NavigationPresenter) {
        // A new fragment is created on each call and given this presenter through withPresenter.
        navigation.showFragment(DeliveryAddressPointFragment().withPresenter(this))
    }
}
