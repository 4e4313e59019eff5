/*
 * Declares the presenter type for UsConsultantView as BasePresenter, adding no members.
 */
package com.alvatra.presenters.contract

import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.views.contract.UsConsultantView

interface UsConsultantPresenter : BasePresenter<UsConsultantView>
