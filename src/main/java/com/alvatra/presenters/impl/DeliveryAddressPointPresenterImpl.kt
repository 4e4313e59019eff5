/*
 * Shows one delivery point's address on its screen and runs the network actions on that point.
 * setInteractive casts the view to DeliveryAddressPointFragment and reads the address back through
 * requirePresenter(). It shows each address row only when its field is non-blank, and makes the
 * filled values non-focusable. Each of the three actions goes through launch with a progress type,
 * a background block, and a DeliveryAddressPointCallback built from this presenter and its own
 * integer code (0, 1 or 2). changeCartPoint and deletePoint dereference userDeliveryPoint with !!,
 * so they require a point that has one.
 */
package com.alvatra.presenters.impl

import android.view.View
import com.alvatra.ApiBuilder
import com.alvatra.DataStore
import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.changeCartPoint
import com.alvatra.models.contract.data.getDisplayTownName
import com.alvatra.models.contract.data.gate.PointOfServiceAddress
import com.alvatra.models.contract.data.screenhelper.ProgressType
import com.alvatra.presenters.contract.DeliveryAddressPointPresenter
import com.alvatra.views.contract.DeliveryAddressPointView
import com.alvatra.views.impl.activities.MainActivity
import com.alvatra.views.impl.fragments.DeliveryAddressPointFragment
import com.zaldelin.R
import unnamed.ClickDispatcher
import unnamed.DeliveryAddressPointCallback
import unnamed.TaggedDispatchRunnable

/**
 * pointAddress is the point being shown; isSelectionMode is only held here, and isHeaderHidden
 * decides whether header editing is enabled.
 */
