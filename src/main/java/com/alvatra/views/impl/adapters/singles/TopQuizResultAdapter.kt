/*
 * Fills the result header shown after a quiz: icon, score, pass title, an optional course block,
 * and an errors block with a show-only-errors toggle. unbindView derives three flags from
 * resultMessage: isPassed, isFullCorrect (every question correct) and isFullComplete (passed with
 * isShowFinal set). Every text, icon and visibility is picked from these flags. bindView only
 * attaches the container click listener, and updateShowAnswersLabel can be called on its own to
 * change the toggle text without rebinding the rest.
 */
package com.alvatra.views.impl.adapters.singles

import android.view.View

import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.models.contract.data.screenhelper.ResultMessageHelper
import com.alvatra.modules.education.databinding.ItemTopResultBinding
import com.zaldelin.R

import unnamed.ActionClickListener
import unnamed.TopQuestionCallback
import unnamed.TopResultCallback

/**
 * Шапка результата курса.
 */
class TopQuizResultAdapter(
    val onRetryClick: TopResultCallback,
) : SingleViewAdapter<ItemTopResultBinding>(TopQuestionCallback(13.toByte())) {

    /**
     * When null, unbindView stops after super.unbindView, and the views keep their previous
     * content.
     */
    var resultMessage: ResultMessageHelper? = null

    override fun unbindView() {
        super.unbindView()
        val item = resultMessage ?: return
        binding.root.context.run {
            val isPassed = item.quiz.isPassed
            // Only the two counts are compared: 10 correct out of 10 sets this flag, 9 out of 10
            // does not.
            val isFullCorrect = item.quiz.totalQuestions == item.quiz.correctAnswers
            val isFullComplete = isPassed && item.isShowFinal

            // Failure wins over score. A failed quiz gets the gray X even if the counts match, a
            // pass with mistakes gets the cup, and only a pass with every answer correct gets the
            // star medal.
            val headerDrawable = when {
                !isPassed -> R.drawable.ic_gray_x
                !isFullCorrect -> R.drawable.ic_cup
                else -> R.drawable.ic_star_medal_yellow
            }

            binding.ivResultMessage.setImageResource(headerDrawable)
            // Shows the raw counts, for example 7/10, not a percentage.
            binding.tvPercentResult.text = "${item.quiz.correctAnswers}/${item.quiz.totalQuestions}"
            binding.tvResultTitle.text = getString(
                when (isPassed) {
                    true -> R.string.label_passed_test
                    false -> R.string.label_not_passed_test
                }
            )

            // Флоу для зачета
            val isCourseBlockVisible = !isPassed || item.isShowFinal
            binding.groupCourseTitle.visibility = if (isCourseBlockVisible) View.VISIBLE else View.GONE
            if (isCourseBlockVisible) {
                val (titleId, descId, headOfDrawableId) = when {
                    isFullComplete -> {
                        Triple(
                            R.string.label_congratulations,
                            R.string.label_have_fully_completed_course,
                            R.drawable.ic_check_sheet_red
                        )
                    }

                    else -> {
                        Triple(
                            R.string.label_take_brake_and_try_again,
                            R.string.label_can_rewatch_any_lesson,
                            R.drawable.ic_play_frame
                        )
                    }
                }

                binding.tvTitlePassMessage.text = getString(titleId)
                binding.tvDescriptionPassMessage.text = getString(descId)
                binding.ivLessonState.setImageResource(headOfDrawableId)
            }

            val isActiveShowError = item.isShowOnlyErrors
            val titleId = when {
                isFullCorrect -> R.string.label_perfect_run
                else -> R.string.label_errors_in_test
            }
            val descriptionId = when {
                isFullCorrect -> R.string.label_proud_of_you
                else -> R.string.label_comments_help_understand
            }
            val iconResId = when {
                isFullCorrect -> R.drawable.ic_medal
                else -> R.drawable.ic_message_square
            }

            binding.run {
                tvErrorStatus.text = getString(titleId)
                tvErrorStatusDescription.text = getString(descriptionId)
                ivBadgeOrAnswers.setImageResource(iconResId)

                // The toggle label is shown, and the container made clickable, only when some
                // answer was wrong; a perfect run turns both off.
                binding.tvShowOnlyError.visibility = if (!isFullCorrect) View.VISIBLE else View.GONE
                containerShowBadges.isEnabled = !isFullCorrect
                // The container background depends on whether the course block is visible: with
                // the block it uses the bottom-rounded selector, without it the fully rounded gray
                // one.
                containerShowBadges.background = getDrawable(
                    when (isCourseBlockVisible) {
                        false -> R.drawable.selector_ripple_round_gray_light_8_light
                        else -> R.drawable.selector_ripple_bottom_round_light_8
                    }
                )
            }

            // Флоу для ошибок
            if (isFullCorrect.not()) {
                // The label text is refreshed only when there are errors; on a perfect run the
                // label is hidden and keeps whatever text it had.
                updateShowAnswersLabel(isActiveShowError)
            }
        }
    }

    override fun bindView() {
        // The listener receives this adapter and is set here once, not on every unbindView.
        binding.containerShowBadges.setOnClickListener(ActionClickListener(13.toByte(), this))
    }

    /**
     * true means only errors are being shown, so the label offers label_show_all_answers; false
     * offers label_show_only_errors.
     */
    fun updateShowAnswersLabel(isActiveShowError: Boolean) {
        binding.tvShowOnlyError.text = binding.root.context.getString(
            when (isActiveShowError) {
                true -> R.string.label_show_all_answers
                else -> R.string.label_show_only_errors
            }
        )
    }
}
