/*
 * Narrows BasePresenter to RegistrationView and declares nothing further.
 */
package com.alvatra.presenters.contract

import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.views.contract.RegistrationView

interface RegistrationPresenter : BasePresenter<RegistrationView>
