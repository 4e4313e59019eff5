/*
 * Presenter contract for ConsultantView, adding nothing beyond BasePresenter.
 */
package com.alvatra.presenters.contract

import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.views.contract.ConsultantView

interface ConsultantPresenter : BasePresenter<ConsultantView>
