/*
 * Runs the quiz screen: a horizontal strip of question titles, a vertical list with the current
 * question's header and its answer options, and a next/submit button. State lives in
 * QuizPresenterImpl: startResponse holds the questions, currentQuestion the one shown, and each
 * question's isSelected flag marks the highlighted title. selectQuestion moves the selection,
 * whether the trigger is a title tap or a result from the question sheet, and it updates both
 * lists and the button. refreshQuestions redraws everything from the presenter state. The first
 * back press opens AlertCloseQuizFragment.
 */
package com.alvatra.views.impl.fragments

import com.alvatra.modules.education.databinding.ItemTopQuestionBinding
import android.widget.LinearLayout
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.alvatra.ScreenAction
import com.alvatra.arch.presenters.contract.NavigationPresenter
import com.alvatra.arch.views.impl.activities.BaseActivity
import com.alvatra.arch.views.impl.adapters.PaddingAdapter
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.arch.views.impl.utils.dp
import com.alvatra.models.contract.data.gate.education.QuizQuestion
import com.alvatra.modules.education.databinding.FragmentQuizBinding
import com.alvatra.presenters.contract.QuizPresenter
import com.alvatra.presenters.impl.AlertCloseQuizPresenterImpl
import com.alvatra.presenters.impl.QuizPresenterImpl
import com.alvatra.views.contract.QuizView
import com.alvatra.views.impl.adapters.OptionAdapter
import com.alvatra.views.impl.adapters.QuestionTitleAdapter
import com.alvatra.views.impl.adapters.singles.TopQuestionAdapter
import com.zaldelin.R
import com.google.android.material.button.MaterialButton
import unnamed.Errors

