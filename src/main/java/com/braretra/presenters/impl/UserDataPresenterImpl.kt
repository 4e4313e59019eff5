/*
 * Shows the user's profile data. Every refresh reloads the profile, caches it in user and redraws
 * the view with the footer hidden. Phone edits read the cached user, so they do nothing until the
 * first load has finished. Save logs out and closes the screen once logout emits, and a change in
 * the visible rect places a showcase hint at the top of that rect.
 */
package com.braretra.presenters.impl

import android.graphics.Rect
import com.zaldelin.R
import com.zaldelin.arch.presenters.impl.BasePresenterImpl
import com.braretra.ApiBuilder
import com.braretra.Prefs
import com.braretra.getProfileExt
import com.braretra.logoutExt
import com.braretra.models.contract.data.gate.User
import com.braretra.models.contract.data.screenhelper.ConfirmPhoneStep
import com.braretra.models.contract.data.screenhelper.EditPhoneType
import com.braretra.models.contract.data.screenhelper.ShowcaseAlertPosition
import com.braretra.presenters.contract.NavigationPresenter
import com.braretra.presenters.contract.UserDataPresenter
import com.braretra.views.contract.UserDataView
import com.braretra.views.impl.fragments.UserDataFragment

class UserDataPresenterImpl : BasePresenterImpl<UserDataView>(), UserDataPresenter {

    override var user: User? = null

    fun openScreen(navigation: NavigationPresenter) =
            navigation.showFragment(UserDataFragment().withPresenter(this))

    override fun refresh(initializing: Boolean) {
        view.navigationPresenter.header.showToolbarBackWithTitle(getString(R.string.title_user_data))
        view.navigationPresenter.setFooterVisible(false)
        // There is no cache check here, so the profile is requested on every refresh.
        ApiBuilder.gateService.getProfileExt().subscribe(DefaultLambdaObserver(onNext = {
            user = it
            view.showUserData()
        }))
    }

    override fun onVisibleRectChanged(rect: Rect) =
            navigator.showScreenShowcase(
                    rect,
                    ShowcaseAlertPosition.TOP,
                    getString(R.string.title_showcase_copy_consultant_number),
                    getString(R.string.message_showcase_copy_consultant_number))

    override fun onStart() {
        Prefs.showcaseCopyOrderNumber = true
    }

    override fun onSaveClick() {
        logoutExt().subscribe(DefaultLambdaObserver(progress = true, onNext = { view.navigationPresenter.back() }))
    }

    override fun onEditPhoneClick(type: EditPhoneType) {
        // Nothing happens while user is still null. EditPhoneType values other than the three
        // below are ignored.
        user?.let { user ->
            when (type) {
            EditPhoneType.EDIT -> {
                // EDIT passes the current phoneCell as both phone arguments.
                navigator.showScreenConfirmPhone(ConfirmPhoneStep.EDIT, user.phoneCell, user.phoneCell)
            }
            EditPhoneType.CONFIRM_NOT_REQUESTED -> {
                navigator.showScreenConfirmPhone(ConfirmPhoneStep.CONFIRM_TYPE, user.phoneCell)
            }
            EditPhoneType.CONFIRM_REQUESTED -> {
                // A pending requested number is confirmed by password when isVerifyByPassword is
                // true, otherwise by choosing a confirmation type. For example, a user with
                // isVerifyByPassword false gets CONFIRM_TYPE along with phoneRequested and
                // phoneCell.
                val confirmStep =
                    if (user.isVerifyByPassword) ConfirmPhoneStep.CONFIRM_BY_PASSWORD
                    else ConfirmPhoneStep.CONFIRM_TYPE
                navigator.showScreenConfirmRequestedPhone(confirmStep, user.phoneRequested, user.phoneCell, user.isVerifyByPassword)
            }
            else -> {}
        }
        }
    }
}
