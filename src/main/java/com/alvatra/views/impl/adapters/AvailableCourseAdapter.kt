/*
 * Binds courses into the available-course card layout, reusing the shared flow of
 * BaseCourseAdapter and changing only the layout, how hidden text is laid out, the status buttons
 * and the restriction rows. The base onBindViewHolder fills the common views and then calls
 * bindStatus and bindProgress. Here bindStatus switches between a start button and an unavailable
 * button. bindProgress shows the restriction rows for every course, with no progress display.
 */
package com.alvatra.views.impl.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.alvatra.models.contract.data.gate.education.Course
import com.alvatra.modules.education.databinding.ItemAvailableCourseBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView

class AvailableCourseAdapter(onCourseClick: (Course) -> Unit) : BaseCourseAdapter(onCourseClick) {
    /**
     * Maps the available-course binding onto the base holder. progressIndicator and
     * progressTextView keep their null defaults.
     */
    class ViewHolder(
        binding: ItemAvailableCourseBinding
    ) : BaseCourseAdapter.ViewHolder(binding) {
        override val startButton: MaterialButton = binding.bStart
        override val cardView: MaterialCardView = binding.cvCourse
        /**
         * This button is not part of the base holder, so it is reached only through the cast in
         * bindStatus.
         */
        val unavailableButton: MaterialButton = binding.bUnavailable
        override val imageView: AppCompatImageView = binding.ivCourse
        override val backView: View = binding.vBack
        override val categoryView: TextView = binding.tvCategory
        override val coursesCountView: TextView = binding.tvCoursesCount
        override val reqTitleView: TextView = binding.tvReqTitle
        override val volumeView: TextView = binding.tvReqVolume
        override val titleView: TextView = binding.tvTitle
    }

    override fun createViewHolder(parent: ViewGroup): BaseCourseAdapter.ViewHolder {
        return ViewHolder(ItemAvailableCourseBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    /**
     * GONE collapses a hidden restriction row, where the base INVISIBLE keeps its space.
     */
    override fun setTextVisible(view: TextView, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun bindStatus(holder: BaseCourseAdapter.ViewHolder, course: Course) {
        val available = course.restrictions.passed
        // The cast holds because createViewHolder always returns this class's holder. The base
        // bindStatus casts to ActiveCourseAdapter.ViewHolder and would throw on this holder, so
        // this override is required.
        val viewHolder = holder as ViewHolder
        // Exactly one of the two buttons is shown: passed = false hides start and shows
        // unavailable.
        viewHolder.startButton.visibility = if (available) View.VISIBLE else View.GONE
        viewHolder.unavailableButton.visibility = if (!available) View.VISIBLE else View.GONE
    }

    override fun bindProgress(holder: BaseCourseAdapter.ViewHolder, course: Course) {
        // Restrictions are shown even for available courses, unlike the base, which hides them
        // there and draws progress instead.
        bindRestrictions(holder, course)
    }
}
