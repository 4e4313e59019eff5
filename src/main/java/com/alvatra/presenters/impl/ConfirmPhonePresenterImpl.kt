package com.alvatra.presenters.impl

import com.alvatra.ApiBuilder
import unnamed.ConfirmPhoneResultHandler
import com.alvatra.DataStore
import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.models.contract.data.gate.CountryPhone
import com.alvatra.models.contract.data.gate.CustomerResponse
import com.alvatra.models.contract.data.screenhelper.ConfirmPhoneStep
import com.alvatra.models.contract.data.screenhelper.ConfirmPhoneType
import com.alvatra.models.contract.data.screenhelper.ProgressType
import com.alvatra.presenters.contract.ConfirmPhonePresenter
import com.alvatra.views.contract.ConfirmPhoneView
import com.alvatra.views.impl.fragments.ConfirmPhoneFragment
import com.zaldelin.R
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import com.alvatra.arch.views.impl.fragments.BaseFragment

class ConfirmPhonePresenterImpl(
	@JvmField var step: ConfirmPhoneStep,
	@JvmField val phoneNumber: String,
	val countryCode: String,
	val allowEdit: Boolean
) : BasePresenterImpl<ConfirmPhoneView>(), ConfirmPhonePresenter {

	@JvmField var countryPhone: CountryPhone? = null
	@JvmField var currentPhone: String = phoneNumber
	var initialPhone: String = phoneNumber
	var codeType: ConfirmPhoneType = ConfirmPhoneType.SMS
	var verification: String = ""
	// The country phones; the first interactive load fills them (ConfirmPhoneResultHandler kind 0).
	@JvmField val entries = arrayListOf<CountryPhone>()
	@JvmField var isoCode: String = ""

	override fun setInteractive(isInteractive: Boolean) {
		val head = (view as BaseFragment<*>).baseActivity!!.header

		head.showTitle(
			getString(if (step == ConfirmPhoneStep.EDIT) R.string.title_edit_phone else R.string.title_number_confirmation),
			true
		)

		(view as BaseFragment<*>).baseActivity!!.setToastVisible(false)
		(view as BaseFragment<*>).baseActivity!!.setSoftInputAdjustResize(true)

		// The non-interactive path skips loading, so entries, verification and isoCode keep
		// whatever they already hold.
		if (isInteractive)
			// Each interactive call appends one more result to entries, so repeated calls leave
			// several lists in it.
			launch(onError = { ConfirmPhoneResultHandler(this, 0).invoke(it) }) {
				loadData()
			}
		else
			(view as ConfirmPhoneFragment).setUpViews()
	}

	/**
	 * The country picked on the countries-codes screen: the form is rebuilt for its phone code.
	 * An unknown code changes nothing.
	 */
	fun onCodeReceived(code: String, allowEdit: Boolean) {
		countryPhone = entries.firstOrNull { it.code?.toString() == code } ?: return
		// The picker answers while it still stands over this screen, whose form is built again when it comes back
		if ((view as BaseFragment<*>).isViewAttached()) (view as ConfirmPhoneFragment).setUpViews()
	}

	/**
	 * Setup number and start getting code
	 */
	fun requestCodeByType(codeType: ConfirmPhoneType) {
		// Stored so getCodeAgain resends through the same channel.
		this.codeType = codeType
		launch(ProgressType.EXTERNAL_PROGRESS, onError = { ConfirmPhoneResultHandler(this, 3).invoke(it) }) {
			getCode()
		}
	}

	/**
	 * Request another get code
	 */
	fun requestCodeAgain() {
		launch(ProgressType.NO_PROGRESS, onError = { ConfirmPhoneResultHandler(this, 2).invoke(it) }) {
			getCodeAgain()
		}
	}

	/**
	 * Send code to api
	 */
	fun submitCode(code: String) {
		launch(ProgressType.EXTERNAL_PROGRESS, onError = { ConfirmPhoneResultHandler(this, 1).invoke(it) }) {
			sendCode(code)
		}
	}

	/**
	 * Request code from server
	 */
	private suspend fun getCode(): CustomerResponse {
		val service = ApiBuilder.gateService

		// The enum name is sent lowercased, e.g. SMS becomes "sms".
		return service.changePhone(currentPhone, codeType.name.lowercase())
	}

	/**
	 * Get again got code from server
	 */
	private suspend fun getCodeAgain(): CustomerResponse {
		val service = ApiBuilder.gateService
		return service.changePhone(currentPhone, codeType.name.lowercase())
	}

	/**
	 * Request current data
	 */
	private suspend fun loadData(): List<Any> {
		return coroutineScope {
			// The handler reads index 1, so the countries-phones call must stay second; the first
			// deferred only yields Unit after setting verification and isoCode.
			listOf(
				async {
					val country = DataStore.getCountry()
					verification = country.verification
					isoCode = country.isocode
				},
				async {
					val serviceGate = ApiBuilder.gateService
					serviceGate.getCountriesPhones()
				}
			).map { it.await() }
		}

	}

	/**
	 * Update current phone confirmation state
	 */
	private suspend fun sendCode(code: String): CustomerResponse {
		val serviceGate = ApiBuilder.gateService
		val customerResponse = serviceGate.confirmPhone(code)
		// A null success counts as failure, so the stored user is left unchanged.
		if (customerResponse.success == true) {
			var user = DataStore.getUser()
			// With no stored user, copy yields null and null is what gets saved.
			user = user?.copy(
				isPhoneVerified = true
			)
			DataStore.setUser(user, true)
		}

		return customerResponse
	}


}
