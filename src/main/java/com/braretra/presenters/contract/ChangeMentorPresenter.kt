/*
 * Contract for a presenter bound to ChangeMentorView that changes a mentor either by Consultant or
 * by number.
 */
package com.braretra.presenters.contract

import com.zaldelin.arch.presenters.contract.BasePresenter
import com.braretra.models.contract.data.gate.Consultant
import com.braretra.views.contract.ChangeMentorView

interface ChangeMentorPresenter : BasePresenter<ChangeMentorView> {
    /**
     * consultant defaults to null, so onChangeMentor() is a valid call.
     */
    fun onChangeMentor(consultant: Consultant? = null)
    fun onChangeMentorNumber(number: String)
}
