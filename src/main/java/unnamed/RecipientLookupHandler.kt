/*
 * Handles two kinds of replies for OrderRecipientPresenterImpl, chosen by __type. A nonzero type
 * treats the result as a GateResponse. On success it goes back and posts "CHANGE_CART_RECIPIENT";
 * on failure it hides progress and shows a toast. Type 0 loads the country phone list into
 * presenter.items, derives defaultCountryPhone and countryPhone from the recipient's phone, and
 * refreshes the phone adapter.
 */
package unnamed

import com.alvatra.arch.presenters.contract.NavigationPresenter
import com.alvatra.arch.views.contract.BaseView
import com.alvatra.arch.views.impl.fragments.BaseFragment
import com.alvatra.models.contract.data.getSelectedCountryPhone
import com.alvatra.models.contract.data.gate.CountryPhone
import com.alvatra.models.contract.data.gate.CountryPhoneList
import com.alvatra.models.contract.data.gate.GateResponse
import com.alvatra.presenters.impl.OrderRecipientPresenterImpl
import com.alvatra.views.impl.fragments.OrderRecipientFragment
import com.zaldelin.R

class RecipientLookupHandler(
    val __presenter: OrderRecipientPresenterImpl,
    val __type: Byte
) : (Any) -> Unit {

    override operator fun invoke(result: Any) {
        if (__type != 0.toByte()) {
            result as GateResponse
            if (result.isSuccess()) {
                __presenter.navigationPresenter.back()
                BaseView.showMessage(__presenter.view, "CHANGE_CART_RECIPIENT")
            } else {
                // A null or blank server message falls back to R.string.toast_error.
                val message = result.message?.takeIf { it.isNotBlank() }
                    ?: __presenter.getString(R.string.toast_error)
                __presenter.navigationPresenter.setProgressVisible(false)
                (__presenter.view as BaseFragment<*>).baseActivity!!.showToast(
                    message,
                    null,
                    null,
                    null,
                    true,
                    true
                )
            }
        } else {
            // The result must be a list, and whatever CommonHelpers.getNonNull returns for 1 and
            // that list is cast to CountryPhoneList.
            val phoneList = CommonHelpers.getNonNull(1, result as List<*>) as CountryPhoneList

            val cachedPhones = __presenter.items
            // items is cleared and refilled in place, so the presenter keeps the same list object.
            cachedPhones.clear()
            cachedPhones.addAll(phoneList.data)

            val recipient = __presenter.recipient
            // Without a recipient or a phone, neither defaultCountryPhone nor countryPhone is
            // touched, but the adapter is still refreshed.
            if (recipient != null) {
                val rawPhone = recipient.phone
                if (rawPhone != null) {
                    val phone = rawPhone.replace("+", "")

                    // Find all country phones whose code is contained in the recipient phone
                    val matchingPhones = ArrayList<CountryPhone>()
                    for (cp in cachedPhones) {
                        // A code matches anywhere in the digits, not only at the start. For
                        // "+79161234567", both code 7 and code 91 match, and
                        // getSelectedCountryPhone chooses among them.
                        if (phone.contains(cp.code.toString(), ignoreCase = false)) {
                            matchingPhones.add(cp)
                        }
                    }

                    // Choose default phone and clear phone if empty
                    if (matchingPhones.isEmpty()) {
                        // The default is the country equal to isoCode, otherwise "ru", both
                        // compared ignoring case. If neither exists, the default is null.
                        val defaultCountryPhone = cachedPhones
                            .firstOrNull { it.country.equals(__presenter.isoCode, true) }
                            ?: cachedPhones.firstOrNull { it.country.equals("ru", true) }

                        __presenter.defaultCountryPhone = defaultCountryPhone

                        val r = __presenter.recipient
                        // With no matching code, the recipient's phone is replaced by an empty
                        // string.
                        val updatedRecipient = r?.copy(phone = "")
                        __presenter.recipient = updatedRecipient
                    } else {
                        val selectedPhone = getSelectedCountryPhone(matchingPhones, phone)
                        __presenter.defaultCountryPhone = selectedPhone
                    }

                    __presenter.countryPhone = __presenter.defaultCountryPhone
                }
            }

            (__presenter.view as OrderRecipientFragment).updatePhoneAdapter()
        }
    }
}
