/*
 * Extends BasePresenter for UserProfileView with a nullable warning text, plus actions for
 * consultants, logout, the avatar, menu clicks and the two login modes.
 */
package com.alvatra.presenters.contract

import androidx.fragment.app.FragmentActivity
import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.views.contract.UserProfileView

/**
 * The members the profile screen calls on its presenter.
 */
interface UserProfilePresenter : BasePresenter<UserProfileView> {
    var onShowWarning: String?
    fun updateConsultants()
    fun logout()
    /**
     * Taking lambdas lets attachment and the activity be read when invoked, not when passed.
     */
    fun changeAvatar(isAttached: () -> Boolean, activity: () -> FragmentActivity)
    fun onDeserterClick(fromMenu: Boolean)
    fun onProfileClick(fromMenu: Boolean)
    fun onFavoritesClick(fromMenu: Boolean)
    fun onSystemSettingsClick()
    fun loginByPassword()
    fun loginByCode()
}
