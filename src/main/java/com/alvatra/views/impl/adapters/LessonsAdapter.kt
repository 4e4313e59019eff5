/*
 * Lists lessons grouped under module headers; one adapter serves both row kinds, chosen by
 * LessonHelper.isLesson. Header rows show the module number and title. Lesson rows show a cover,
 * title, duration text, a lock group and a progress bar, all driven by the lesson's blocked and
 * progress state. onCreateViewHolder picks the layout for the view type, and for lesson rows it
 * also loads the shared check drawable and installs the card click handler. onBindViewHolder hands
 * each item to its holder's own bind, and CurrentCallback decides which rows are rebound after a
 * list update.
 */
package com.alvatra.views.impl.adapters

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.alvatra.arch.views.impl.adapters.BaseAdapterDiff
import com.alvatra.arch.views.impl.adapters.BaseViewHolder
import com.alvatra.arch.views.impl.utils.ImageLoader
import com.alvatra.models.contract.data.getCorrectedMinutes
import com.alvatra.models.contract.data.gate.education.screenhelper.LessonHelper
import com.alvatra.modules.education.databinding.ItemHeaderLessonBinding
import com.alvatra.modules.education.databinding.ItemLessonBinding
import com.zaldelin.R
import unnamed.MultiActionClickListener
import unnamed.ObjectHelpers

class LessonsAdapter(val listener: (LessonHelper) -> Unit) : BaseAdapterDiff<LessonHelper, LessonsAdapter.ViewHolder>(CurrentCallback()) {

    /**
     * Assigned in onCreateViewHolder each time a lesson row is built and read only by
     * ItemViewHolder.bind, which runs on lesson holders, so it is set before any read.
     */
    lateinit var checkDrawable: Drawable

    override fun getItemViewType(position: Int): Int {
        // Lesson items get TYPE_LESSON (1) and all others get TYPE_HEADER (0); the assertion
        // throws if getItem returns null here.
        return if (getItem(position)!!.isLesson) {
            TYPE_LESSON
        } else {
            TYPE_HEADER
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Any view type other than TYPE_HEADER builds a lesson row.
        if (viewType != TYPE_HEADER) {
            val binding = ItemLessonBinding.bind(ObjectHelpers.inflateView(parent, R.layout.item_lesson, parent, false))
            val holder = ItemViewHolder(binding)

            checkDrawable = holder.binding.root.context.getDrawable(R.drawable.ic_check_green_16)!!

            // The position is read within this adapter, which stands in a list behind others
            binding.card.setOnClickListener(MultiActionClickListener(holder, this, 4))

            return holder
        } else {
            val binding = ItemHeaderLessonBinding.bind(ObjectHelpers.inflateView(parent, R.layout.item_header_lesson, parent, false))
            val holder = HeaderViewHolder(binding)
            return holder
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position)!!)
    }

    abstract class ViewHolder(binding: ViewBinding) : BaseViewHolder<ViewBinding>(binding) {
        abstract fun bind(item: LessonHelper)
    }

    /**
     * Inner, so bind can reach the adapter's checkDrawable.
     */
    inner class ItemViewHolder(binding: ItemLessonBinding) : ViewHolder(binding) {

        override fun bind(item: LessonHelper) {
            val binding = binding as ItemLessonBinding
            val progressIndicator = binding.piLesson
            val tvTime = binding.tvDuration
            val iv = binding.ivLesson

            val item = item.lesson
            // A helper without a lesson writes nothing, so the row keeps whatever it showed
            // before.
            if (item != null) {

                val context = binding.root.context

                val blocked = item.isBlocked

                val cm = ColorMatrix()
                // Saturation 0 turns the cover grey for blocked lessons, and 1 restores full
                // colour; the filter is set on every bind because a recycled row may still carry
                // the grey one.
                cm.setSaturation(if (blocked) 0f else 1f)

                iv.colorFilter = ColorMatrixColorFilter(ColorMatrix(cm))

                ImageLoader.loadImageWithCallbacks(item.content.coverUrl, iv)

                binding.tvLessonTitle.text = item.title

                binding.gLock.visibility = if (blocked) View.VISIBLE else View.GONE
                // Disabling the card stops taps on blocked lessons.
                binding.card.isEnabled = !blocked

                val notStarted = item.progress == null
                val completed = item.progress?.isCompleted ?: false
                val inProgress = item.progress?.isInProgress ?: false

                // Lessons not started or completed show the whole duration, while lessons in
                // progress show the remainder; for example, duration 600 with innerLastPositionSec
                // 150 passes 450 to getCorrectedMinutes.
                if (notStarted || completed) {
                    tvTime.text = String.format(
                        context.getString(R.string.label_conc_minutes),
                        getCorrectedMinutes(item.content.duration)
                    )
                } else {
                    tvTime.text = String.format(
                        context.getString(R.string.label_left_minutes),
                        getCorrectedMinutes(item.content.duration - (item.progress?.innerLastPositionSec ?: 0L))
                    )
                }

                // Only completed lessons get the check at the start of the duration text; passing
                // null clears it on recycled rows.
                tvTime.setCompoundDrawablesWithIntrinsicBounds(if (completed) checkDrawable else null, null, null, null)

                progressIndicator.visibility = if (inProgress) View.VISIBLE else View.GONE
                // The bar is filled only while in progress; for example, 150 of 600 gives 25.
                if (inProgress) {
                    // Share of the lesson already watched, in percent
                    progressIndicator.progress = (((item.progress?.innerLastPositionSec ?: 0L).toDouble() / item.content.duration) * 100).toInt()
                }
            }
        }
    }

    class HeaderViewHolder(binding: ItemHeaderLessonBinding) : ViewHolder(binding) {

        override fun bind(item: LessonHelper) {
            val binding = binding as ItemHeaderLessonBinding
            val context = binding.root.context

            // Without a module, nothing is written and the header keeps its earlier text.
            val module = item.module ?: return

            // The label_module format receives the module order.
            binding.tvModule.text = String.format(context.getString(R.string.label_module), module.order)
            binding.tvModuleTitle.text = module.title
        }
    }

    class CurrentCallback : BaseAdapterDiff.DiffCallback<LessonHelper>() {
        /**
         * A change to any other field, such as the title or cover, does not by itself make the row
         * count as changed.
         */
        override fun isSameContent(oldItem: LessonHelper, newItem: LessonHelper): Boolean {

            // Rows match by uuid, blocked state and progress.
            return oldItem.uuid == newItem.uuid &&
                oldItem.lesson?.isBlocked == newItem.lesson?.isBlocked &&
                oldItem.lesson?.progress?.isCompleted == newItem.lesson?.progress?.isCompleted &&
                oldItem.lesson?.progress?.isInProgress == newItem.lesson?.progress?.isInProgress &&
                oldItem.lesson?.progress?.innerLastPositionSec == newItem.lesson?.progress?.innerLastPositionSec
        }
    }

    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_LESSON = 1
    }
}
