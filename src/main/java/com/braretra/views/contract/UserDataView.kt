/*
 * View contract with one argument-less callback for showing user data.
 */
package com.braretra.views.contract

import com.zaldelin.arch.views.contract.BaseView

interface UserDataView : BaseView {

    fun showUserData()
}
