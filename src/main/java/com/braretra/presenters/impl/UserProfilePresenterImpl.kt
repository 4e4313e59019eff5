package com.braretra.presenters.impl

import android.content.Context
import com.zaldelin.R
import com.zaldelin.arch.presenters.impl.BasePresenterImpl
import com.zaldelin.arch.views.impl.utils.IntentUtils
import com.zaldelin.arch.views.impl.utils.getRandomAvatarRes
import com.zaldelin.arch.views.impl.utils.isAvatarResource
import com.braretra.ApiBuilder
import com.braretra.GAEvents
import com.braretra.Prefs
import com.braretra.getCartExt
import com.braretra.getProfileExt
import com.braretra.logoutExt
import com.braretra.models.contract.data.GenderState
import com.braretra.models.contract.data.ToastButton
import com.braretra.models.contract.data.gate.PeriodsOfYear
import com.braretra.models.contract.data.gate.Referral
import com.braretra.models.contract.data.gate.User
import com.braretra.models.contract.data.screenhelper.ConfirmPhoneStep
import com.braretra.presenters.contract.NavigationPresenter
import com.braretra.presenters.contract.UserProfilePresenter
import com.braretra.utils.ZendeskUtils
import com.braretra.views.contract.UserProfileView
import com.braretra.views.impl.activities.ZendeskRequestListActivity
import com.braretra.views.impl.fragments.UserProfileFragment

/**
 * showImmediately is passed on unchanged to showFragment when this presenter is shown in
 * navigation.
 */
