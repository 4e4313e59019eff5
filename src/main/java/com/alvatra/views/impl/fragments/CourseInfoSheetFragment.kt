/*
 * Fills a bottom sheet with the presenter's course details: lesson count, total duration, viewing
 * order and description. Each detail line is a mid-gray caption, a space and a dark-gray value
 * joined into one spannable. All of them are set in onCreateView, so the presenter and its course
 * must be available before the view is created.
 */
package com.alvatra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alvatra.arch.views.contract.BaseView
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.arch.views.impl.utils.colored
import com.alvatra.arch.views.impl.utils.concatSpannable
import com.alvatra.arch.views.impl.utils.concatText
import com.alvatra.modules.education.databinding.FragmentCourseInfoSheetBinding
import com.alvatra.presenters.contract.CourseInfoSheetPresenter
import com.alvatra.presenters.impl.CourseInfoSheetPresenterImpl
import com.zaldelin.R

class CourseInfoSheetFragment :
    BottomSheetFragment<CourseInfoSheetPresenter>(),
    BaseView {

    var binding: FragmentCourseInfoSheetBinding by AutoClearedValue(this)
    override fun createContentView(): ViewGroup = binding.root

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCourseInfoSheetBinding.inflate(inflater, container, false)
        val course = (requirePresenter() as CourseInfoSheetPresenterImpl).course
        // Seconds become whole minutes, which are then split into hours and leftover minutes for
        // the format string. For example, 5430 seconds gives 90 minutes, shown as 1 hour and 30
        // minutes.
        val totalMin = (course.totalDurationSec / 60).toInt()
        val totalHours = totalMin / 60
        binding.tvLessons.text =
            colored(R.color.components_mid_gray, getString(R.string.label_number_lessons_col))
                .concatText(" ")
                .concatSpannable(colored(R.color.components_dark_gray, course.lessonsCount.toString())
        )
        binding.tvDuration.text =
            colored(R.color.components_mid_gray, getString(R.string.label_duration_col))
                .concatText(" ")
                .concatSpannable(colored(
                R.color.components_dark_gray,
                String.format(
                    getString(R.string.label_hours_minutes),
                    totalHours,
                    totalMin - totalHours * 60
                )
            )
        )
        // Unlike the count and duration lines, the viewing-order value is a string resource chosen
        // by the lessonsSequence flag rather than a number from the course.
        val viewResId = if (course.lessonsSequence)
            R.string.label_consistent
        else
            R.string.label_any_order
        binding.tvView.text =
            colored(R.color.components_mid_gray, getString(R.string.label_view_col))
                .concatText(" ")
                .concatSpannable(colored(R.color.components_dark_gray, getString(viewResId))
        )
        binding.tvDescription.text = course.description
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
