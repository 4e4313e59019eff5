/*
 * Narrows BasePresenter to RestorePasswordView and declares nothing further.
 */
package com.alvatra.presenters.contract

import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.views.contract.RestorePasswordView

interface RestorePasswordPresenter : BasePresenter<RestorePasswordView>
