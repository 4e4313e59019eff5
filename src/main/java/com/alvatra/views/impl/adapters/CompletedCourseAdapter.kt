/*
 * Lists completed courses on top of BaseCourseAdapter, which handles the shared binding. The
 * nested ViewHolder maps this layout's views onto the base's abstract view properties, with the
 * repeat button serving as the start button, and adds unavailable and certificate buttons. Each
 * holder's certificate button gets its click listener once, at creation. The overrides replace
 * progress with restrictions, choose between repeat and unavailable based on whether the course
 * was passed, and supply a light gray default fill.
 */
package com.alvatra.views.impl.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import com.alvatra.models.contract.data.gate.education.Course
import com.alvatra.modules.education.databinding.ItemCompletedCourseBinding
import com.zaldelin.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import unnamed.AdapterClickListener

class CompletedCourseAdapter(
    clickHandler: (Course) -> Unit,
    @JvmField val actionListener: (Course) -> Unit
) :
    BaseCourseAdapter(clickHandler) {

    /**
     * This color resource ID is what getDefaultFillColor hands to the base adapter.
     */
    val colorRes: Int = R.color.components_light_gray

    class ViewHolder(binding: ItemCompletedCourseBinding) : BaseCourseAdapter.ViewHolder(binding) {
        override val titleView: TextView = binding.titleView
        override val categoryView: TextView = binding.categoryView
        override val reqTitleView: TextView = binding.requirementTitleView
        override val volumeView: TextView = binding.volumeView
        override val imageView: AppCompatImageView = binding.courseImage
        override val backView: ShapeableImageView = binding.backImage
        /**
         * Base-class logic aimed at the start button acts on this layout's repeat button.
         */
        override val startButton: MaterialButton = binding.repeatButton
        override val cardView: MaterialCardView = binding.cardView
        override val coursesCountView: TextView = binding.coursesCountView
        val unavailableButton: MaterialButton = binding.unavailableButton
        val certificateButton: MaterialButton = binding.certificateButton
    }

    override fun createViewHolder(parent: ViewGroup): BaseCourseAdapter.ViewHolder =
        ViewHolder(ItemCompletedCourseBinding.inflate(LayoutInflater.from(parent.context), parent, false)).also { holder ->
            holder.certificateButton.setOnClickListener(AdapterClickListener(holder, this, 12.toByte()))
        }

    // A passed course can be repeated, otherwise it is shown as unavailable
    override fun bindStatus(holder: BaseCourseAdapter.ViewHolder, item: Course) {
        val isCompleted = item.restrictions.passed
        // The cast reaches unavailableButton, which the base ViewHolder does not declare.
        val viewHolder = holder as ViewHolder

        viewHolder.startButton.isVisible = isCompleted
        viewHolder.unavailableButton.isVisible = isCompleted.not()
    }

    override fun getDefaultFillColor(): Int? {
        return colorRes
    }

    override fun setTextVisible(view: TextView, visible: Boolean) {
        // Hiding sets GONE, so hidden text takes no space in the card.
        view.isVisible = visible
    }

    override fun bindProgress(holder: BaseCourseAdapter.ViewHolder, item: Course) {
        // For completed courses, the progress step is passed to bindRestrictions for the same
        // holder and item.
        bindRestrictions(holder, item)
    }
}
