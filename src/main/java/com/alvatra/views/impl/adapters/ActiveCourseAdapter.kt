/*
 * Reuses BaseCourseAdapter's list logic for active courses and passes callback through unchanged.
 * Its ViewHolder maps the views of the active-course layout onto the slots that
 * BaseCourseAdapter.ViewHolder declares. Code that works through those slots therefore reaches
 * this layout's views.
 */
package com.alvatra.views.impl.adapters

import android.widget.TextView
import com.alvatra.models.contract.data.gate.education.Course
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.Group
import com.alvatra.modules.education.databinding.ItemActiveCourseBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.progressindicator.LinearProgressIndicator

class ActiveCourseAdapter(callback: (Course) -> Unit) :
    BaseCourseAdapter(callback) {

    class ViewHolder(binding: ItemActiveCourseBinding) : BaseCourseAdapter.ViewHolder(binding) {
        override val titleView: TextView = binding.tvTitle
        override val categoryView: TextView = binding.tvCategory
        override val reqTitleView: TextView = binding.tvRequirement
        override val progressTextView: TextView = binding.tvProgressDate
        override val imageView: AppCompatImageView = binding.ivIcon
        override val backView: View = binding.vBack
        override val volumeView: TextView = binding.tvProgress
        override val progressIndicator: LinearProgressIndicator = binding.progressBar
        override val cardView: MaterialCardView = binding.cvCourses
        override val startButton: MaterialButton = binding.btnAction
        /**
         * group is not one of the base slots, so only code that knows this ViewHolder type can
         * reach it.
         */
        val group: Group = binding.group
    }
}
