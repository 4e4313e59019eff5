package com.alvatra.presenters.impl

import androidx.fragment.app.FragmentActivity
import com.alvatra.ApiBuilder
import com.alvatra.DataStore
import com.alvatra.GAEvents
import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.arch.views.impl.fragments.BaseFragment
import com.alvatra.models.contract.data.gate.PriceGroupStatus
import com.alvatra.models.contract.data.gate.User
import com.alvatra.models.contract.data.screenhelper.ProgressType
import com.alvatra.presenters.contract.UserProfilePresenter
import com.alvatra.views.contract.UserProfileView
import com.alvatra.views.impl.activities.MainActivity
import com.alvatra.views.impl.fragments.UserProfileFragment
import unnamed.UserProfileCallback
import com.alvatra.utils.rebindChildViews
import com.alvatra.getProfile

/**
 * showImmediately is passed on unchanged to showFragment when this presenter is shown in
 * navigation. The fields that UserProfileCallback and the profile listeners read are plain fields.
 */
class UserProfilePresenterImpl(val showImmediately: Boolean = false) :
    BasePresenterImpl<UserProfileView>(), UserProfilePresenter {

    @JvmField
    var user: User? = null
    @JvmField
    var priceGroupStatus: PriceGroupStatus? = null
    @JvmField
    var isRecentlyRegistered = false
    @JvmField
    var usRegistrationSuccess = false
    @JvmField
    var pendingRestorePassword: String? = null
    @JvmField
    var restorePasswordMode = false
    @JvmField
    var badgeCount = 0
    /** Scroll offset of the profile, kept so a recreated view opens at the same position. */
    @JvmField
    var pendingCount = 0
    var unreadCount = 0
    /** The avatar drawable id; 0 until one is picked. */
    var deliveryPointCount = 0

    val isCoworker: Boolean get() = user?.isCoworker == true
    val isNewbie: Boolean get() = user?.isRecruit == true
    val isUsaConsultant: Boolean get() = user?.isUsaCons == true
    val isHostedInMainActivity: Boolean get() = (view as BaseFragment<*>).baseActivity is MainActivity

    override var onShowWarning: String?
        get() = pendingRestorePassword
        set(value) { pendingRestorePassword = value }

    fun isLoggedIn() = user != null

    /** True for a coworker: UserProfileCallback 1 then shows the coworker panel, else the user panel. */
    fun isConsultant() = isCoworker

    override fun setInteractive(state: Boolean) {
        launch(onError = UserProfileCallback(this, 1)) { user = DataStore.getUser() }
        if (state) {
            launch(ProgressType.NO_PROGRESS, UserProfileCallback(this, 2)) {
                if (DataStore.getUser() != null) priceGroupStatus = ApiBuilder.gateService.getUserPriceGroup()
            }
        }
    }

    override fun updateConsultants() = setInteractive(true)

    override fun logout() {
        launch(ProgressType.EXTERNAL_PROGRESS, UserProfileCallback(this, 3)) { com.alvatra.logout() }
    }

    fun showCoupons() {
        launch(ProgressType.EXTERNAL_PROGRESS_NO_BACK, UserProfileCallback(this, 0)) { DataStore.getUrlConfig() }
    }

    fun showDeliveryPoints() {
        launch(ProgressType.EXTERNAL_PROGRESS, UserProfileCallback(this, 4)) { ApiBuilder.gateService.loadDeliveryPoints() }
    }

    fun showScreenUsConsultant() {
        launch(ProgressType.EXTERNAL_PROGRESS, UserProfileCallback(this, 5)) { ApiBuilder.gateService.getProfile() }
    }

    /**
     * Drops the avatar, so the next bind picks a new random one for the user's gender.
     */
    override fun changeAvatar(isAttached: () -> Boolean, activity: () -> FragmentActivity) {
        if (!isAttached()) return
        deliveryPointCount = 0
        val fragment = view as UserProfileFragment
        fragment.userConcatAdapter?.rebindChildViews(fragment.binding.currentUserPanel)
    }

    override fun onDeserterClick(fromMenu: Boolean) = navigationPresenter.showScreenStructure()

    override fun onProfileClick(fromMenu: Boolean) {
        user?.let { navigationPresenter.showScreenUserDetails(it) }
    }

    override fun onFavoritesClick(fromMenu: Boolean) = navigationPresenter.showScreenFavorites(GAEvents.Source.Profile)

    override fun onSystemSettingsClick() = navigationPresenter.showScreenSettings()

    override fun loginByPassword() = navigationPresenter.showScreenUserLogin()

    override fun loginByCode() = navigationPresenter.showScreenRestorePassword()
}
