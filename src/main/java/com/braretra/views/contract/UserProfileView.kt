/*
 * View contract with separate callbacks for an empty state and a profile.
 */
package com.braretra.views.contract

import com.zaldelin.arch.views.contract.BaseView

interface UserProfileView : BaseView {

    fun showEmpty()

    fun showProfile()
}
