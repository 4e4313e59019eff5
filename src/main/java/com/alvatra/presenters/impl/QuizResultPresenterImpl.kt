/*
 * Builds the lists shown on the results fragment from a QuizResultResponse. setInteractive
 * disables navigation and sets the header title. When refresh is true, it first rebuilds
 * questionResults and bubbleResults through fillResults. It then gives the top adapter a fresh
 * ResultMessageHelper and pushes the same lists to the title and bubble adapters. A change to
 * incorrectOnly therefore shows only after a refreshing call.
 */
package com.alvatra.presenters.impl

import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.arch.views.impl.activities.BaseActivity
import com.alvatra.models.contract.data.gate.education.QuestionResult
import com.alvatra.models.contract.data.gate.education.QuizResultResponse
import com.alvatra.models.contract.data.screenhelper.QuizBubbleHelper
import com.alvatra.models.contract.data.screenhelper.ResultMessageHelper
import com.alvatra.presenters.contract.QuizResulPresenter
import com.alvatra.views.contract.QuizResultView
import com.alvatra.views.impl.fragments.QuizResultFragment
import com.zaldelin.R

class QuizResultPresenterImpl(
    val result: QuizResultResponse,
    val quizUuid: String,
    val showMessage: Boolean,
    val isFinal: Boolean
) : BasePresenterImpl<QuizResultView>(), QuizResulPresenter {

    /**
     * Read by fillResults and passed to ResultMessageHelper; a change applies on the next
     * setInteractive(true).
     */
    var incorrectOnly = false
    val questionResults = mutableListOf<QuestionResult>()
    val bubbleResults = mutableListOf<QuizBubbleHelper>()

    override fun setInteractive(refresh: Boolean) {
        (navigationPresenter as BaseActivity).setNavigationEnabled(false)
        (navigationPresenter as BaseActivity).header.showTitle(getString(R.string.button_test_results), true)
        // Without refresh the lists keep their last contents, so a first call with false submits
        // empty lists.
        if (refresh) fillResults()
        (view as QuizResultFragment).apply {
            val qr = this@QuizResultPresenterImpl.questionResults
            topResultAdapter.resultMessage = ResultMessageHelper(
                this@QuizResultPresenterImpl.result,
                this@QuizResultPresenterImpl.showMessage,
                this@QuizResultPresenterImpl.incorrectOnly
            )
            topResultAdapter.notifyItemChanged(0)
            // Both title adapters receive the same list instance, so the isSelected flag set in
            // fillResults appears in each.
            getQuestionTitleAdapter().submitListWithCallback(qr)
            getTopQuestionTitleAdapter().submitListWithCallback(qr)
            bubbleAdapter.submitListWithCallback(this@QuizResultPresenterImpl.bubbleResults)
        }
    }

    private fun fillResults() {
        questionResults.clear()
        // With three questions of which one is wrong, incorrectOnly keeps that single item;
        // otherwise all three are kept.
        questionResults.addAll(if (incorrectOnly) result.questions.filter { !it.isCorrect } else result.questions)
        // Selects the first kept question; an empty list leaves nothing selected.
        questionResults.firstOrNull()?.isSelected = true
        bubbleResults.clear()
        bubbleResults.addAll(if (incorrectOnly) result.bubbleHelpers.filter { !it.isCorrectQuestion } else result.bubbleHelpers)
    }
}
