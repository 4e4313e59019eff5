/*
 * Declares the presenter for UserProfileView. It holds a mutable scrollPosition, a read-only
 * isCoworker flag and a nullable user. Many click handlers sit alongside queries for referral,
 * notifications, premium status and the current period.
 */
package com.braretra.presenters.contract

import com.zaldelin.arch.presenters.contract.BasePresenter
import com.braretra.models.contract.data.gate.PeriodsOfYear
import com.braretra.models.contract.data.gate.Referral
import com.braretra.models.contract.data.gate.User
import com.braretra.views.contract.UserProfileView

interface UserProfilePresenter : BasePresenter<UserProfileView> {

	/**
	 * The only var in this contract, so the view can both write its scroll offset here and read it
	 * back later.
	 */
	var scrollPosition: Int

	val isCoworker: Boolean

	val user: User?

	fun onClose()

	fun onRefresh()

	fun onPullRefresh()

	fun onPhotoClick()

	fun onRateClick()

	fun onBalanceClick()

	fun onReferralClick()

	fun isReferralEnabled(): Boolean

	fun onAvatarClick()

	fun onPhoneClick()

	fun onEmailClick()

	fun onOrdersClick()

	fun onShareClick()

	fun onEditClick()

	fun onHelpClick()

	fun onUserDataClick()

	fun isNotificationsEnabled(): Boolean

	fun setNotificationsEnabled(enabled: Boolean)

	fun onDataChanged(isChanged: Boolean)

	fun onSettingsClick()

	fun onSupportClick()

	fun onLogoutClick()

	/**
	 * Returns a nullable Referral, unlike getPeriods below, whose PeriodsOfYear is never null.
	 */
	fun getReferral(): Referral?

	fun isPremium(): Boolean

	fun onScrolled()

	fun getPeriods(): PeriodsOfYear

	fun getPeriodIndex(): Int

}
