/*
 * Presenter contract for ChangeMentorView with one argument-free action, useMyNumber.
 */
package com.alvatra.presenters.contract

import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.views.contract.ChangeMentorView

interface ChangeMentorPresenter : BasePresenter<ChangeMentorView> {
    fun useMyNumber()
}
