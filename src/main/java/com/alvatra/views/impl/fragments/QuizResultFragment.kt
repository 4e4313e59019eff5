/*
 * Shows a quiz's results as one vertical list and keeps a question strip in step with the scroll.
 * The list joins a result header, a question list that wraps a title adapter, one bubble per
 * result entry, and bottom padding. A scroll listener maps the top visible row to a bubble,
 * selects the matching question in both title adapters, and shows a sticky top strip once the
 * header has scrolled away. Tapping a title scrolls back to its bubble. Every lookup reads
 * `bubbleResults` and `questionResults` from the presenter, cast to `QuizResultPresenterImpl`.
 */
package com.alvatra.views.impl.fragments

import com.alvatra.utils.booleanToBundle
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alvatra.arch.presenters.contract.NavigationPresenter
import com.alvatra.arch.views.impl.adapters.PaddingAdapter
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.arch.views.impl.utils.dpToPx
import com.alvatra.models.contract.data.gate.education.QuestionResult
import com.alvatra.models.contract.data.screenhelper.BubbleType
import com.alvatra.modules.education.databinding.FragmentQuizResultBinding
import com.alvatra.presenters.impl.QuizResultPresenterImpl
import com.alvatra.presenters.contract.QuizResulPresenter
import com.alvatra.views.contract.QuizResultView
import com.alvatra.views.impl.adapters.QuestionTitleResultAdapter
import com.alvatra.views.impl.adapters.QuizBubbleAdapter
import com.alvatra.views.impl.adapters.singles.QuestionResultsAdapter
import com.alvatra.views.impl.adapters.singles.TopQuizResultAdapter

class QuizResultFragment : BaseExpertFragment<QuizResulPresenter>(), QuizResultView {

    private var binding: FragmentQuizResultBinding by AutoClearedValue(this)

    lateinit var topResultAdapter: TopQuizResultAdapter
    private lateinit var questionTitleAdapter: QuestionTitleResultAdapter
    private lateinit var topQuestionTitleAdapter: QuestionTitleResultAdapter
    private lateinit var questionsAdapter: QuestionResultsAdapter
    lateinit var bubbleAdapter: QuizBubbleAdapter

    /**
     * Pixel values, converted once when the fragment is built: headerOffset decides which bubble
     * counts as current while scrolling, firstItemOffset and itemOffset place a bubble under the
     * sticky strip, and spacing indents the title lists.
     */
    private val headerOffset = dpToPx(62f).toInt()
    private val itemOffset = dpToPx(46f).toInt()
    private val firstItemOffset = dpToPx(62f).toInt()
    private val spacing = dpToPx(8f).toInt()

    /**
     * Publishes `UPDATE_QUIZ` only for a passed quiz that has a `quizUuid`, so the caller can
     * refresh it. Any result with a `quizUuid` consumes the back press; otherwise the base class
     * handles it.
     */
    override fun onBackPressed(type: NavigationPresenter.BackButtonType): Boolean {
        when {
            (presenter as QuizResultPresenterImpl).result.isPassed && (presenter as QuizResultPresenterImpl).quizUuid != null -> {
                publishResult(booleanToBundle(true), "UPDATE_QUIZ")
            }
        }
        when {
            // A quiz's results go back to the course that started it, past the finished quiz
            (presenter as QuizResultPresenterImpl).quizUuid != null -> {
                baseActivity!!.back(targetFragment = CourseFragment::class.java.simpleName)
                return true
            }
        }
        return super.onBackPressed(type)
    }

    /**
     * Reads the binding, so it is only valid after `onCreateView` has assigned it.
     */
    override val container: ViewGroup get() = binding.root

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentQuizResultBinding.inflate(inflater, container, false)

