/*
 * Presenter for the details and map screen of a pick-up point. It routes select, confirm,
 * make-current and remove actions to gate service calls and navigation. Adding a point identifies
 * it by pickPoint.id, while the other requests use pickPoint.userDeliveryPoint!!.id and so need a
 * point already saved for the user. The flags and the two target screen names, fixed at creation,
 * decide where back navigation lands after adding and how many screens are popped after making a
 * point current. In auto-order mode makePointCurrent sends no request and hands the point back as
 * a result instead.
 */
package com.braretra.presenters.impl

import com.zaldelin.R
import com.zaldelin.arch.presenters.impl.BasePresenterImpl
import com.zaldelin.arch.views.impl.utils.isPlayServicesAvailable
import com.braretra.ApiBuilder
import com.braretra.GAEvents
import com.braretra.ScreenAction.Action
import com.braretra.addDeliveryPointExt
import com.braretra.changeCartPointExt
import com.braretra.models.contract.data.gate.PointOfService
import com.braretra.presenters.contract.DeliveryPickPointDetailsPresenter
import com.braretra.presenters.contract.NavigationPresenter
import com.braretra.views.contract.DeliveryPickPointDetailsView
import com.braretra.views.impl.fragments.DeliveryPickPointDetailsGoogleMapFragment
import com.braretra.views.impl.fragments.DeliveryPickPointDetailsHuawaiMapFragment

class DeliveryPickPointDetailsPresenterImpl(
        override val pickPoint: PointOfService,
        val isChangeCartPoint: Boolean,
        private val isAutoOrder: Boolean,
        private val isNotEdit: Boolean,
        val targetSuccessChangeCartPoint: String?,
        val targetErrorChangeCartPoint: String?
) : BasePresenterImpl<DeliveryPickPointDetailsView>(), DeliveryPickPointDetailsPresenter {
    
    /**
     * The view reads the constructor's isNotEdit flag under the name isPointSelected.
     */
    override val isPointSelected: Boolean
        get() = isNotEdit
    
    override fun onPointSelect(pickPoint: PointOfService) {
        // The !! throws before the request when the point has no userDeliveryPoint.
        ApiBuilder.gateService.makeDeliveryPointDefault(pickPoint.userDeliveryPoint!!.id).subscribe(DefaultLambdaObserver(showProgress = true, onSuccess = { response ->
            if (response.isSuccess) {
                view.navigationPresenter.showToast(getString(R.string.toast_delivery_point_default_changed), R.drawable.ic_delivery_points_map)
                view.showProgress()
            }
            else {
                // A failed default change brings the schedule view back before the error toast.
                view.showSchedule()
                view.navigationPresenter.showToast(response.message?.takeIf(String::isNotBlank)
                        ?: getString(R.string.toast_error))
            }
        }))
    }
    
    override fun onPointConfirm(pickPoint: PointOfService, makeDefault: Boolean) {
        // Both makeDefault and isChangeCartPoint go to the add request, and the point is
        // identified by its own id, so no saved entry is needed.
        ApiBuilder.gateService.addDeliveryPointExt(pickPoint.id, makeDefault, isChangeCartPoint).subscribe(DefaultLambdaObserver(showProgress = true, onSuccess = { wrapper ->
            if (wrapper.isSuccess) {
                view.navigationPresenter.showToast(getString(R.string.toast_delivery_point_added), R.drawable.ic_delivery_points_map)
                // targetSuccessChangeCartPoint is nullable and is passed to back() as it is.
                view.navigationPresenter.back(targetScreen = targetSuccessChangeCartPoint)
            }
            else {
                view.navigationPresenter.showToast(wrapper.message?.takeIf(String::isNotBlank)
                        ?: getString(R.string.toast_error))
    
                // After a failure the screen stays open unless wrapper.isCart is set. In that case
                // navigation returns to targetErrorChangeCartPoint.
                if(wrapper.isCart) {
                    view.navigationPresenter.back(targetScreen = targetErrorChangeCartPoint)
                }
            }
        }))
    }
    
    fun openMap(navigation: NavigationPresenter) {
        // The result of isPlayServicesAvailable() picks the map: true gives the Google fragment
        // and false the Huawai one. A new fragment is built on each call.
        navigation.showFragment((if(isPlayServicesAvailable()) DeliveryPickPointDetailsGoogleMapFragment() else DeliveryPickPointDetailsHuawaiMapFragment()).withPresenter(this))
    }
    
    override fun makePointCurrent(pickPoint: PointOfService) {
        // Auto-order mode never calls the server from this method; it only checks the point type
        // and returns a result.
        if(isAutoOrder) {
            // Only "RIP" points can be used for an auto order
            if(pickPoint.typeCode != "RIP") {
                view.navigationPresenter.showToast(getString(R.string.toast_auto_order_point_error))
                return
            }
    
            // The point is returned under the name of Action.AUTO_ORDER_POINT, then two screens
            // are popped whatever isChangeCartPoint is.
            view.setResult(Action.AUTO_ORDER_POINT.name, pickPoint)
            view.navigationPresenter.back()
            view.navigationPresenter.back()
            return
        }
        
        // Outside auto-order mode, a point with no userDeliveryPoint throws here before any
        // request.
        ApiBuilder.gateService.changeCartPointExt(pickPoint.userDeliveryPoint!!.id).subscribe(DefaultLambdaObserver(showProgress = true, onSuccess = { cart ->
            if (cart.success) {
                view.navigationPresenter.showToast(getString(R.string.toast_delivery_point_current_changed), R.drawable.ic_delivery_points_map)
                
                // The stack is popped twice when isChangeCartPoint is true and once when it is
                // false.
                if(isChangeCartPoint)
                    view.navigationPresenter.back()
                view.navigationPresenter.back()
                
                // The analytics event is reported only on a successful change.
                GAEvents.reportCreateDeliveryPoint()
            }
            else
                view.navigationPresenter.showToast(cart.message?.takeIf(String::isNotBlank)
                        ?: getString(R.string.toast_error))
        }))
    }
    
    override fun onPointShown(pickPoint: PointOfService) {
        // Showing a point only makes the toolbar visible; no request is made.
        view.navigationPresenter.setToolbarVisible(true)
    }
    
    override fun onPointRemove(pickPoint: PointOfService) {
        // The toolbar is shown before removal and hidden again if the server reports failure.
        view.navigationPresenter.setToolbarVisible(true)
        ApiBuilder.gateService.removeDeliveryPoint(pickPoint.userDeliveryPoint!!.id).subscribe(DefaultLambdaObserver(forceUpdate = true, onSuccess = { response ->
            if (response.isSuccess) {
                view.navigationPresenter.showToast(getString(R.string.toast_delivery_point_removed), R.drawable.ic_trash)
                view.navigationPresenter.back()
            }
            else {
                view.navigationPresenter.setToolbarVisible(false)
                // A null or blank server message falls back to toast_error.
                view.navigationPresenter.showToast(response.message?.takeIf(String::isNotBlank)
                        ?: getString(R.string.toast_error))
            }
        }))
    }
    
    override fun onInitialize(initializing: Boolean) {
        // Initialization switches the view straight to its details state, ignoring the
        // initializing flag.
        view.showDetails()
    }
}
