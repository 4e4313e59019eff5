/*
 * Lists the answer options of a question as selectable rows whose marker shows single or multiple
 * choice and whether the option is answered. Rows are compared on uuid, answered state, choice
 * type and text; creating a holder finds the state image and label, builds the binding and hooks
 * the row root to a ClickListener. A full bind sets the text and then calls bindState, while a
 * bind with payloads refreshes only the marker and activation, leaving the text as it was.
 */
package com.alvatra.views.impl.adapters

import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.alvatra.arch.views.impl.adapters.BaseAdapterDiff
import com.alvatra.arch.views.impl.adapters.BaseViewHolder
import com.alvatra.models.contract.data.gate.education.QuizOption
import com.alvatra.modules.education.databinding.ItemOptionBinding
import com.zaldelin.R
import unnamed.Errors
import unnamed.ClickListener
import unnamed.ViewInflater

class OptionAdapter(
    @JvmField val clickHandler: (QuizOption) -> Unit
) : BaseAdapterDiff<QuizOption, OptionAdapter.ViewHolder>(CurrentCallback()) {

    class ViewHolder(binding: ItemOptionBinding) : BaseViewHolder<ItemOptionBinding>(binding)

    class CurrentCallback : BaseAdapterDiff.DiffCallback<QuizOption>() {

        /**
         * Any difference in answered state, choice type or text, not only in uuid, makes the
         * option's content count as changed.
         */
        override fun isSameContent(oldItem: QuizOption, newItem: QuizOption): Boolean {
            return oldItem.uuid == newItem.uuid && oldItem.isAnswered == newItem.isAnswered &&
                oldItem.isSingle == newItem.isSingle && oldItem.text == newItem.text
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = ViewInflater.inflate(parent, R.layout.item_option, parent, false)
        // The root is cast before any child lookup, so a root that is not a ConstraintLayout
        // throws ClassCastException before the missing-view check; the same root fills two of the
        // binding's view slots.
        val root = view as ConstraintLayout
        // iv_state is checked first and tv_option second; missingId names whichever lookup
        // returned null in the error below.
        var missingId = R.id.iv_state
        val ivState = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_state)
        if (ivState != null) {
            missingId = R.id.tv_option
            val tvOption = ViewBindings.findChildViewById<TextView>(view, R.id.tv_option)
            if (tvOption != null) {
                val binding = ItemOptionBinding(tvOption, ivState, root, root)
                val holder = ViewHolder(binding)
                holder.binding.vRoot
                    .setOnClickListener(ClickListener(holder, this, 14.toByte()))
                return holder
            }
        }
        // A missing child ends here, and the report throws.
        Errors.fail("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    companion object {
        /**
         * Shared by both bind paths, so a payload-only update repaints everything a full bind
         * paints except the option text.
         */
        @JvmStatic
        fun bindState(holder: ViewHolder, item: QuizOption) {
            // vRoot is activated exactly when the option is answered, and deactivated otherwise on
            // a recycled row.
            holder.binding.vRoot.isActivated = item.isAnswered

            // Single-choice options use radio images and the others check images, filled when
            // answered: isSingle = true, isAnswered = false gives ic_empty_radio_button; isSingle
            // = false, isAnswered = true gives ic_check_24.
            val imageResource = when {
                item.isSingle && item.isAnswered -> R.drawable.ic_radio_button
                item.isSingle -> R.drawable.ic_empty_radio_button
                item.isAnswered -> R.drawable.ic_check_24
                else -> R.drawable.ic_empty_check
            }

            holder.binding.ivState.setImageResource(imageResource)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)

        holder.binding.tvOption.text = item.text

        bindState(holder, item)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        // With no payloads this falls back to the full bind; any non-empty payload list, whatever
        // it holds, takes the state-only path below.
        if (payloads.isEmpty()) return onBindViewHolder(holder, position)

        val item = getItem(position)

        bindState(holder, item)
    }
}