        with(binding) {
            val adapterList = mutableListOf<RecyclerView.Adapter<*>>()

            topResultAdapter = TopQuizResultAdapter { question -> scrollToQuestionBubble(question) }
            adapterList.add(topResultAdapter)
            // This title adapter is not added to `adapterList` directly; it reaches the list only
            // through `QuestionResultsAdapter`.
            questionTitleAdapter = QuestionTitleResultAdapter { question -> scrollToQuestionBubble(question) }
            questionsAdapter = QuestionResultsAdapter(getQuestionTitleAdapter())
            adapterList.add(questionsAdapter)
            bubbleAdapter = QuizBubbleAdapter(QuizBubbleAdapter.CurrentCallback())
            adapterList.add(bubbleAdapter)
            // The padding entry is the last position in the concatenated list, which the scroll
            // listener checks.
            adapterList.add(PaddingAdapter(24, 24))

            val layoutManager = LinearLayoutManager(requireContext())
            with(rv) {
                this.layoutManager = layoutManager
                adapter = ConcatAdapter(adapterList)
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        // Despite its name, this holds the last fully visible position; it equals
                        // `lastItem` only when scrolled to the very end.
                        val firstCompleteItem = layoutManager.findLastCompletelyVisibleItemPosition()
                        val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()

                        val offset = when (firstVisibleItem > -1) {
                            true -> layoutManager.findViewByPosition(firstVisibleItem)?.top ?: 0
                            false -> 0
                        }

                        val bubbleResults = (presenter as QuizResultPresenterImpl).bubbleResults
                        val lastArrayOffset = 1
                        val lastItem = adapter?.itemCount?.minus(lastArrayOffset)
                        // The result header and the question list come before the bubbles
                        val offsetIndex = when (firstCompleteItem == lastItem) {
                            // At the end of the list, the last bubble is chosen even if it never
                            // reaches the top.
                            true -> bubbleResults.size - lastArrayOffset
                            // A first visible row whose top is more than headerOffset below the
                            // edge sits behind the strip, so the row before it counts. For
                            // example, row 5 with top 0 gives bubble 3, and with top 70 px (over a
                            // 62 px headerOffset) gives bubble 2.
                            false -> when (offset > headerOffset) {
                                true -> firstVisibleItem - 3
                                false -> firstVisibleItem - 2
                            }
                        }

                        val showToTheTop = binding.vTop.visibility == View.VISIBLE
                        // Rows 0 and 1 are the header and question list; the strip appears once
                        // the first bubble is topmost.
                        val shouldShowToTheTop = firstVisibleItem > 1
                        if (showToTheTop != shouldShowToTheTop) {
                            // The visibility change is posted, so it runs after this scroll
                            // callback returns.
                            binding.vTop.post {
                                val visibility = if (shouldShowToTheTop) View.VISIBLE else View.GONE
                                binding.vTop.visibility = visibility
                                binding.rvTop.visibility = visibility
                            }
                        }

                        // Negative or past-the-end indices, such as while the header is on screen,
                        // select nothing.
                        if (offsetIndex in bubbleResults.indices) {
                            val item = bubbleResults[offsetIndex]
                            val question = (presenter as QuizResultPresenterImpl).questionResults.find { q -> q.uuid == item.uuid }
                            // Skipping an already selected question avoids repeated notifications
                            // on every scroll step.
                            if (question != null && !question.isSelected) {
                                selectQuestion(question)
                            }
                        }
                    }
                })
            }

            topQuestionTitleAdapter = QuestionTitleResultAdapter { question -> scrollToQuestionBubble(question) }
            with(rvTop) {
                this.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                // The leading `PaddingAdapter` takes position 0 here, which is why
                // `selectQuestion` adds 1 to its scroll target.
                this.adapter = ConcatAdapter(
                        PaddingAdapter(8, 8),
                        getTopQuestionTitleAdapter(),
                        PaddingAdapter(16, 16),
                )
            }

            bFinish.setOnClickListener {
                rv.smoothScrollToPosition(0)
            }

        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    fun getQuestionTitleAdapter(): QuestionTitleResultAdapter = questionTitleAdapter
    fun getTopQuestionTitleAdapter(): QuestionTitleResultAdapter = topQuestionTitleAdapter

    /**
     * Only bubbles of type `QUESTION` match, and only the first match is used. Bubble index 0 maps
     * to list position 2 with the larger first offset; later bubbles use itemOffset.
     */
    fun scrollToQuestionBubble(question: QuestionResult) {
        val bubbleResults = (presenter as QuizResultPresenterImpl).bubbleResults

        bubbleResults.withIndex().find { (_, value) -> value.type == BubbleType.QUESTION && value.uuid == question.uuid }
                ?.let { (index, _) ->
                    val offset = if (index == 0) firstItemOffset else itemOffset
                    // Bubbles start after the result header and the question list
                    (binding.rv.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(index + 2, offset)
                }
    }

    /**
     * Positions come from `questionResults`, so both title adapters must list questions in that
     * order. The `true` payload lets them rebind only the selection state.
     */
    fun selectQuestion(question: QuestionResult) {
        val results = (presenter as QuizResultPresenterImpl).questionResults
        results.withIndex().find { (_, value) -> value.isSelected }
                ?.let { (position, question) ->
                    question.isSelected = false
                    getQuestionTitleAdapter().notifyItemChanged(position, true)
                    getTopQuestionTitleAdapter().notifyItemChanged(position, true)
                }

        val position = results.indexOf(question)
        // The flag is set even when the question is not in the list, but then nothing is notified
        // or scrolled.
        question.isSelected = true
        if (position > -1) {
            getQuestionTitleAdapter().notifyItemChanged(position, true)
            getTopQuestionTitleAdapter().notifyItemChanged(position, true)
            (binding.rvTop.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position + 1, spacing)
            // The inner question list is scrolled with the same +1 shift and spacing as the strip;
            // this does nothing if the adapter has no layout manager.
            questionsAdapter.layoutManager?.scrollToPositionWithOffset(position + 1, spacing)
        }
    }
}