class DeliveryAddressPointPresenterImpl(
    @JvmField
    val pointAddress: PointOfServiceAddress,
    val isSelectionMode: Boolean,
    val isHeaderHidden: Boolean
) : BasePresenterImpl<DeliveryAddressPointView>(), DeliveryAddressPointPresenter {
    override fun setInteractive(interactive: Boolean) {
        // The view must be a DeliveryAddressPointFragment with a non-null baseActivity, or the
        // cast or the !! throws before anything is filled.
        with(view as DeliveryAddressPointFragment) {
            baseActivity!!.setToastVisible(false)
            baseActivity!!.header.showTitle(resources.getString(R.string.title_your_delivery_point), true)
            // Editing is enabled exactly when isHeaderHidden is false.
            baseActivity!!.header.setEditEnabled(!(requirePresenter() as DeliveryAddressPointPresenterImpl).isHeaderHidden)
            val town = (requirePresenter() as DeliveryAddressPointPresenterImpl).pointAddress.getDisplayTownName()
            // A town of only spaces counts as blank, so the value view is set to GONE and its text
            // is left unchanged.
            val need = town.isNotBlank()
            binding.deliveryAddressPointTownValue.visibility = if (need) View.VISIBLE else View.GONE
            if (need) {
                binding.deliveryAddressPointTownValue.text = town
            }
            // True only when userDeliveryPoint is non-null and its active flag is true; a null
            // point or a false or null flag hides this view.
            val needOtl = (requirePresenter() as DeliveryAddressPointPresenterImpl).pointAddress.userDeliveryPoint?.active == true
            binding.deliveryAddressPointOtl.visibility = if (needOtl) View.VISIBLE else View.GONE
            val needZip = (requirePresenter() as DeliveryAddressPointPresenterImpl).pointAddress.postalCode.isNotBlank()
            val needStreetName = (requirePresenter() as DeliveryAddressPointPresenterImpl).pointAddress.streetName.isNotBlank()
            val needStreetNumber = (requirePresenter() as DeliveryAddressPointPresenterImpl).pointAddress.streetNumber.isNotBlank()
            val needBuilding = (requirePresenter() as DeliveryAddressPointPresenterImpl).pointAddress.building.isNotBlank()
            val needAppartment = (requirePresenter() as DeliveryAddressPointPresenterImpl).pointAddress.appartment.isNotBlank()
            // Only the title's visibility is toggled here; the value text is written only when the
            // field is non-blank, so a hidden row keeps whatever text it held before.
            binding.deliveryAddressPointZipTitle.visibility = if (needZip) View.VISIBLE else View.GONE
            if (needZip) {
                binding.deliveryAddressPointZipValue.text = (requirePresenter() as DeliveryAddressPointPresenterImpl).pointAddress.postalCode
                binding.deliveryAddressPointZipValue.isFocusable = false
            }
            binding.deliveryAddressPointStreetNameTitle.visibility = if (needStreetName) View.VISIBLE else View.GONE
            if (needStreetName) {
                binding.deliveryAddressPointStreetNameValue.text = (requirePresenter() as DeliveryAddressPointPresenterImpl).pointAddress.streetName
                binding.deliveryAddressPointStreetNameValue.isFocusable = false
            }
            binding.deliveryAddressPointStreetNumberTitle.visibility = if (needStreetNumber) View.VISIBLE else View.GONE
            if (needStreetNumber) {
                val streetNumber = (requirePresenter() as DeliveryAddressPointPresenterImpl).pointAddress.streetNumber
                binding.deliveryAddressPointStreetNumberValue.text = streetNumber
                binding.deliveryAddressPointStreetNumberValue.isFocusable = false
            }
            binding.deliveryAddressPointBuildingTitle.visibility = if (needBuilding) View.VISIBLE else View.GONE
            if (needBuilding) {
                val building = (requirePresenter() as DeliveryAddressPointPresenterImpl).pointAddress.building
                binding.deliveryAddressPointBuildingValue.text = building
                binding.deliveryAddressPointBuildingValue.isFocusable = false
            }
            binding.deliveryAddressPointAppartmentTitle.visibility = if (needAppartment) View.VISIBLE else View.GONE
            if (needAppartment) {
                binding.deliveryAddressPointAppartmentValue.text = (requirePresenter() as DeliveryAddressPointPresenterImpl).pointAddress.appartment
                binding.deliveryAddressPointAppartmentValue.isFocusable = false
            }
            // The comment field is made non-focusable and its click listener cleared before a
            // runnable is posted to it; View.post runs that runnable later on the UI thread.
            binding.deliveryAddressPointComment.isFocusable = false
            binding.deliveryAddressPointComment.setOnClickListener(null)
            binding.deliveryAddressPointComment.post(TaggedDispatchRunnable(29, this))
            // The click handler is attached on every call, but the view is visible only when
            // needOtl is true.
            binding.deliveryAddressPointOtl.setOnClickListener(ClickDispatcher(3, this))
        }
    }

    fun changeCartPoint() {
        // Sends the point's id together with the authorization flag read from the navigation
        // presenter, which must be a MainActivity or the cast throws.
        launch(ProgressType.EXTERNAL_PROGRESS, { DeliveryAddressPointCallback(this, 0).invoke(it) }) {
            val service = ApiBuilder.gateService
            service.changeCartPoint(pointAddress.userDeliveryPoint!!.id, (navigationPresenter as MainActivity).isAuthorized)
        }
    }

    /**
     * Deletes the point passed in, not pointAddress. The activity's progress is switched on
     * directly and launch is given NO_PROGRESS.
     */
    fun deletePoint(point: PointOfServiceAddress) {
        (view as DeliveryAddressPointFragment).baseActivity!!.setProgressVisible(true, true)
        launch(ProgressType.NO_PROGRESS, { DeliveryAddressPointCallback(this, 1).invoke(it) }) {
            val service = ApiBuilder.gateService
            // The gate service is backed by the cache manager, which forwards to its API service
            service.removeDeliveryPoint(point.userDeliveryPoint!!.id)
        }
    }

    fun selectPoint() {
        // Loads the base store in the background and passes the result to the callback built with
        // code 2.
        launch(ProgressType.EXTERNAL_PROGRESS_NO_BACK, { DeliveryAddressPointCallback(this, 2).invoke(it) }) {
            DataStore.getBaseStore()
        }
    }
}
