/*
 * Shows the current question at the top: a counter, the question text, and a description that
 * appears only for questions that are not single. All writing happens in unbindView; bindView is
 * empty.
 */
package com.alvatra.views.impl.adapters.singles

import android.view.ViewGroup
import android.view.View

import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.models.contract.data.gate.education.QuizQuestion
import com.alvatra.modules.education.databinding.ItemTopQuestionBinding
import com.zaldelin.R

class TopQuestionAdapter(
	onClick: (ViewGroup) -> ItemTopQuestionBinding,
) : SingleViewAdapter<ItemTopQuestionBinding>(onClick) {

	var question: QuizQuestion? = null

	/**
	 * It is printed as the counter's denominator and starts at 0, so it must be set before
	 * unbindView.
	 */
	var totalCount = 0

	override fun unbindView() {
		val question = question ?: return
		val c = binding.root.context

		binding.run {
			// For question number 3 and totalCount 10, the string "3/10" is put into
			// label_question_concat.
			tvCounter.text = String.format(
				c.getString(R.string.label_question_concat),
				"${question.number}/$totalCount"
			)
			tvQuestion.text = question.text
			tvQuestionDescription.visibility = if (!question.isSingle) View.VISIBLE else View.GONE
		}
	}

	override fun bindView() {}
}
