/*
 * Declares restore-form display and showError, whose isPhone flag is passed alongside the error
 * text.
 */
package com.braretra.views.contract

import com.zaldelin.arch.views.contract.BaseView

interface RestorePasswordView:BaseView{
    fun showRestoreForm()
    fun showError(error:String,isPhone:Boolean)
}