class QuizFragment :
    BaseExpertFragment<QuizPresenter>(), QuizView {

    /**
     * These three adapters are created in onCreateView; refreshQuestions, selectQuestion or an
     * option tap before that would throw UninitializedPropertyAccessException.
     */
    private lateinit var questionTitleAdapter: QuestionTitleAdapter

    private lateinit var topQuestionAdapter: TopQuestionAdapter

    private lateinit var optionAdapter: OptionAdapter

    private var binding by AutoClearedValue<FragmentQuizBinding>(this)

    override val container: ViewGroup
        get() = binding.root

    /**
     * Pixel offset from the strip's start edge when a selected title is scrolled into view.
     */
    private val spacingPx = 8.0f.dp.toInt()

    /**
     * Example: on the first press quizFinished is false, so the alert is shown, the flag becomes
     * true and true is returned to mark the press handled; any later press returns the base
     * class's result.
     */
    override fun onBackPressed(type: NavigationPresenter.BackButtonType): Boolean {
        val presenter = presenter as QuizPresenterImpl
        // Read before the flag is changed, so the press that opens the alert does not also reach
        // super.
        val closeAlertShown = presenter.quizFinished
        // The first back press asks for confirmation before leaving the quiz
        if (!closeAlertShown) {
            // The cast expects navigationPresenter to be a BaseActivity; the alert gets a fresh
            // presenter of its own.
            val navigator = (presenter.navigationPresenter as BaseActivity).navigator
            val alertPresenter = AlertCloseQuizPresenterImpl()
            val activity = navigator.activity
            val fragment = AlertCloseQuizFragment()
            fragment.setPresenter(alertPresenter)
            activity.showOverlay(fragment)
            presenter.quizFinished = true
        }
        if (closeAlertShown) {
            return super.onBackPressed(type)
        }
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val v = inflater.inflate(R.layout.fragment_quiz, container, false)
        // Same pattern as the other fragments: missingId names the first view not found.
        var missingId = R.id.b_next
        val bNext = ViewBindings.findChildViewById<MaterialButton>(v, R.id.b_next)
        if (bNext != null) {
            missingId = R.id.rv
            val rv = ViewBindings.findChildViewById<RecyclerView>(v, R.id.rv)
            if (rv != null) {
                missingId = R.id.rv_top
                val rvTop = ViewBindings.findChildViewById<RecyclerView>(v, R.id.rv_top)
                if (rvTop != null) {
                    missingId = R.id.sep_button
                    val sepButton = ViewBindings.findChildViewById<View>(v, R.id.sep_button)
                    if (sepButton != null) {
                        missingId = R.id.v_back_button
                        val vBackButton = ViewBindings.findChildViewById<View>(v, R.id.v_back_button)
                        if (vBackButton != null) {
                            binding = FragmentQuizBinding(
                                v as ConstraintLayout, bNext, rv, rvTop, sepButton, vBackButton
                            )

                            // A title tap goes through selectQuestion, like a result from the
                            // question sheet.
                            questionTitleAdapter = QuestionTitleAdapter { question -> selectQuestion(question) }
                            binding.rvTop.also {
                                it.layoutManager = LinearLayoutManager(
                                    requireContext(),
                                    RecyclerView.HORIZONTAL,
                                    false
                                )
                                // Titles sit after one leading padding item, so the title at list
                                // index i is at adapter position i + 1.
                                it.adapter = ConcatAdapter(
                                    PaddingAdapter(8, 8),
                                    questionTitleAdapter,
                                    PaddingAdapter(16, 16)
                                )
                            }
                            // requireViewById throws instead of returning null if the item layout
                            // lacks one of these IDs.
                            topQuestionAdapter = TopQuestionAdapter { parent ->
                                val root = LayoutInflater.from(parent.context).inflate(R.layout.item_top_question, parent, false)
                                ItemTopQuestionBinding(
                                    root as LinearLayout, root.requireViewById(R.id.tv_counter),
                                    root.requireViewById(R.id.tv_question), root.requireViewById(R.id.tv_question_description),
                                )
                            }
                            // The tapped option is ignored; the current question is re-bound with
                            // updateText false, so only the button's enabled state is recomputed.
                            optionAdapter = OptionAdapter { _ ->
                                (presenter as QuizPresenterImpl).currentQuestion?.let { bindQuestion(it, false) }
                            }
                            binding.rv.also {
                                it.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                                it.adapter = ConcatAdapter(
                                    topQuestionAdapter,
                                    PaddingAdapter(8, 8),
                                    optionAdapter,
                                    PaddingAdapter(16, 16)
                                )
                                // With no item animator, payload updates such as
                                // notifyItemChanged(0, true) redraw without change animations.
                                it.itemAnimator = null
                            }
                            binding.bNext.setOnClickListener {
                                (presenter as? QuizPresenterImpl)?.getNextQuestion()
                            }
                            return super.onCreateView(inflater, container, savedInstanceState)
                        }
                    }
                }
            }
        }
        Errors.fail("Missing required view with ID: " + v.resources.getResourceName(missingId))
        return null
    }

    /**
     * Submits the title list even when it is null. The header updates only if some question has
     * isSelected set. The current question is bound with updateText true, so the button text is
     * always reset here.
     */
    fun refreshQuestions() {
        val response = (presenter as QuizPresenterImpl).startResponse
        val questions = response?.questions
        questionTitleAdapter.submitListWithCallback(questions)
        if (questions != null) {
            val question = questions.firstOrNull { it.isSelected }
            question?.also {
                topQuestionAdapter.totalCount = questions.size
                topQuestionAdapter.question = it
                topQuestionAdapter.notifyItemChanged(0, true)
            }
        }
        val current = (presenter as QuizPresenterImpl).currentQuestion
        current?.also {
            bindQuestion(it, true)
            optionAdapter.submitListWithCallback(it.options)
        }
    }

    override fun onBeforePrepare() {
        // The question sheet returns a QuizQuestion under "result"; anything else fails the as?
        // cast and is ignored.
        registerResultListener(ScreenAction.Action.SHEET_TEST_QUESTION) { bundle ->
            (bundle.getSerializable("result") as? QuizQuestion)?.also {
                selectQuestion(it)
            }
        }
        registerResultListener(ScreenAction.Action.SHEET_FINISH_TEST) {
            (presenter as? QuizPresenterImpl)?.finishQuiz()
        }
    }

    /**
     * Returns early if startResponse is null and does nothing if it has no questions. Example:
     * with q0 selected in [q0, q1, q2], selecting q2 clears q0 and redraws title 0, marks q2,
     * redraws title 2 and scrolls to position 3.
     */
    fun selectQuestion(question: QuizQuestion) {
        val response = (presenter as QuizPresenterImpl).startResponse ?: return
        response.questions?.also { questions ->
            val previous = questions.withIndex().firstOrNull { it.value.isSelected }
            previous?.also {
                it.value.isSelected = false
                questionTitleAdapter.notifyItemChanged(it.index, true)
            }
            // indexOf relies on equals; a question not in the list (-1) is still marked and shown,
            // but no title is redrawn or scrolled.
            val selectedPosition = questions.indexOf(question)
            question.isSelected = true
            if (selectedPosition > -1) {
                questionTitleAdapter.notifyItemChanged(selectedPosition, true)
                val layoutManager = binding.rvTop.layoutManager as LinearLayoutManager
                // The + 1 skips the leading PaddingAdapter in the strip.
                layoutManager.scrollToPositionWithOffset(selectedPosition + 1, spacingPx)
            }
            topQuestionAdapter.question = question
            topQuestionAdapter.notifyItemChanged(0, true)

            (presenter as QuizPresenterImpl).currentQuestion = question
            // The button text only changes when leaving or entering the last question
            val updateText = previous != null && previous.value.isLast || question.isLast
            // && binds tighter than ||: the text updates when the previous question was last or
            // the new one is; in the q0 to q2 example q2.isLast gives true.
            bindQuestion(question, updateText)
            optionAdapter.submitListWithCallback(question.options)
        }
    }

    /**
     * The button is enabled only when at least one option is answered, so a question with no
     * options leaves it disabled.
     */
    fun bindQuestion(question: QuizQuestion, updateText: Boolean) {
        if (updateText) {
            val text = getString(
                if (question.isLast) R.string.button_submit_answers else R.string.button_next_question
            )
            binding.bNext.text = text
        }
        val button: View = binding.bNext
        button.isEnabled = question.options.any { it.isAnswered }
    }
}
