/*
 * Presenter contract typed to QuizResultView, adding no members of its own.
 */
package com.alvatra.presenters.contract

import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.views.contract.QuizResultView

interface QuizResulPresenter : BasePresenter<QuizResultView>
