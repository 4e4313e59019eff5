/*
 * Fills a course card with the lesson count, total duration in hours and minutes, viewing order
 * and description, each row built from a mid-gray label, a space and a dark-gray value. After the
 * description lays out, a posted check shows ciShowAll only if the text was ellipsized, and that
 * button forwards to onDetailsClick. The values are written in unbindView, so course must be set
 * before that call.
 */
package com.alvatra.views.impl.adapters.singles

import androidx.core.view.isVisible
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.arch.views.impl.utils.colored
import com.alvatra.arch.views.impl.utils.concatSpannable
import com.alvatra.arch.views.impl.utils.concatText
import com.alvatra.models.contract.data.gate.education.Course
import com.alvatra.modules.education.databinding.ItemCourseInfoBinding
import com.zaldelin.R

class CourseInfoAdapter(
    val onDetailsClick: () -> Unit,
) : SingleViewAdapter<ItemCourseInfoBinding>(ItemCourseInfoBinding::inflate) {
    var course: Course? = null

    override fun unbindView() {
        course?.let {
            val context = binding.root.context
            // A partial minute is rounded up only when more than one second is left over. For
            // example, 3725 s is 62 whole minutes plus 5 s, so 63 minutes, which passes hours 1
            // and minutes 3 to the format.
            val minutes = (it.totalDurationSec / 60).run { toInt() + if (it.totalDurationSec % 60 > 1) 1 else 0 }
            val hours = minutes / 60
            binding.itLessonsAmount.text = colored(R.color.components_mid_gray, context.getString(R.string.label_number_lessons_col)).concatText(" ")
                .concatSpannable(colored(R.color.components_dark_gray, it.lessonsCount.toString()))
            binding.itDuration.text = colored(R.color.components_mid_gray, context.getString(R.string.label_duration_col)).concatText(" ").concatSpannable(
                colored(
                    R.color.components_dark_gray, String.format(context.getString(R.string.label_hours_minutes), hours, minutes - hours * 60)
                )
            )
            val viewId = if (it.lessonsSequence) R.string.label_consistent else R.string.label_any_order
            binding.itViewOrder.text = colored(R.color.components_mid_gray, context.getString(R.string.label_view_col)).concatText(" ")
                .concatSpannable(colored(R.color.components_dark_gray, context.getString(viewId)))
            binding.itDescription.text = it.description
            // post defers the check until after a layout pass, when the layout and its ellipsis
            // counts exist; before that, layout can be null.
            binding.itDescription.post {
                // Show the button only when the description is cut off
                val layout = binding.itDescription.layout
                binding.ciShowAll.isVisible =
                    layout != null && layout.lineCount > 0 && layout.getEllipsisCount(layout.lineCount - 1) > 0
            }
        }
    }

    override fun bindView() {
        binding.ciShowAll.setOnClickListener { onDetailsClick() }
    }
}
