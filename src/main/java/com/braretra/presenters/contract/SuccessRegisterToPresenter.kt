/*
 * Declares the presenter for SuccessRegisterToView, from which the view reads a non-null Recruit.
 */
package com.braretra.presenters.contract

import com.zaldelin.arch.presenters.contract.BasePresenter
import com.braretra.models.contract.data.Recruit
import com.braretra.views.contract.SuccessRegisterToView

interface SuccessRegisterToPresenter : BasePresenter<SuccessRegisterToView> {

    fun getRecruit(): Recruit
}
