package com.alvatra.presenters.impl

import com.alvatra.ApiBuilder
import com.alvatra.arch.presenters.contract.NavigationPresenter
import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.arch.views.impl.activities.BaseActivity
import com.alvatra.models.contract.data.gate.education.QuizBodyItem
import com.alvatra.models.contract.data.gate.education.QuizQuestion
import com.alvatra.models.contract.data.gate.education.StartQuizResponse
import com.alvatra.models.contract.data.screenhelper.ProgressType
import com.alvatra.presenters.contract.QuizPresenter
import com.alvatra.views.contract.QuizView
import com.alvatra.views.impl.fragments.HeaderFragment
import com.alvatra.views.impl.fragments.QuizFragment
import com.zaldelin.R
import com.alvatra.submitQuiz

class QuizPresenterImpl(
    val quizUuid: String,
    val quizTitle: String,
    val isResumed: Boolean
) : BasePresenterImpl<QuizView>(), QuizPresenter {

    private var startResponse: StartQuizResponse? = null
    private var currentQuestion: QuizQuestion? = null
    private var quizFinished = false
    /**
     * Set when the loaded quiz reports isNeedSend; cleared once onTopInStack runs with a quiz
     * loaded.
     */
    var resultPending = false

    override fun setInteractive(refresh: Boolean) {
        (navigationPresenter as BaseActivity).setNavigationEnabled(false)
        ((navigationPresenter as BaseActivity).header as HeaderFragment).showTitle(getString(R.string.label_testing), true)
        // Fetches only on an explicit refresh or first load; otherwise the cached quiz is redrawn.
        if (refresh || startResponse == null) {
            // On success the current question is the one numbered 1, or null if none has that
            // number.
            launchTask(callback = { result ->
                startResponse = result
                currentQuestion = result.questions.firstOrNull { it.numberQuestion == 1 }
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
     * Submits the answers when this screen is back on top of the stack with a result pending.
     */
    override fun onTopInStack() {
        if (resultPending) {
            // Nothing to submit yet: the flag stays set until the quiz is loaded
            val data = startResponse ?: return
            // The task runs with NO_PROGRESS, so progress is shown here and hidden in
            // finallyCallback.
            NavigationPresenter.showProgress((navigationPresenter as BaseActivity), true)
            // Each question is sent with the uuids of its answered options; an unanswered question
            // sends an empty list.
            runWithProgress(
                progressType = ProgressType.NO_PROGRESS,
                callback = {
                    showMessageDialog((navigationPresenter as BaseActivity), (navigationPresenter as BaseActivity).getString(R.string.message_quiz_not_finished), (navigationPresenter as BaseActivity).getString(R.string.button_try_again)) {
                        // Retrying only resubmits if resultPending is still set when this runs.
                        onTopInStack()
                    }
                },
                finallyCallback = {
                    NavigationPresenter.showProgress((navigationPresenter as BaseActivity), false)
                    resultPending = false
                },
                task = {
                    submitQuiz(
                        ApiBuilder.gateService,
                        quizUuid,
                        data.uuid,
                        data.questions
                            .map { question -> QuizBodyItem(question.uuid, question.options.filter { it.isAnswered }.map { it.uuid }) }
                    )
                }
            )
        }
        resultPending = false
    }
}
