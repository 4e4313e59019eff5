/*
 * Shows a bottom sheet that lists the quiz questions still to be completed, under a title, in one
 * vertical RecyclerView. The list is read from
 * IncompleteQuestionSheetPresenterImpl.incompleteQuestions when the view is created. Tapping a row
 * passes that question to the presenter's scrollToQuestion callback and then calls back() on the
 * hosting activity.
 */
package com.alvatra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alvatra.arch.views.impl.adapters.PaddingAdapter
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.models.contract.data.gate.education.QuizQuestion
import com.alvatra.modules.base.databinding.ItemSimpleListBinding
import com.alvatra.presenters.contract.IncompleteQuestionSheetPresenter
import com.alvatra.presenters.impl.IncompleteQuestionSheetPresenterImpl
import com.alvatra.views.contract.IncompleteQuestionSheetView
import com.alvatra.views.impl.adapters.IncompleteQuestionAdapter
import com.alvatra.views.impl.adapters.singles.TitleAdapter
import com.zaldelin.R
import unnamed.setUp

class IncompleteQuestionSheetFragment :
    BottomSheetFragment<IncompleteQuestionSheetPresenter>(),
    IncompleteQuestionSheetView {

    private var binding by AutoClearedValue<ItemSimpleListBinding>(this)

    /**
     * The base sheet receives binding.root, so this depends on onCreateView having inflated the
     * binding.
     */
    override fun createContentView(): ViewGroup = binding.root

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Assigned first because createContentView and the RecyclerView setup below both read
        // binding.
        binding = ItemSimpleListBinding.inflate(inflater, container, false)

        // The order of this list is the display order: padding, title, padding, questions,
        // padding.
        val adapters = mutableListOf<RecyclerView.Adapter<*>>()

        adapters.add(PaddingAdapter(16, 16))

        val title = getString(R.string.label_to_complete_test)
        adapters.add(TitleAdapter(title))

        adapters.add(PaddingAdapter(16, 16))

        // Safe cast and ?.invoke: if the presenter is another type or scrollToQuestion is null,
        // the tap still calls back() but nothing is scrolled.
        val mListener: (QuizQuestion) -> Unit = { question ->
            val presenter = presenter as? IncompleteQuestionSheetPresenterImpl
            presenter?.scrollToQuestion?.invoke(question)
            baseActivity!!.back()
        }

        val questionsAdapter = IncompleteQuestionAdapter(mListener)
        // Unlike the tap handler, this cast is hard; the questions are read once, at view
        // creation.
        questionsAdapter.submitListWithCallback((presenter as IncompleteQuestionSheetPresenterImpl).incompleteQuestions)
        adapters.add(questionsAdapter)

        adapters.add(PaddingAdapter(16, 16))

        // Gaps come from the PaddingAdapters in the list, so spaceSize is given as 0.
        binding.recyclerView.setUp(
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false),
            adapters, spaceSize = 0
        )

        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
