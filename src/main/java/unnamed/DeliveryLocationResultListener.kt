/*
 * Reacts to a result delivered back to DeliveryTypesFragment and writes the chosen location into
 * its DeliveryTypesPresenterImpl. The kind byte fixed at construction picks how the bundle's
 * result is read: 0 as a Country, 1 as a Town, any other value as a CountryRegionTown. On older
 * Android versions the value is read directly under the "result" key, while newer ones go through
 * ResultExtractors. Each branch changes the presenter only when a non-null result was read, and
 * compares it with the presenter's current value to decide what else to reset.
 */
package unnamed

import android.os.Build
import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import com.alvatra.models.contract.data.gate.Country
import com.alvatra.models.contract.data.gate.Town
import com.alvatra.models.contract.data.screenhelper.CountryRegionTown
import com.alvatra.models.contract.data.screenhelper.DeliveryType
import com.alvatra.presenters.impl.DeliveryTypesPresenterImpl
import com.alvatra.views.impl.fragments.DeliveryTypesFragment
import java.io.Serializable

class DeliveryLocationResultListener(
    @JvmField val fragment: DeliveryTypesFragment,
    @JvmField val kind: Byte
) : FragmentResultListener {

    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        val fragment = this.fragment
        when (kind.toInt()) {
            0 -> {
                val serializable: Serializable? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    ResultExtractors.getCountry(bundle)
                } else {
                    // The safe cast turns a missing key or a value of another type into null,
                    // which makes the branch a no-op.
                    bundle.get("result") as? Country
                }
                val country = serializable as Country?
                if (country != null) {
                    val deliveryTypesPresenterImpl = fragment.requirePresenter() as DeliveryTypesPresenterImpl
                    // Choosing the country already held changes nothing; a different one clears
                    // the town and rebuilds countryRegionTown from the new country alone, so a
                    // town from the old country can't remain. This branch leaves pendingLoad
                    // untouched.
                    if (deliveryTypesPresenterImpl.country != country) {
                        deliveryTypesPresenterImpl.country = country
                        deliveryTypesPresenterImpl.town = null
                        deliveryTypesPresenterImpl.countryRegionTown = CountryRegionTown(deliveryTypesPresenterImpl.country!!)
                    }
                }
                return
            }
            1 -> {
                val serializable: Serializable? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    ResultExtractors.getTown(bundle)
                } else {
                    bundle.get("result") as? Town
                }
                val town = serializable as Town?
                if (town != null) {
                    val deliveryTypesPresenterImpl = fragment.requirePresenter() as DeliveryTypesPresenterImpl
                    // For example, picking the same town again sets pendingLoad to false and keeps
                    // deliveryType; picking another sets pendingLoad to true and switches
                    // deliveryType to MAP.
                    val sameTown = deliveryTypesPresenterImpl.town == town
                    deliveryTypesPresenterImpl.pendingLoad = !sameTown
                    deliveryTypesPresenterImpl.town = town
                    if (!sameTown) {
                        deliveryTypesPresenterImpl.deliveryType = DeliveryType.MAP
                    }
                }
                return
            }
            else -> {
                val serializable: Serializable? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    ResultExtractors.getCountryRegionTown(bundle)
                } else {
                    bundle.get("result") as? CountryRegionTown
                }
                val countryRegionTown = serializable as CountryRegionTown?
                if (countryRegionTown != null) {
                    val deliveryTypesPresenterImpl = fragment.requirePresenter() as DeliveryTypesPresenterImpl
                    // pendingLoad records whether the selection differs from the current one,
                    // while the town is taken from the new selection in either case, even when it
                    // is unchanged.
                    deliveryTypesPresenterImpl.pendingLoad = deliveryTypesPresenterImpl.countryRegionTown != countryRegionTown
                    deliveryTypesPresenterImpl.countryRegionTown = countryRegionTown
                    deliveryTypesPresenterImpl.town = countryRegionTown.town
                    if (deliveryTypesPresenterImpl.pendingLoad) {
                        deliveryTypesPresenterImpl.deliveryType = DeliveryType.MAP
                    }
                }
                return
            }
        }
    }
}
