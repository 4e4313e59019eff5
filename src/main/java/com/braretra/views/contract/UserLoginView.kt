/*
 * View contract that receives an untyped user list, a rooted-coworker flag and messages given as
 * string resource IDs.
 */
package com.braretra.views.contract

import com.zaldelin.arch.views.contract.BaseView

interface UserLoginView : BaseView {

    fun showUsers(users: List<*>)

    fun showRootedCoworker(isRootedCoworker: Boolean)

    fun showMessage(messageResId: Int)
}
