/*
 * Receives picks from the country, region and province steps of a region settings flow and writes
 * them into the fragment's presenter, with [id] choosing the level (0 for country, 1 for region,
 * anything else for province). Each branch reads a Serializable under "result", ignores a missing
 * or wrong-typed value, and changes the presenter only when the new pick differs from the stored
 * one. A change clears every deeper level and sets the step to match the level that changed.
 */
package unnamed

import android.os.Build
import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import com.alvatra.models.contract.data.gate.Country
import com.alvatra.models.contract.data.gate.Region
import com.alvatra.models.contract.data.screenhelper.RegionStep
import com.alvatra.presenters.impl.RegionSettingsStepsPresenterImpl
import com.alvatra.views.impl.fragments.RegionSettingsStepsFragment

class RegionResultListener(
   val fragment: RegionSettingsStepsFragment,
   val id: Byte
) : FragmentResultListener {
   override fun onFragmentResult(
      requestKey: String,
      result: Bundle
   ) {
      when (id) {
         0.toByte() -> {
            // From TIRAMISU onward the typed getSerializable is used, and older versions use `get`
            // with a safe cast; in both cases a missing or wrong-typed value gives null.
            val country = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) result.getSerializable("result", Country::class.java)
            else result.get("result") as? Country
            country?.let {
               val presenterImpl = fragment.requirePresenter() as RegionSettingsStepsPresenterImpl
               // The comparison uses equals, so picking the same country again keeps the current
               // region and province.
               if (presenterImpl.country != it) {
                  // reset deeper choices into their nulled state
                  presenterImpl.country = it
                  presenterImpl.region = null
                  presenterImpl.province = null
                  // isTurkey selects the four-step flow; every other country gets COUNTRY.
                  presenterImpl.step = if (it.isTurkey()) RegionStep.COUNTRY_4_STEPS
                  else RegionStep.COUNTRY
               }
            }
         }
         1.toByte() -> {
            val region = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) result.getSerializable("result", Region::class.java)
            else result.get("result") as? Region
            region?.let {
               val presenterImpl = fragment.requirePresenter() as RegionSettingsStepsPresenterImpl
               // deeper choice reset
               if (presenterImpl.region != it) {
                  presenterImpl.region = it
                  presenterImpl.province = null
                  presenterImpl.step = RegionStep.REGION
               }
            }
         }
         else -> {
            // Provinces are read as the Region type as well.
            val province = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) result.getSerializable("result", Region::class.java)
            else result.get("result") as? Region
            province?.let {
               val presenterImpl = fragment.requirePresenter() as RegionSettingsStepsPresenterImpl
               if (presenterImpl.province != it) {
                  // Province is the deepest level, so only its value and the step change.
                  presenterImpl.province = it
                  presenterImpl.step = RegionStep.PROVINCE
               }
            }
         }
      }
   }
}
