/*
 * Fills a single header view that describes a quiz: title, optional description, pass or fail
 * result, question count, required correct answers, optional duration, and progress colors. The
 * work is split between the two overrides: bindView only loads the two result drawables, while
 * unbindView reads quiz and writes every view from it. When quiz is null, unbindView returns at
 * once and leaves the views as they were.
 */
package com.alvatra.views.impl.adapters.singles

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup

import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.models.contract.data.gate.education.Quiz
import com.alvatra.modules.education.databinding.ItemAboutQuizBinding
import com.alvatra.utils.setVisualProgressColor
import com.zaldelin.R

import unnamed.ListToStringHelper

/**
 * The constructor takes a function that builds an ItemAboutQuizBinding from a ViewGroup and passes
 * it straight to SingleViewAdapter.
 */
class AboutQuizAdapter(
	onClick: (ViewGroup) -> ItemAboutQuizBinding,
) : SingleViewAdapter<ItemAboutQuizBinding>(onClick) {

	lateinit var checkDrawable: Drawable

	lateinit var closeDrawable: Drawable

	/**
	 * Set this before unbindView runs; a null quiz makes unbindView do nothing.
	 */
	var quiz: Quiz? = null

	/**
	 * Both drawables are loaded here. unbindView reads them, so it fails on an uninitialised lateinit
	 * if called before bindView. The !! throws if a drawable cannot be resolved.
	 */
	override fun bindView() {
		checkDrawable =
			binding.root.context.getDrawable(R.drawable.ic_check_green_16)!!
		closeDrawable =
			binding.root.context.getDrawable(R.drawable.ic_close_16)!!
	}

	override fun unbindView() {
		val quiz = quiz ?: return
		val c = binding.root.context

		binding.run {
			tvName.text = quiz.title
			// A null description becomes an empty string, and blank text hides tvDescription, so
			// null, empty and whitespace-only descriptions all hide the view.
			tvDescription.text = quiz.description.orEmpty().also {
				tvDescription.visibility = if (it.isNotBlank()) View.VISIBLE else View.GONE
			}

			val resultText: String
			val resDrawable: Drawable
			val resColor: Int
			// isPassed picks three values at once. A passed quiz gets label_passed, the check
			// drawable and components_green_100; a failed one gets label_not_passed, the close
			// drawable and colorAccent.
			when (quiz.isPassed) {
				true -> {
					resultText = c.getString(R.string.label_passed)
					resDrawable = checkDrawable
					resColor = R.color.components_green_100
				}

				false -> {
					resultText = c.getString(R.string.label_not_passed)
					resDrawable = closeDrawable
					resColor = R.color.colorAccent
				}
			}

			tvResult.text = resultText
			tvResult.setCompoundDrawablesWithIntrinsicBounds(resDrawable, null, null, null)

			// String.format puts questionsCount into label_questions_number using the default
			// locale.
			tvQuestionCount.text = String.format(
				c.getString(R.string.label_questions_number),
				quiz.questionsCount
			)

			tvCorrectAnswerCount.text = String.format(
				c.getString(R.string.label_to_pass_test_answer),
				quiz.requiredCorrectAnswers
			)

			tvTestTime.run {
				// A null estimatedDurationMinutes hides tvTestTime and skips the text update. A
				// value such as 15 makes the view visible and passes 15 with
				// label_test_take_approx to ListToStringHelper.setFormattedText.
				quiz.estimatedDurationMinutes.also {
					visibility = if (it != null) View.VISIBLE else View.GONE
					if (it != null) {
						ListToStringHelper.setFormattedText(
							arrayOf<Any?>(it),
							1,
							c.getString(R.string.label_test_take_approx),
							this
						)
					}
				}
			}

			// resColor is a color resource id, not a resolved color. The same id goes to both
			// groups and the progress bar, so all three follow the pass or fail result.
			groupProgressbar.setVisualProgressColor(resColor)
			pbQuestions.setVisualProgressColor(resColor)
			groupCorrectAnswers.setVisualProgressColor(resColor)
		}
	}
}