class UserProfilePresenterImpl(private val showImmediately: Boolean) :
    BasePresenterImpl<UserProfileView>(), UserProfilePresenter {

    private var initializing = false
    private var avatarRes: Int = 0
    private var periodsOfYear: PeriodsOfYear? = null

    override var referral: Referral? = null
        private set

    override val analyticsSource = GAEvents.Source.Profile

    override val isCoworker: Boolean get() = Prefs.getUserCoworker()

    override fun onRefresh() {
        navigator.setFuturePricesMode(isReferralEnabled)
    }

    override fun isNotificationsEnabled(): Boolean = Prefs.hasCredentials()

    override fun setNotificationsEnabled(isChanged: Boolean) {
        // Calls with no change return early, so the mode flips only on a real toggle.
        if (!isChanged) return

        // Inverts the stored mode, which isReferralEnabled reads. The cart request that follows
        // ignores its result.
        Prefs.setFuturePriceMode(!Prefs.isFuturePriceMode())

        ApiBuilder.getGateService().getCartExt()
                .a(DefaultLambdaObserver(silent = true) {})
    }

    override fun onOrdersClick() {
        // Throws NullPointerException when no user number is stored.
        val userId = Prefs.getUserNumber()!!
        ZendeskUtils.setUserIdentity(userId, Prefs.getCountry().orgUnit)

        // navigationPresenter must be a Context at runtime, or this cast throws
        // ClassCastException.
        ZendeskRequestListActivity.builder().show(view.navigationPresenter as Context)
    }

    override fun onRateClick() {
        view.navigationPresenter.progressVisible = true

        ApiBuilder.getGateService().getCustomersDeliveryPoint()
                .a(DefaultLambdaObserver(true) {
                    it.correctPoints()
                    navigator.showScreenDeliveryPointsList(point = it)
                })
    }

    /**
     * A missing user counts as not isUsaCons, so only the org-unit check decides.
     */
    override val isPremium: Boolean
        get() = Prefs.isSpecialOrgUnit() && getUser()?.isUsaCons != true

    override fun getUser(): User? = Prefs.getUser()

    override fun getPeriodIndex(): Int {

        val user = getUser()

        val isGenderNotSet = user?.getGender == GenderState.NOT

        // Keeps the current avatar unless it is unset or its gender no longer matches the user's
        if (user == null) {
            avatarRes = R.drawable.ic_default_user
        } else {
            val current = avatarRes
            // A known-gender user with no avatar yet, or with the default one, gets a random
            // avatar matching isFemale. The pick is kept in the field, so later calls return the
            // same value.
            if ((current == 0 || current == R.drawable.ic_default_user) && !isGenderNotSet) {
                avatarRes = getRandomAvatarRes(user.isFemale)
            } else if (!isGenderNotSet && isAvatarResource(current) != user.isFemale) {
                avatarRes = getRandomAvatarRes(user.isFemale)
            }
        }

        // Covers a NOT-gender user with no avatar yet, so the result is never 0.
        if (avatarRes == 0) {
            avatarRes = R.drawable.ic_default_user
        }
        return avatarRes
    }

    override val periods: PeriodsOfYear? get() = periodsOfYear

    override fun onAvatarClick() {
        // Does nothing while periods is null.
        periods?.let { navigator.showPeriods(it) }
    }

    override fun onBalanceClick() {
        navigator.showScreenFavorites()
    }

    override val isReferralEnabled: Boolean
        get() = Prefs.isFuturePriceMode()

    override fun onReferralClick() {
        navigator.showAutoOrderCart()
    }

    override fun onSettingsClick() {
        navigator.progressVisible = true
        ApiBuilder.getGateService().getProfileExt()
                .a(DefaultLambdaObserver(true) { user ->

                    if (Prefs.getUser()?.isPhoneVerified == true) {
                        navigator.showScreenUsConsultant()

                    } else {
                        navigator.progressVisible = false
                        // Progress is hidden only on this path. The toast cannot be cancelled, so
                        // it closes through its button.
                        view.navigationPresenter.showToast(getString(R.string.toast_need_verify_phone),
                                iconRes = R.drawable.ic_warning_sign,
                                buttons = listOf(
                                        ToastButton(
                                                getString(R.string.button_confirm)
                                        ) {
                                            showPhoneConfirmStep(phone = user.number)
                                        }
                                ),
                                isCancelable = false)
                    }
                })
    }

    override fun onEditClick() {
        navigator.showScreenRegionSettings(isSettingsEnabled = true)
    }

    override fun onSupportClick() {
        getUser()?.let {
            navigator.showUserId(id = it.account)
        }
    }

    override fun onBackClick() {
        navigator.showScreenRegistration(source = GAEvents.Source.Profile)
    }

    override fun onHelpClick() {
        IntentUtils.openCoupons()
    }

    override fun onCloseClick() {
        logoutExt()
                .a(DefaultLambdaObserver(silent = true) {
                    view.onLoggedOut()
                })
    }

    private fun showUsPayToast() {
        navigator.showToast(getString(R.string.toast_us_consultant_registration_success),
                iconRes = R.drawable.ic_success,
                buttons = listOf(
                        ToastButton(
                                getString(R.string.button_ok)
                        ) {}
                ),
                isCancelable = false)
    }

    private fun showPhoneConfirmStep(phone: String) {

        // Without a stored user no confirm screen is shown.
        val user = Prefs.getUser() ?: return
        // Users verified by password get the password step with checkExists set; others choose a
        // confirm type.
        val step =
            if (user.isVerifyByPassword) ConfirmPhoneStep.CONFIRM_BY_PASSWORD
            else ConfirmPhoneStep.CONFIRM_TYPE

        navigator.showScreenConfirmPhone(step = step,
                number = phone,
                checkExists = user.isVerifyByPassword)
    }

    override fun onLogoutClick() {
        navigator.showSplash()
    }

    val isInitializing: Boolean
        get() = initializing

    override fun onScrolled() {
        navigator.showScreenOrderList()
    }

    override fun onPullRefresh() {
        navigator.showMainPage()
    }

    override fun onPhotoClick() {
        getUser()?.let {
            navigator.showUserCard(user = it)
        }
    }

    override fun onEmailClick() {
        navigator.showMenu()
    }

    override fun onShareClick() {
        navigator.hideIndicator()
    }

    override fun onPhoneClick() {
        navigator.showCompare()
    }

    override var scrollPosition: Int = 0

    override fun onInit(isInitializing: Boolean) {
        view.navigationPresenter.footerPresenter.selectMenuItem(R.id.menu_profile)

        view.showProfile()
        // Reads the field set by setCoworker, not the isInitializing parameter. It is cleared
        // before the toast, so the success toast shows once per setCoworker(true).
        if (this.isInitializing) {
            setCoworker(false)
            showUsPayToast()
        }
    }

    fun showInNavigation(navigation: NavigationPresenter) {
        navigation.showFragment(UserProfileFragment().withPresenter(this), showImmediately = showImmediately)
    }

    override fun setCoworker(isCoworker: Boolean) {
        // Only stores the flag that onInit checks; the isCoworker property reads Prefs, not this
        // field.
        initializing = isCoworker
    }
}
