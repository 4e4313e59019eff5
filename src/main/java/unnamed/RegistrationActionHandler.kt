/*
 * Dispatches the registration screen's no-argument actions by kind, reading the fragment's
 * presenter as RegistrationPresenterImpl and its navigationPresenter as MainActivity or
 * BaseActivity to open the next screen. Several kinds open a fragment built with its own presenter
 * (region area, alert banner, languages, restore password) or call an activity screen method.
 * Kinds 0, 2, 3, 5 and 8 first set consultantPending on the presenter. Only kind 9 returns
 * something other than Unit: a styled error text.
 */
package unnamed

import com.alvatra.views.impl.fragments.RegionSettingsAreaFragment
import com.alvatra.models.contract.data.gate.Country
import com.alvatra.views.impl.adapters.singles.PhoneAdapterN
import androidx.recyclerview.widget.ConcatAdapter
import android.text.SpannableString
import android.view.View
import com.alvatra.arch.presenters.contract.NavigationPresenter
import com.alvatra.arch.views.impl.activities.BaseActivity
import com.alvatra.arch.views.impl.adapters.PaddingAdapter
import com.alvatra.arch.views.impl.utils.bold
import com.alvatra.arch.views.impl.utils.concatSpannable
import com.alvatra.arch.views.impl.utils.concatText
import com.alvatra.models.contract.data.screenhelper.CountryRegionTown
import com.alvatra.presenters.contract.RegistrationPresenter
import com.alvatra.presenters.impl.AlertBannerPresenterImpl
import com.alvatra.presenters.impl.RegionSettingsLanguagesPresenterImpl
import com.alvatra.presenters.impl.RegionSettingsStepCountriesPresenterImpl
import com.alvatra.presenters.impl.RegistrationPresenterImpl
import com.alvatra.presenters.impl.RestorePasswordPresenterImpl
import com.alvatra.utils.populateViews
import com.alvatra.views.impl.activities.MainActivity
import com.alvatra.views.impl.fragments.AlertBannerFragment
import com.alvatra.views.impl.fragments.RegionSettingsLanguagesFragment
import com.alvatra.views.impl.fragments.RegistrationFragment
import com.alvatra.views.impl.fragments.RestorePasswordFragment
import com.zaldelin.R

// Actions of the registration screen; kind selects which one this instance handles.
class RegistrationActionHandler(val fragment: RegistrationFragment, val kind: Byte) : () -> Any? {
  override fun invoke(): Any? {
    when (kind.toInt()) {
      0 -> {
        val presenter = fragment.requirePresenter() as RegistrationPresenterImpl
        presenter.consultantPending = true
        val activity = presenter.navigationPresenter as MainActivity
        // The countries presenter receives the negation of isConsultant, so a consultant
        // registration passes false.
        val regionPresenter = RegionSettingsStepCountriesPresenterImpl(!presenter.isConsultant)
        activity.showFragment(RegionSettingsAreaFragment<Country>().also { it.setPresenter(regionPresenter) })
        return Unit
      }
      1 -> {
        val presenter = fragment.requirePresenter() as RegistrationPresenterImpl
        val activity = presenter.navigationPresenter as MainActivity
        // image must be non-null here, since the !! throws otherwise; only its urlSafe value is
        // passed to the banner presenter.
        val alertPresenter = AlertBannerPresenterImpl(presenter.image!!.urlSafe)
        val alertFragment = AlertBannerFragment().also{it.setPresenter(alertPresenter)}
        activity.showFragment(alertFragment)
        return Unit
      }
      2 -> {
        val presenter = fragment.requirePresenter() as RegistrationPresenterImpl
        presenter.consultantPending = true
        // consultantPending is already set above, so with a null country the flag stays set
        // although nothing is opened.
        presenter.country?.let {
          if (it.isTurkey()) {
            // The built CountryRegionTown is stored on the presenter before the region step opens
            // with it; a null localData leaves region, province and town null.
            presenter.regionTown = CountryRegionTown(it, presenter.localData?.region, presenter.localData?.province, presenter.localData?.town)
            (presenter.navigationPresenter as BaseActivity).showScreenRegionStep(countryRegionTown = presenter.regionTown)
          } else
            (presenter.navigationPresenter as MainActivity).openRegionCitiesSearch(false, it, null, null)
        }
        return Unit
      }
      3 -> {
        val presenter = fragment.requirePresenter() as RegistrationPresenterImpl
        presenter.consultantPending = true
        (presenter.navigationPresenter as MainActivity).showScreenCountriesPhones(presenter.countryPhones)
        return Unit
      }
      4 -> {
        fragment.baseActivity!!.hideKeyboard()
        return Unit
      }
      5 -> {
        val presenter = fragment.requirePresenter() as RegistrationPresenterImpl
        presenter.consultantPending = true
        fragment.binding.tvInvitationCode.requestFocus()
        return Unit
      }
      6 -> {
        // The toast text depends on isConsultant: toast_after_fourteen for consultants,
        // label_age_error otherwise.
        fragment.baseActivity!!.showToast(fragment.getString((fragment.requirePresenter() as RegistrationPresenterImpl).run { if (isConsultant) R.string.toast_after_fourteen else R.string.label_age_error }))
        return Unit
      }
      7 -> {
        val presenter = fragment.requirePresenter() as RegistrationPresenterImpl
        presenter.onConsultantReady()
        return Unit
      }
      8 -> {
        val presenter = fragment.requirePresenter() as RegistrationPresenterImpl
        presenter.consultantPending = true
        val activity = presenter.navigationPresenter as MainActivity
        // iso stays null when country is null, and the languages presenter is then built with a
        // null code.
        val iso = presenter.country?.isocode as String?
        val languagePresenter = RegionSettingsLanguagesPresenterImpl(false,iso)
        val languageFragment = RegionSettingsLanguagesFragment().also{it.setPresenter(languagePresenter)}
        activity.showFragment(languageFragment)
        return Unit
      }
      9 -> {
        // The formatted phone is prefixed with "+" and inserted into the first message, which is
        // made bold; a newline and the second message, which has no spans of its own, are appended
        // after it.
        val mainText = String.format(fragment.getString(R.string.label_error_register_phone_exists), "+" + PhoneAdapterN.formatPhone(fragment.phoneAdapter!!, 3))
        return SpannableString(mainText).bold().concatText("\n").concatSpannable(SpannableString(fragment.getString(R.string.message_error_register_phone_exists)))
      }
      10 -> {
        val presenter = fragment.requirePresenter() as RegistrationPresenter
        // phoneAdapter must be non-null here, as in kind 9, because !! throws otherwise; this
        // phone and countryPhone are what the restore password presenter receives.
        val phone = PhoneAdapterN.formatPhone(fragment.phoneAdapter!!, 1)
        val registrationPresenter = presenter as RegistrationPresenterImpl
        val activity = registrationPresenter.navigationPresenter as MainActivity
        val restorePresenter = RestorePasswordPresenterImpl(registrationPresenter.countryPhone, phone)
        val restoreFragment = RestorePasswordFragment().also{it.setPresenter(restorePresenter)}
        activity.showFragment(restoreFragment)
        return Unit
      }
      else -> {
        // errorAdapter, errorDisclaimerAdapter and a PaddingAdapter(24, 24) are stacked in that
        // order in rvErrors, which is then made visible.
        populateViews(ConcatAdapter(fragment.errorAdapter, fragment.errorDisclaimerAdapter, PaddingAdapter(24, 24)), fragment.binding.rvErrors)
        fragment.binding.rvErrors.visibility = View.VISIBLE
        return Unit
      }
    }
  }
}
