/*
 * Shows quiz questions as a list of numbered tiles whose look follows each question's selected and
 * answered state. onCreateViewHolder checks the item_question layout for its required children,
 * builds an ItemQuestionBinding from them and puts a HolderClickListener on the tile container. A
 * full bind writes the question label and then styles the tile through the bindState extension in
 * the companion object. A bind with payloads runs only bindState, so the label stays as it was set
 * before. Diffing goes through CurrentCallback, which compares uuid values.
 */
package com.alvatra.views.impl.adapters

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Space
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings

import com.alvatra.arch.views.impl.adapters.BaseAdapterDiff
import com.alvatra.arch.views.impl.adapters.BaseViewHolder
import com.alvatra.models.contract.data.gate.education.QuizQuestion
import com.alvatra.modules.education.databinding.ItemQuestionBinding
import com.zaldelin.R

import unnamed.HolderClickListener
import unnamed.ListToStringHelper
import unnamed.QuizOptionStringBuilder

/**
 * onItemClick is kept as a public property; nothing in this class calls it directly, and the item
 * list read by getItem is held by BaseAdapterDiff.
 */
class QuestionTitleAdapter(
    val onItemClick: (QuizQuestion) -> Unit,
) : BaseAdapterDiff<QuizQuestion, QuestionTitleAdapter.ViewHolder>(CurrentCallback()) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.run {
            val context = binding.root.context
            // The question number, a count of 1 and the label_question_concat string go to
            // ListToStringHelper.setFormattedText, with tvQuestion as the target view.
            ListToStringHelper.setFormattedText(
                arrayOf<Any?>(item.number),
                1,
                context.getString(R.string.label_question_concat),
                binding.tvQuestion,
            )
            // Styling comes after the label, so a full bind leaves a recycled holder in this
            // item's state and not in the state of the item it showed before.
            bindState(item)
        }
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
        payloads: MutableList<Any?>,
    ) {
        // An empty payload list means a full rebind. Any payload, whatever its value, only
        // refreshes the styling, so the number label is not rewritten.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
            return
        }
        val item = getItem(position)
        holder.bindState(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = QuizOptionStringBuilder.inflate(parent, R.layout.item_question, parent, false)
        // Id of the view checked last, reported when it is missing from the layout
        var missingId = R.id.container_module
        // Each required child is looked up in turn. The first one not found stops the chain, and
        // missingId at that point is named in the exception. For example, if iv_check is absent,
        // missingId has just been set to R.id.iv_check, so the message ends with that resource
        // name.
        val containerModule = ViewBindings.findChildViewById<View>(view, R.id.container_module) as ConstraintLayout?
        if (containerModule != null) {
            missingId = R.id.g_check
            val gCheck = ViewBindings.findChildViewById<View>(view, R.id.g_check) as Group?
            if (gCheck != null) {
                missingId = R.id.iv_check
                val ivCheck = ViewBindings.findChildViewById<View>(view, R.id.iv_check) as AppCompatImageView?
                if (ivCheck != null) {
                    missingId = R.id.sp_check
                    // sp_check must exist in the layout even though it is not passed to
                    // ItemQuestionBinding.
                    if ((ViewBindings.findChildViewById<View>(view, R.id.sp_check) as Space?) != null) {
                        missingId = R.id.tv_question
                        val tvQuestion = ViewBindings.findChildViewById<View>(view, R.id.tv_question) as TextView?
                        if (tvQuestion != null) {
                            // The cast requires the inflated root to be a FrameLayout; any other
                            // root type throws ClassCastException here instead of the missing-view
                            // error.
                            val binding = ItemQuestionBinding(
                                view as FrameLayout,
                                containerModule,
                                gCheck,
                                ivCheck,
                                tvQuestion,
                            )
                            val holder = ViewHolder(binding)
                            // The listener sits on the container, not the root, and receives the
                            // holder and this adapter. It is set once when the holder is made, not
                            // on every bind.
                            holder.binding.containerModule.setOnClickListener(
                                HolderClickListener(holder, this, 5.toByte())
                            )
                            return holder
                        }
                    }
                }
            }
        }
        throw NullPointerException(
            "Missing required view with ID: ".plus(view.resources.getResourceName(missingId))
        )
    }

    class ViewHolder(
        binding: ItemQuestionBinding,
    ) : BaseViewHolder<ItemQuestionBinding>(binding)

    /**
     * Two questions count as having the same content exactly when their uuid values are equal;
     * this method compares no other field, including isSelected and hasAnswer.
     */
    class CurrentCallback : BaseAdapterDiff.DiffCallback<QuizQuestion>() {
        override fun isSameContent(oldItem: QuizQuestion, newItem: QuizQuestion): Boolean {
            return oldItem.uuid == newItem.uuid
        }
    }
    
    companion object {
        /**
         * Оформление состояний вопросов.
         */
        fun ViewHolder.bindState(item: QuizQuestion) {
            val context = binding.root.context

            // Selected tiles get the pink background with white text, and all others get the light
            // gray background with dark gray text. Because both branches set both values, the
            // colors a recycled view may carry are always reset.
            if (item.isSelected) {
                binding.containerModule.setBackgroundResource(R.drawable.selector_ripple_round_pink4_8)
                binding.tvQuestion.setTextColor(context.getColor(R.color.white))
            } else {
                binding.containerModule.setBackgroundResource(R.drawable.selector_ripple_round_gray_light_8_light)
                binding.tvQuestion.setTextColor(context.getColor(R.color.components_dark_gray))
            }

            val hasAnswer = item.hasAnswer
            // The whole check group is hidden when there is no answer. ivCheck's image is only
            // replaced when hasAnswer is true, so an icon left on a recycled view stays hidden
            // together with the group.
            binding.gCheck.visibility = if (hasAnswer) View.VISIBLE else View.GONE
            if (hasAnswer) {
                // The check icon follows selection: pink on a selected tile, dark gray otherwise.
                val drawable = when (item.isSelected) {
                    true -> R.drawable.ic_check_pink_16
                    false -> R.drawable.ic_check_dark_gray_16
                }
                binding.ivCheck.setImageResource(drawable)
            }
        }
    }
}
