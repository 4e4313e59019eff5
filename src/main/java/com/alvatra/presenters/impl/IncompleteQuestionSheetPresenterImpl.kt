/*
 * Holds a fixed list of quiz questions for a sheet view and an optional callback that takes one
 * chosen question. setInteractive is empty, so refreshing reloads nothing. @Transient keeps the
 * callback out of JVM field serialization.
 */
package com.alvatra.presenters.impl

import com.alvatra.models.contract.data.gate.education.QuizQuestion

import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.presenters.contract.IncompleteQuestionSheetPresenter
import com.alvatra.views.contract.IncompleteQuestionSheetView

class IncompleteQuestionSheetPresenterImpl(
    val incompleteQuestions: List<QuizQuestion>,
    // The quiz screen scrolls to the question picked in the sheet.
    @Transient val scrollToQuestion: ((QuizQuestion) -> Unit)? = null
) : BasePresenterImpl<IncompleteQuestionSheetView>(), IncompleteQuestionSheetPresenter {
    override fun setInteractive(refresh: Boolean) {}
}
