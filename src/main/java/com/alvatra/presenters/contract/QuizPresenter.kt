/*
 * Presenter contract typed to QuizView, adding no members of its own.
 */
package com.alvatra.presenters.contract

import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.views.contract.QuizView

interface QuizPresenter : BasePresenter<QuizView>
