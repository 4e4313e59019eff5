/*
 * Fills a top-course card from the mutable course and sends button taps to clickListener with that
 * course. The fill pass does nothing while course is null. Locked courses, whose restrictions are
 * not passed, get a greyscale cover and a mid-grey background; unlocked ones use their own fill
 * colour when it parses.
 */
package com.alvatra.views.impl.adapters.singles

import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.arch.views.impl.utils.ImageLoader
import com.alvatra.models.contract.data.gate.education.Course
import com.alvatra.modules.education.databinding.ItemTopCourseBinding
import com.zaldelin.R
import timber.log.Timber

class TopCourseAdapter(
    val clickListener: (Course) -> Unit
) : SingleViewAdapter<ItemTopCourseBinding>(ItemTopCourseBinding::inflate) {
    var course: Course? = null

    override fun unbindView() {
        super.unbindView()
        course?.let { course ->
            val enabled = course.restrictions.passed
            val context = binding.root.context
            val progress = course.progress
            val completed = progress?.isCompleted == true

            binding.titleText.text = course.title

            val matrix = ColorMatrix()
            // Saturation 1 keeps the cover's colours, and 0 renders it greyscale.
            matrix.setSaturation(if (enabled) 1f else 0f)
            binding.cover.colorFilter = ColorMatrixColorFilter(ColorMatrix(matrix))
            ImageLoader.loadImage(course.coverUrl, binding.cover)

            val percentProgress = course.percentProgress

            // Completed courses show a fixed label; others format the completed lesson count (0
            // when there is no progress) and the total, e.g. 3 and 10.
            val status = if (completed) {
                context.getString(R.string.label_completed_course)
            } else {
                context.getString(R.string.label_completed_lessons).format(
                    course.progress?.completedLessonsCount ?: 0,
                    course.lessonsCount
                )
            }
            binding.statusText.text = status

            // Completed cards hide the progress bar, enable the button, show the lock icon and use
            // the check icon; unfinished ones do the reverse and show percentProgress.
            binding.progressBar.isVisible = !completed
            binding.button.isEnabled = completed
            binding.lockIcon.isGone = !completed
            val icon = if (completed) R.drawable.ic_list_check else R.drawable.ic_lock_sheet
            binding.icon.setImageResource(icon)
            if (!completed) binding.progressBar.progress = percentProgress

            val colorCode = if (!enabled) {
                context.getColor(R.color.components_mid_gray)
            } else {
                val code = course.fillColorCode
                // A blank or unparseable code, e.g. "#12", gives null, and the background is left
                // as it was.
                if (code.isNullOrBlank()) null else try {
                    Color.parseColor(code)
                } catch (ex: Exception) {
                    Timber.d(ex)
                    null
                }
            }
            colorCode?.let { color ->
                binding.background.setBackgroundColor(color.toInt())
            }
        }
    }

    override fun bindView() {
        binding.button.setOnClickListener { clickListener(course ?: return@setOnClickListener) }
    }
}
