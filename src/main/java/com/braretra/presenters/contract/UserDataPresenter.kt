/*
 * Declares the presenter for UserDataView. It exposes a nullable User, a start hook and a save
 * callback, a report of the visible Rect, and phone editing selected by EditPhoneType.
 */
package com.braretra.presenters.contract

import android.graphics.Rect

import com.zaldelin.arch.presenters.contract.BasePresenter
import com.braretra.models.contract.data.gate.User
import com.braretra.models.contract.data.screenhelper.EditPhoneType
import com.braretra.views.contract.UserDataView

interface UserDataPresenter : BasePresenter<UserDataView> {

    val user: User?

    fun onStart()

    fun onVisibleRectChanged(rect: Rect)

    fun onSaveClick()

    fun onEditPhoneClick(type: EditPhoneType)

}
