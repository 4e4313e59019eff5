/*
 * Handles a tap on a DeliveryTypesFragment, with the byte variant choosing the reaction. Variants
 * 0 and 1 navigate away. Variant 0 opens an area screen through a new
 * RegionSettingsStepCountriesPresenterImpl, and variant 1 picks its screen from the presenter's
 * country. Variants 2 and 3, and every other value, set the presenter's deliveryType to MAP, LIST
 * or ADDRESS. They then clear deliveryType on one of the fragment's adapters and refresh that
 * adapter's first row. Every branch casts the fragment's presenter to DeliveryTypesPresenterImpl,
 * so a presenter of any other type throws ClassCastException.
 */
package unnamed

import com.alvatra.arch.presenters.contract.NavigationPresenter
import com.alvatra.arch.views.impl.activities.BaseActivity
import com.alvatra.models.contract.data.screenhelper.DeliveryType
import com.alvatra.presenters.impl.DeliveryTypesPresenterImpl
import com.alvatra.presenters.impl.RegionSettingsStepCountriesPresenterImpl
import com.alvatra.views.impl.activities.MainActivity
import com.alvatra.views.impl.fragments.DeliveryTypesFragment

class DeliveryTypeAction(val fragment: DeliveryTypesFragment, val variant: Byte) : () -> Unit {
    override fun invoke() {
        when (variant) {
            0.toByte() -> {
                val presenter = fragment.requirePresenter() as DeliveryTypesPresenterImpl
                // The navigation presenter must be a MainActivity here, because the cast throws
                // otherwise.
                val nav = presenter.navigationPresenter as MainActivity

                // The new presenter, built with false, serves only to call openAreaFragment with
                // the activity and is then dropped.
                RegionSettingsStepCountriesPresenterImpl(false).apply {
                    this.openAreaFragment(nav)
                }

            }

            1.toByte() -> {
                val presenter = fragment.requirePresenter() as DeliveryTypesPresenterImpl
                val country = presenter.country

                // Inside with, navigationPresenter, countryRegionTown, isNewPoint, pointCode and
                // pointName come from the presenter, while country is the local read just above.
                with(presenter) {
                    // A null country fails this test and reaches the else branch, where
                    // country!! throws. So country must be set whenever the
                    // country is not Turkey.
                    if (country?.isTurkey() == true) {
                        (navigationPresenter as BaseActivity).showScreenRegionStep(
                            countryRegionTown = countryRegionTown
                        )

                    } else {
                        (navigationPresenter as MainActivity).openRegionCitiesSearch(
                            isNewPoint,
                            country!!,
                            pointCode,
                            pointName
                        )
                    }
                }


            }

            2.toByte() -> {
                (fragment.requirePresenter() as DeliveryTypesPresenterImpl).deliveryType =
                    DeliveryType.MAP
                // MAP and LIST clear deliveryType on addressButtonAdapter, while the address
                // branch clears it on pointsButtonsAdapter. Each then calls notifyItemChanged(0, true).
                fragment.addressButtonAdapter.apply {
                    deliveryType = null
                    // Calling notifyItemChanged with a payload rebinds only position 0 and passes
                    // true as the payload.
                    notifyItemChanged(0, true)
                }
            }

            3.toByte() -> {
                (fragment.requirePresenter() as DeliveryTypesPresenterImpl).deliveryType =
                    DeliveryType.LIST
                fragment.addressButtonAdapter.apply {
                    deliveryType = null
                    notifyItemChanged(0, true)
                }
            }

            else -> {
                (fragment.requirePresenter() as DeliveryTypesPresenterImpl).deliveryType =
                    DeliveryType.ADDRESS
                // This branch is reached for variant 4 and for any byte other than 0 to 3, so
                // every unknown variant selects ADDRESS.
                fragment.pointsButtonsAdapter.apply {
                    deliveryType = null
                    notifyItemChanged(0, true)
                }
            }
        }
    }

}
