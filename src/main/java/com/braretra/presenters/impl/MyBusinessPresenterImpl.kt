/*
 * Backs the my-business screen. loadData titles the toolbar and fetches the business data and the
 * yearly calendar in one request. It keeps both and then asks the view to show them. The view
 * reads them back through getPeriods and getBusinessData, and the edit, save and delete clicks
 * each hand off to the navigator.
 */
package com.braretra.presenters.impl

import com.zaldelin.R
import com.zaldelin.arch.presenters.impl.BasePresenterImpl
import com.braretra.ApiBuilder
import com.braretra.GAEvents
import com.braretra.getBusinessExt
import com.braretra.models.contract.data.gate.BusinessData
import com.braretra.models.contract.data.gate.PeriodsOfYear
import com.braretra.models.contract.data.gate.User
import com.braretra.presenters.contract.MyBusinessPresenter
import com.braretra.presenters.contract.NavigationPresenter
import com.braretra.views.contract.MyBusinessView
import com.braretra.views.impl.fragments.MyBusinessFragment

class MyBusinessPresenterImpl(val user: User) : BasePresenterImpl<MyBusinessView>(), MyBusinessPresenter {

	private var periodsOfYear: PeriodsOfYear? = null
	private var businessData: BusinessData? = null

	override val source: GAEvents.Source = GAEvents.Source.MyBusiness

	override fun onEditClick() {
		// Does nothing until loadData's request has succeeded or setPeriodsOfYear has given a
		// value, because the field starts as null.
		periodsOfYear?.also {
			navigator.showPeriods(it)
		}
	}

	fun showMyBusiness(navigation: NavigationPresenter) {
		navigation.showFragment(MyBusinessFragment().withPresenter(this), force = false)
	}

	override fun loadData(initializing: Boolean) {
		view.navigationPresenter.header.showToolbarBackWithTitle(
			title = getString(R.string.label_my_business),
			showMenu = false
		)

		// Only a success handler is passed here, so both stored fields change only when the
		// request succeeds.
		ApiBuilder.apiGate().getBusinessExt()
			.subscribe(
				DefaultLambdaObserver(
					onSuccess = {
						this.periodsOfYear = it.calendar
						this.businessData = it.business

						view.showBusiness()
					}
				)
			)
	}

	override fun onSaveClick() {
		navigator.showProfile()
	}

	/**
	 * Both getters return null until a value arrives, so the view must handle a missing calendar
	 * or business.
	 */
	override fun getPeriods(): PeriodsOfYear? = periodsOfYear

	fun setPeriodsOfYear(periodsOfYear: PeriodsOfYear?) {
		this@MyBusinessPresenterImpl.periodsOfYear = periodsOfYear
	}

	override fun getBusinessData(): BusinessData? = businessData

	fun setBusinessData(businessData: BusinessData?) {
		this@MyBusinessPresenterImpl.businessData = businessData
	}

	override fun onDeleteClick() {
		// Goes to the user info screen for the user this presenter was built with.
		navigator.showUserInfo(user)
	}

}
