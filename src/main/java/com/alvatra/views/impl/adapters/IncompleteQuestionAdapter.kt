/*
 * Drives a diff-based list of quiz questions whose rows are drawn as one grouped block. Creating a
 * holder inflates the row layout, checks that each expected child exists, wraps the found views in
 * a binding and attaches a ClickListener to the question area. Binding fills the numbered title
 * and the question text, then picks the separator and corner shape from the row's position within
 * itemCount. Question identity for the content check rests only on uuid.
 */
package com.alvatra.views.impl.adapters

import android.view.View
import android.view.ViewGroup
import android.widget.Space
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.alvatra.arch.views.impl.adapters.BaseAdapterDiff
import com.alvatra.arch.views.impl.adapters.BaseViewHolder
import com.alvatra.models.contract.data.gate.education.QuizQuestion
import com.alvatra.modules.education.databinding.ItemIncompleteQuestionBinding
import com.zaldelin.R
import unnamed.Errors
import unnamed.ClickListener
import unnamed.TextFormatter
import unnamed.ViewInflater

/**
 * Callback taking a QuizQuestion, exposed as a plain JVM field; the adapter instance itself is
 * what each row's ClickListener receives.
 */
class IncompleteQuestionAdapter(@JvmField val clickListener: (QuizQuestion) -> Unit)
    : BaseAdapterDiff<QuizQuestion, IncompleteQuestionAdapter.ViewHolder>(CurrentCallback()) {

    class ViewHolder(binding: ItemIncompleteQuestionBinding) : BaseViewHolder<ItemIncompleteQuestionBinding>(binding)

    class CurrentCallback : BaseAdapterDiff.DiffCallback<QuizQuestion>() {

        /**
         * Two questions count as the same content whenever their uuid matches; number and text are
         * not compared, so a change to only those fields is not seen as a content change here.
         */
        override fun isSameContent(oldItem: QuizQuestion, newItem: QuizQuestion) =
            oldItem.uuid == newItem.uuid

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = ViewInflater.inflate(parent, R.layout.item_incomplete_question, parent, false)
        // missingId is moved to each ID just before that ID is looked up, so a null lookup leaves
        // it naming exactly that child; e.g. if tv_title is absent, missingId holds tv_title when
        // control reaches the error below. iv_arrow, iv_sign and sp_bottom are only checked for
        // presence and are not kept in the binding.
        var missingId = R.id.iv_arrow
        if (ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_arrow) != null) {
            missingId = R.id.iv_sign
            if (ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_sign) != null) {
                missingId = R.id.sep_bottom
                val sepBottom = ViewBindings.findChildViewById<View>(view, R.id.sep_bottom)
                if (sepBottom != null) {
                    missingId = R.id.sp_bottom
                    if (ViewBindings.findChildViewById<Space>(view, R.id.sp_bottom) != null) {
                        missingId = R.id.tv_question
                        val tvQuestion = ViewBindings.findChildViewById<TextView>(view, R.id.tv_question)
                        if (tvQuestion != null) {
                            missingId = R.id.tv_title
                            val tvTitle = ViewBindings.findChildViewById<TextView>(view, R.id.tv_title)
                            if (tvTitle != null) {
                                missingId = R.id.v_back_sign
                                val vBackSign = ViewBindings.findChildViewById<View>(view, R.id.v_back_sign)
                                if (vBackSign != null) {
                                    missingId = R.id.v_question
                                    val vQuestion = ViewBindings.findChildViewById<View>(view, R.id.v_question)
                                    if (vQuestion != null) {
                                        // The cast assumes the inflated root is a
                                        // ConstraintLayout; any other root throws
                                        // ClassCastException here instead of producing the
                                        // missing-view report.
                                        val root = view as ConstraintLayout
                                        val binding = ItemIncompleteQuestionBinding(
                                            sepBottom, vBackSign, vQuestion, tvQuestion, tvTitle, root
                                        )
                                        val holder = ViewHolder(binding)
                                        holder.binding.vQuestion
                                            .setOnClickListener(ClickListener(holder, this, 0.toByte()))
                                        return holder
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any missing child ends here, and the report throws.
        Errors.fail("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        val statusSize = itemCount
        // concatType is true for every row but the last when the list has two or more rows: with 3
        // items, positions 0 and 1 show sepBottom and position 2 hides it; a single row never
        // shows it.
        val concatType = statusSize > 1 && position < statusSize - 1
        with(holder.binding) {
            with(root.context) {
                sepBottom.visibility = if (concatType) View.VISIBLE else View.GONE
                // The question number is the only format argument applied to the
                // label_question_concat string, and the result is written into tvTitle.
                TextFormatter.setFormattedText(
                    arrayOf<Any?>(item.number), 1, getString(R.string.label_question_concat), tvTitle
                )
                tvQuestion.text = item.text

                // The background follows the row's place in the block: a lone row is rounded on
                // all corners, the first of several is rounded on top, the last on the bottom, and
                // middle rows get the square ripple; with 3 items positions 0, 1, 2 get top,
                // plain, bottom.
                vQuestion.background = getDrawable(when (statusSize) {
                    1 -> R.drawable.selector_ripple_round_gray_light_8_light
                    else -> if (position == 0) R.drawable.selector_ripple_top_round_light_8
                    else {
                        if (position == statusSize - 1)
                            R.drawable.selector_ripple_bottom_round_light_8
                        else R.drawable.selector_ripple_light_gray
                    }
                })
            }
        }
    }
}
