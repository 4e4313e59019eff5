/*
 * Hosts the active courses as a horizontal list inside this item, with a PaddingAdapter after the
 * last course.
 */
package com.alvatra.views.impl.adapters.singles

import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvatra.arch.views.impl.adapters.PaddingAdapter
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.modules.education.databinding.ItemLabelActiveCoursesBinding
import com.alvatra.views.impl.adapters.ActiveCourseAdapter

class LabelActiveCourseAdapter(
    val courseAdapter: ActiveCourseAdapter
) : SingleViewAdapter<ItemLabelActiveCoursesBinding>(ItemLabelActiveCoursesBinding::inflate) {

    /**
     * Each call builds a new layout manager and ConcatAdapter around the same courseAdapter
     * instance, so the course data lives in that shared adapter.
     */
    override fun bindView() = binding.recyclerView.run {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        adapter = ConcatAdapter(courseAdapter, PaddingAdapter(16, 16))
    }

}
