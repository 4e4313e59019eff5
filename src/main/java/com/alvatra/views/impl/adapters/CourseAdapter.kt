/*
 * Binds each course into a card: a category chip tinted with the category colour, a cover, a
 * lesson count and a start or continue button chosen from the course restrictions and progress.
 * Holders are built once, with click listeners that look up the course at click time.
 * onBindViewHolder restyles every view on each bind, so a recycled card carries nothing over from
 * its previous course. Closed courses get a greyscale cover and a grey, lock-iconed continue
 * button.
 */
package com.alvatra.views.impl.adapters

import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.alvatra.arch.views.impl.adapters.BaseAdapterDiff
import com.alvatra.arch.views.impl.adapters.BaseViewHolder
import com.alvatra.arch.views.impl.utils.ImageLoader
import com.alvatra.models.contract.data.gate.education.Course
import com.alvatra.modules.education.databinding.ItemCourseBinding
import com.zaldelin.R
import com.alvatra.utils.isColorDark

/**
 * Lists courses, diffed as objects. Card, start and continue clicks all report the course uuid
 * to onCourseAction.
 */
internal class CourseAdapter(
    val onCourseAction: (uuid: String, isContinue: Boolean) -> Unit
) : BaseAdapterDiff<Course, CourseAdapter.ViewHolder>(CurrentCallback()) {

    class ViewHolder(binding: ItemCourseBinding) : BaseViewHolder<ItemCourseBinding>(binding)

    internal class CurrentCallback: BaseAdapterDiff.DiffCallback<Course>() {
        /**
         * Course has no equals of its own, so a course of a new list always counts as changed.
         */
        override fun isSameContent(oldItem: Course, newItem: Course): Boolean = oldItem == newItem
    }

    /**
     * Inflates without attaching to parent, because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemCourseBinding.inflate(LayoutInflater.from(parent.context), parent, false)).apply {
            with(binding) {
                // Listeners are set once per holder. They read bindingAdapterPosition at click time, so a
                // recycled holder reports the course it currently shows. The flag is true only for
                // continue.
                bContinue.setOnClickListener { if (bindingAdapterPosition != RecyclerView.NO_POSITION) onCourseAction(getItem(bindingAdapterPosition).uuid, true) }
                bStart.setOnClickListener { if (bindingAdapterPosition != RecyclerView.NO_POSITION) onCourseAction(getItem(bindingAdapterPosition).uuid, false) }
                cvCourse.setOnClickListener { if (bindingAdapterPosition != RecyclerView.NO_POSITION) onCourseAction(getItem(bindingAdapterPosition).uuid, false) }
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        with(holder.binding) {
            val context = root.context

            tvCategory.apply {
                text = item.category.name
                // Styling runs in post, so it happens after the current bind returns; when
                // colorOrNull gives null, black is used.
                post {
                    val color = item.category.colorValue.colorOrNull() ?: Color.BLACK
                    // mutate gives this row its own drawable state, so setting the colour does not
                    // tint the chip of other rows that share the resource.
                    val background = context.getDrawable(R.drawable.bg_course_category)?.mutate() as GradientDrawable
                    background.setColor(item.category.colorValue.colorOrNull() ?: Color.BLACK)
                    // Text and icon are white on a category colour that isColorDark judges dark,
                    // and black on a light one.
                    val contrastColor = if (isColorDark(color)) {
                        Color.WHITE
                    } else {
                        Color.BLACK
                    }
                    setTextColor(contrastColor)
                    drawableTint(contrastColor)
                    setBackground(background)
                }
            }

            ImageLoader.loadImage(url = item.coverUrl, imageView = ivCourse)
            tvTitle.text = item.title
            val completed = item.progress?.completedLessonsCount
            // Without progress only the total is shown; with progress, completed and total fill
            // the two placeholders, for example 3 and 10.
            val lessonsText = if (completed == null) String.format(
                context.getString(R.string.label_number_lessons_col_conc), item.lessonsCount
            ) else String.format(
                context.getString(R.string.label_completed_lessons), completed, item.lessonsCount
            )
            tvAbout.text = lessonsText

            // This is false when progress is null, because the comparison with true treats null as
            // not in progress.
            val completedCourse = item.progress?.isInProgress == true
            val isOpened = item.restrictions.passed

            // Exactly one button shows. An opened course not in progress shows start; an opened
            // course in progress shows continue; a course that is not opened shows continue as
            // unavailable.
            bStart.isVisible = isOpened && !completedCourse
            bContinue.isVisible = !isOpened || completedCourse

            val tintColor = if (isOpened) R.color.components_pink_vivid else R.color.components_light_gray
            val textColor = if (isOpened) R.color.white else R.color.components_dark_gray
            val text = context.getString(if (isOpened) R.string.button_continue else R.string.button_unavailable)
            val icon = if (isOpened) 0 else R.drawable.ic_lock_square

            bContinue.apply {
                // Enabled only when in progress, so a closed course with no progress gets a
                // disabled unavailable button.
                isEnabled = completedCourse
                // Restyled only while the button is visible; an icon resource of 0 gives the
                // opened button no lock icon.
                if (!isOpened || completedCourse) {
                    this.text = text
                    setIconResource(icon)
                    setTextColor(context.getColor(textColor))
                    backgroundTintList = ResourcesCompat.getColorStateList(context.resources, tintColor, context.theme)
                }
            }

            ivCourse.apply {
                val matrix = ColorMatrix()
                // Saturation 0 renders the cover of a closed course in greyscale, and 1 restores
                // full colour when the holder is reused for an opened course.
                matrix.setSaturation(if (isOpened) 1f else 0f)
                colorFilter = ColorMatrixColorFilter(ColorMatrix(matrix))
            }
        }
    }

}
