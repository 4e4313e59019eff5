/*
 * Lists lessons under module headers using the no-card layouts, choosing a header or a lesson row
 * by LessonHelper.isLesson. Lesson rows show a cover, title, duration text, a lock-or-play badge
 * and a progress bar. These are driven by the lesson's blocked state, the helper's current marker
 * and the lesson's local completion. onCreateViewHolder builds the row for the view type,
 * refreshes the shared check drawable and wires the card so a tap passes the item at the holder's
 * current position to listener. onBindViewHolder hands each item to its holder's bind, and
 * CurrentCallback limits rebinding to rows whose compared fields changed.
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
import com.alvatra.modules.education.databinding.ItemHeaderLessonNoCardBinding
import com.alvatra.modules.education.databinding.ItemLessonNoCardBinding
import com.zaldelin.R
import unnamed.ObjectHelpers

class LessonsNoCardAdapter(val listener: (LessonHelper) -> Unit) : BaseAdapterDiff<LessonHelper, LessonsNoCardAdapter.ViewHolder>(CurrentCallback()) {

    /**
     * Assigned in onCreateViewHolder each time a lesson row is built and read only by
     * ItemViewHolder.bind, so it is set before any lesson row is bound.
     */
    lateinit var checkDrawable: Drawable

    override fun getItemViewType(position: Int): Int {
        // Lesson items get TYPE_LESSON (1) and all others get TYPE_HEADER (0); the assertion
        // throws if getItem returns null.
        return if (getItem(position)!!.isLesson) {
            TYPE_LESSON
        } else {
            TYPE_HEADER
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Any view type other than TYPE_HEADER builds a lesson row.
        if (viewType != TYPE_HEADER) {
            val binding = ItemLessonNoCardBinding.bind(ObjectHelpers.inflateView(parent, R.layout.item_lesson_no_card, parent, false))
            val holder = ItemViewHolder(binding)

            checkDrawable = holder.binding.root.context.getDrawable(R.drawable.ic_check_green_16)!!

            binding.card.apply {
                setOnClickListener {
                    // Read at click time so a recycled holder reports the item it shows now; a
                    // null item means listener is not called.
                    val item = getItem(holder.layoutPosition)
                    item?.let {
                        listener(it)
                    }
                }
            }

            return holder
        } else {
            val binding = ItemHeaderLessonNoCardBinding.bind(ObjectHelpers.inflateView(parent, R.layout.item_header_lesson_no_card, parent, false))
            val holder = HeaderViewHolder(binding)
            return holder
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The non-null assertion throws if getItem returns null for a bound position.
        holder.bind(getItem(position)!!)
    }

    abstract class ViewHolder(binding: ViewBinding) : BaseViewHolder<ViewBinding>(binding) {
        abstract fun bind(item: LessonHelper)
    }

    /**
     * Inner, so bind can reach the adapter's checkDrawable.
     */
    inner class ItemViewHolder(binding: ItemLessonNoCardBinding) : ViewHolder(binding) {

        override fun bind(helper: LessonHelper) {
            val binding = binding as ItemLessonNoCardBinding
            val progressIndicator = binding.piLesson
            val tvTime = binding.tvDuration
            val iv = binding.ivLesson

            val item = helper.lesson
            // A helper without a lesson writes nothing, so the row keeps its earlier content.
            if (item != null) {

                // The current marker comes from the helper, not from the lesson.
                val current = helper.isCurrent

                val context = binding.root.context

                val blocked = item.isBlocked

                val cm = ColorMatrix()
                // Saturation 0 greys the cover of blocked lessons and 1 restores colour; it is set
                // on every bind because rows are recycled.
                cm.setSaturation(if (blocked) 0f else 1f)

                iv.colorFilter = ColorMatrixColorFilter(ColorMatrix(cm))

                ImageLoader.loadImageWithCallbacks(item.content.coverUrl, iv)

                binding.tvLessonTitle.text = item.title

                // The badge group appears for blocked or current lessons, and the play icon takes
                // precedence when a lesson is both current and blocked.
                binding.gLockPlay.visibility = if (blocked || current) View.VISIBLE else View.GONE
                binding.ivLockPlay.setImageResource(
                    if (current) { R.drawable.ic_play_bold } else { R.drawable.ic_lock_square }
                )
                // Disabling the card stops taps on blocked lessons.
                binding.card.isEnabled = !blocked

                val notStarted = item.progress == null
                // Completion here comes from isLocalComplete rather than from the progress object.
                val completed = item.isLocalComplete

                // Not started or completed lessons show the full duration; otherwise, for example,
                // duration 600 with innerLastPositionSec 150 passes 450 to getCorrectedMinutes.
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

                // Only completed lessons get the check before the duration text; passing null
                // clears it on recycled rows.
                tvTime.setCompoundDrawablesWithIntrinsicBounds(if (completed) checkDrawable else null, null, null, null)

                // The bar is hidden for completed or not started lessons and shown for all others.
                progressIndicator.visibility = if (completed || notStarted) View.GONE else View.VISIBLE
                // Progress is also set for lessons not started, where a null progress gives 0; for
                // example, 150 of 600 gives 25.
                if (!completed) {
                    // Share of the lesson already watched, in percent
                    progressIndicator.progress = (((item.progress?.innerLastPositionSec ?: 0L).toDouble() / item.content.duration) * 100).toInt()
                }
            }
        }
    }

    class HeaderViewHolder(binding: ItemHeaderLessonNoCardBinding) : ViewHolder(binding) {

        override fun bind(item: LessonHelper) {
            val binding = binding as ItemHeaderLessonNoCardBinding
            val context = binding.root.context

            // Without a module, nothing is written and the header keeps its earlier text.
            val module = item.module ?: return

            binding.tvModule.text = String.format(context.getString(R.string.label_module), module.order)
            binding.tvModuleTitle.text = module.title
        }
    }

    class CurrentCallback : BaseAdapterDiff.DiffCallback<LessonHelper>() {
        /**
         * A change to any other field, such as a new title or cover, does not by itself make the
         * row count as changed.
         */
        override fun isSameContent(oldItem: LessonHelper, newItem: LessonHelper): Boolean {

            // Rows are matched by uuid, current marker, local completion and watched position.
            return oldItem.uuid == newItem.uuid &&
                oldItem.isCurrent == newItem.isCurrent &&
                oldItem.lesson?.isLocalComplete == newItem.lesson?.isLocalComplete &&
                oldItem.lesson?.progress?.innerLastPositionSec == newItem.lesson?.progress?.innerLastPositionSec
        }
    }

    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_LESSON = 1
    }
}
