package com.alvatra.presenters.impl

import com.alvatra.ApiBuilder
import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.arch.views.impl.activities.BaseActivity
import com.alvatra.models.contract.data.gate.education.QuizBodyItem
import com.alvatra.models.contract.data.gate.education.QuizQuestion
import com.alvatra.models.contract.data.gate.education.QuizResultResponse
import com.alvatra.models.contract.data.gate.education.StartQuizResponse
import com.alvatra.models.contract.data.screenhelper.ProgressType
import com.alvatra.presenters.contract.QuizPresenter
import com.alvatra.views.contract.QuizView
import com.alvatra.views.impl.fragments.QuizFragment
import com.alvatra.views.impl.fragments.QuizResultFragment
import com.zaldelin.R
import com.alvatra.submitQuiz

class QuizPresenterImpl(
    val quizUuid: String,
    val quizTitle: String,
    val isResumed: Boolean
) : BasePresenterImpl<QuizView>(), QuizPresenter {

    var startResponse: StartQuizResponse? = null
    var currentQuestion: QuizQuestion? = null
    var quizFinished = false
    /**
     * Set when the loaded quiz reports isNeedSend or the test is finished; cleared once
     * onTopInStack runs with a quiz loaded.
     */
    var resultPending = false

    override fun setInteractive(refresh: Boolean) {
        (navigationPresenter as BaseActivity).setNavigationEnabled(false)
        (navigationPresenter as BaseActivity).header.showTitle(getString(R.string.label_testing), true)
        // Fetches only on an explicit refresh or first load; otherwise the cached quiz is redrawn.
        if (refresh || startResponse == null) {
            // On success the current question is the one numbered 1, or null if none has that
            // number.
            launch(onError = { response ->
                val result = response as StartQuizResponse
                startResponse = result
                currentQuestion = result.questions.firstOrNull { it.number == 1 }
                if (result.isNeedSend) resultPending = true
                (view as QuizFragment).refreshQuestions()
            }) {
                ApiBuilder.gateService.loadStartQuiz(quizUuid)
            }
        } else {
            (view as QuizFragment).refreshQuestions()
        }
    }

    /**
     * The next button: moves to the following question, and on the last one finishes the test.
     */
    fun getNextQuestion() {
        val questions = startResponse?.questions ?: return
        val next = questions.getOrNull(questions.indexOf(currentQuestion) + 1)
        if (currentQuestion?.isLast == true || next == null) finishQuiz()
        else (view as QuizFragment).selectQuestion(next)
    }

    fun finishQuiz() {
        resultPending = true
        onTopInStack()
    }

    /**
     * Submits the answers when this screen is back on top of the stack with a result pending, and
     * opens the results.
     */
    fun onTopInStack() {
        if (resultPending) {
            // Nothing to submit yet: the flag stays set until the quiz is loaded
            val data = startResponse ?: return
            // The task runs with NO_PROGRESS, so progress is shown here and hidden in both
            // outcomes.
            navigationPresenter.setProgressVisible(true)
            // Each question is sent with the uuids of its answered options; an unanswered question
            // sends an empty list.
            launch(
                ProgressType.NO_PROGRESS,
                { result ->
                    navigationPresenter.setProgressVisible(false)
                    quizFinished = true
                    navigationPresenter.showFragment(QuizResultFragment().apply {
                        setPresenter(QuizResultPresenterImpl(result as QuizResultResponse, quizUuid, true, true))
                    })
                },
                {
                    navigationPresenter.setProgressVisible(false)
                    navigationPresenter.showMessageDialog("", getString(R.string.message_quiz_not_finished))
                    true
                },
            ) {
                submitQuiz(
                    ApiBuilder.gateService,
                    quizUuid,
                    data.uuid,
                    data.questions
                        .map { question -> QuizBodyItem(question.uuid, question.options.filter { it.isAnswered }.map { it.uuid }) }
                )
            }
        }
        resultPending = false
    }
}
