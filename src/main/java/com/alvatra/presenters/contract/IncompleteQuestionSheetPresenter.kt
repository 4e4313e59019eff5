/*
 * Presenter contract typed to IncompleteQuestionSheetView, adding no members of its own.
 */
package com.alvatra.presenters.contract

import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.views.contract.IncompleteQuestionSheetView

interface IncompleteQuestionSheetPresenter : BasePresenter<IncompleteQuestionSheetView>
