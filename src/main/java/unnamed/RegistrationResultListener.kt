/*
 * Routes fragment results into the registration presenter. Kind picks one of seven branches:
 * consultant, language, country phone, country, town, country-region-town, and any other kind for
 * a password-restore result. Each branch reads its value from key "result". On API 33 and above it
 * uses ResultExtractors, or Api33Compat for the phone. Older versions read with a safe cast, so a
 * missing or wrong-typed value arrives as null. The presenter must be a RegistrationPresenterImpl,
 * or the casts throw.
 */
package unnamed

import android.os.Build
import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import com.alvatra.arch.views.impl.fragments.BaseFragment
import com.alvatra.models.contract.data.gate.Consultant
import com.alvatra.models.contract.data.gate.Country
import com.alvatra.models.contract.data.gate.CountryPhone
import com.alvatra.models.contract.data.gate.Language
import com.alvatra.models.contract.data.gate.Town
import com.alvatra.models.contract.data.screenhelper.CountryRegionTown
import com.alvatra.presenters.contract.RegistrationPresenter
import com.alvatra.presenters.impl.RegistrationPresenterImpl
import com.alvatra.views.impl.fragments.RegistrationFragment
import com.zaldelin.R

class RegistrationResultListener(
    private val fragment: RegistrationFragment,
    private val kind: Byte
) : FragmentResultListener {

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        when (kind.toInt()) {
            0 -> {
                val presenter = fragment.requirePresenter() as RegistrationPresenter
                val consultant = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    ResultExtractors.getConsultant(result) as Consultant?
                } else {
                    result.get("result") as? Consultant
                }
                val presenterImpl = presenter as RegistrationPresenterImpl
                // The old id is captured before the assignment so the toast check below can tell
                // whether the mentor changed.
                val previousId = presenterImpl.consultant?.id
                // A null result clears the consultant, and the toast is then skipped.
                presenterImpl.consultant = consultant
                // Navigation goes back before the toast is shown.
                presenterImpl.navigationPresenter.back()
                val selected = presenterImpl.consultant
                // Tell the user only when the mentor actually changed
                if (selected != null && previousId != selected.id) {
                    presenterImpl.navigationPresenter.showToast(
                        message = presenterImpl.getString(R.string.toast_changed_mentor),
                        imageResId = R.drawable.ic_check_green
                    )
                }
            }
            1 -> {
                val language = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    ResultExtractors.getLanguage(result) as Language?
                } else {
                    result.get("result") as? Language
                }
                // A null language leaves the current one in place.
                if (language != null) {
                    (fragment.requirePresenter() as RegistrationPresenterImpl).language = language
                }
            }
            2 -> {
                val presenter = fragment.requirePresenter() as RegistrationPresenter
                val countryPhone = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    Api33Compat.getCountryPhoneResult(result) as CountryPhone?
                } else {
                    result.get("result") as? CountryPhone
                }
                (presenter as RegistrationPresenterImpl).countryPhone = countryPhone
                (fragment.requirePresenter() as RegistrationPresenterImpl).onCountryPhoneChanged()
            }
            3 -> {
                val country = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    ResultExtractors.getCountry(result) as Country?
                } else {
                    result.get("result") as? Country
                }
                // A null country is ignored, so selectCountry only ever gets a value.
                if (country != null) {
                    (fragment.requirePresenter() as RegistrationPresenterImpl).selectCountry(country)
                }
            }
            4 -> {
                val town = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    ResultExtractors.getTown(result) as Town?
                } else {
                    result.get("result") as? Town
                }
                // A null town is ignored, and the previous selection stays.
                if (town != null) {
                    (fragment.requirePresenter() as RegistrationPresenterImpl).selectTown(town)
                }
            }
            5 -> {
                val countryRegionTown = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    ResultExtractors.getCountryRegionTown(result) as CountryRegionTown?
                } else {
                    result.get("result") as? CountryRegionTown
                }
                // A null value is ignored, so selectCountryRegionTown is called only with a real
                // result.
                if (countryRegionTown != null) {
                    (fragment.requirePresenter() as RegistrationPresenterImpl).selectCountryRegionTown(countryRegionTown)
                }
            }
            else -> {
                val presenter = fragment.requirePresenter() as RegistrationPresenter
                // The incoming message must be present, or !! throws. Both incoming values are
                // read and then discarded.
                result.getString("message")!!
                result.getBoolean("byPhone")
                val presenterImpl = presenter as RegistrationPresenterImpl
                // A new result is built with the presenter's own SMS-sent message and byPhone set
                // to true, whatever the incoming flag was.
                val restoreResult = Bundle()
                restoreResult.putString(
                    "message",
                    presenterImpl.getString(R.string.message_restore_by_sms_sms_sended_to_phone)
                )
                restoreResult.putBoolean("byPhone", true)
                (presenterImpl.view as BaseFragment<*>).dispatchResult(restoreResult, "RESTORE_PASSWORD_REGISTRATION")
                (presenterImpl.view as BaseFragment<*>).baseActivity!!.back()
            }
        }
    }
}
