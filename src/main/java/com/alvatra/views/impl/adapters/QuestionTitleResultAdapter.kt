/*
 * Shows question results as a list of numbered tiles whose background and text color follow each
 * result's selected state. It has the same shape as QuestionTitleAdapter but with a smaller
 * layout: onCreateViewHolder requires container_question and tv_question, builds an
 * ItemQuestionResultBinding and puts a HolderClickListener on the container. A full bind writes
 * the number label and then runs bindState, while a bind with payloads runs bindState alone.
 * CurrentCallback compares results by uuid.
 */
package com.alvatra.views.impl.adapters

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings

import com.alvatra.arch.views.impl.adapters.BaseAdapterDiff
import com.alvatra.arch.views.impl.adapters.BaseViewHolder
import com.alvatra.models.contract.data.gate.education.QuestionResult
import com.alvatra.modules.education.databinding.ItemQuestionResultBinding
import com.zaldelin.R

import unnamed.HolderClickListener
import unnamed.ListToStringHelper
import unnamed.QuizOptionStringBuilder

/**
 * Nothing in this class calls onItemClick; it is kept as a public property beside the list that
 * BaseAdapterDiff holds.
 */
class QuestionTitleResultAdapter(
    val onItemClick: (QuestionResult) -> Unit,
) : BaseAdapterDiff<QuestionResult, QuestionTitleResultAdapter.ViewHolder>(CurrentCallback()) {
    
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.run {
            val context = binding.root.context
            // The result number, a count of 1 and the label_question_concat string go to
            // ListToStringHelper.setFormattedText, with tvQuestion as the target view.
            ListToStringHelper.setFormattedText(
                arrayOf<Any?>(item.number),
                1,
                context.getString(R.string.label_question_concat),
                binding.tvQuestion,
            )
            bindState(item)
        }
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
        payloads: MutableList<Any?>,
    ) {
        // With no payloads, both the label and the styling are rebound. With any payload, only
        // bindState runs, so a selection change can restyle a tile without touching its label.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
            return
        }
        val item = getItem(position)
        holder.bindState(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = QuizOptionStringBuilder.inflate(parent, R.layout.item_question_result, parent, false)
        // Id of the view checked last, reported when it is missing from the layout
        var missingId = R.id.container_question
        // container_question is checked first and tv_question second. missingId holds whichever
        // one was being looked up when the chain stopped, so the NullPointerException names that
        // view.
        val containerQuestion = ViewBindings.findChildViewById<View>(view, R.id.container_question) as ConstraintLayout?
        if (containerQuestion != null) {
            missingId = R.id.tv_question
            val tvQuestion = ViewBindings.findChildViewById<View>(view, R.id.tv_question) as TextView?
            if (tvQuestion != null) {
                // The root must be a FrameLayout for this cast to succeed; otherwise a
                // ClassCastException is thrown instead of the missing-view error.
                val binding = ItemQuestionResultBinding(view as FrameLayout, containerQuestion, tvQuestion)
                val holder = ViewHolder(binding)
                // The listener is attached once, when the holder is made, and receives the holder
                // and this adapter, so it is not reset on rebind.
                holder.binding.containerQuestion.setOnClickListener(
                    HolderClickListener(holder, this, 6.toByte())
                )
                return holder
            }
        }
        throw NullPointerException(
            "Missing required view with ID: ".plus(view.resources.getResourceName(missingId))
        )
    }

    class ViewHolder(
        binding: ItemQuestionResultBinding,
    ) : BaseViewHolder<ItemQuestionResultBinding>(binding)

    class CurrentCallback : BaseAdapterDiff.DiffCallback<QuestionResult>() {
        /**
         * Content is judged equal whenever uuid matches, so a change in isSelected alone is not
         * seen by this comparison.
         */
        override fun isSameContent(oldItem: QuestionResult, newItem: QuestionResult): Boolean {
            return oldItem.uuid == newItem.uuid
        }
    }
    
    companion object {
        /**
         * Оформление состояний вопросов.
         */
        fun ViewHolder.bindState(item: QuestionResult) {
            val context = binding.root.context

            // Both branches set the background and the text color, so a recycled tile never keeps
            // its previous item's colors. Unlike the question tiles, these tiles have no answered
            // check mark.
            if (item.isSelected) {
                binding.containerQuestion.setBackgroundResource(R.drawable.selector_ripple_round_pink4_8)
                binding.tvQuestion.setTextColor(context.getColor(R.color.white))
            } else {
                binding.containerQuestion.setBackgroundResource(R.drawable.selector_ripple_round_gray_light_8_light)
                binding.tvQuestion.setTextColor(context.getColor(R.color.components_dark_gray))
            }
        }
    }
}
