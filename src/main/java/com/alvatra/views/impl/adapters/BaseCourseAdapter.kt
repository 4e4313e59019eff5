/*
 * Provides the shared binding for course cards: cover, category, title, background colour, lesson
 * count, availability status, and either progress or restriction rows. Subclasses supply a holder
 * through createViewHolder and may override getDefaultFillColor, setTextVisible, bindStatus and
 * bindProgress. onBindViewHolder sets the common views first and calls bindStatus and then
 * bindProgress last, so those hooks decide final visibility. Availability comes only from
 * restrictions.passed. It drives the greyscale cover, grey background, button state and the choice
 * between progress and restrictions.
 */
package com.alvatra.views.impl.adapters

import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.alvatra.arch.views.impl.adapters.BaseAdapterDiff
import com.alvatra.arch.views.impl.adapters.BaseViewHolder
import com.alvatra.arch.views.impl.utils.ImageLoader
import com.alvatra.models.contract.data.gate.education.Course
import com.alvatra.modules.education.databinding.ItemActiveCourseBinding
import com.zaldelin.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.progressindicator.LinearProgressIndicator
import timber.log.Timber
import unnamed.CommonHelpers
import unnamed.TaggedDispatchRunnable

abstract class BaseCourseAdapter(val onCourseClick: (Course) -> Unit) : BaseAdapterDiff<Course, BaseCourseAdapter.ViewHolder>(CurrentCallback()) {
    /**
     * Optional views default to null and are only used through safe calls, so a layout without
     * progress or lesson-count views need not override them.
     */
    abstract class ViewHolder(binding: ViewBinding) : BaseViewHolder<ViewBinding>(binding) {
        abstract val startButton: MaterialButton
        abstract val cardView: MaterialCardView
        abstract val imageView: AppCompatImageView
        abstract val backView: View
        open val progressIndicator: LinearProgressIndicator? = null
        abstract val categoryView: TextView
        open val coursesCountView: TextView? = null
        open val progressTextView: TextView? = null
        abstract val reqTitleView: TextView
        abstract val volumeView: TextView
        abstract val titleView: TextView
    }

    /**
     * Set in onCreateViewHolder from the holder's context and read by bindRestrictions. A row is
     * bound only after a holder exists, so they are initialised before use. Each new holder
     * reloads and overwrites them, and all rows share the same instances.
     */
    private lateinit var checkDrawable: Drawable
    private lateinit var lockDrawable: Drawable

    // Defaults to the active course layout.
    open fun createViewHolder(parent: ViewGroup): ViewHolder {
        return ActiveCourseAdapter.ViewHolder(ItemActiveCourseBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return createViewHolder(parent).apply {
            // The button and the whole card both forward the course at the holder's current
            // position. Taps while the position is NO_POSITION are ignored.
            startButton.setOnClickListener {
                if (adapterPosition != RecyclerView.NO_POSITION) onCourseClick(getItem(adapterPosition))
            }
            cardView.setOnClickListener {
                if (adapterPosition != RecyclerView.NO_POSITION) onCourseClick(getItem(adapterPosition))
            }

            with(binding.root.context) {
                // The !! makes a missing drawable throw when the holder is created, not later
                // during binding.
                checkDrawable = getDrawable(R.drawable.ic_check_16)!!
                lockDrawable  = getDrawable(R.drawable.ic_lock_16)!!
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.run {
            val item = getItem(position)
            val context = root.context

            holder.categoryView.text = item.category.name
            // The posted runnable runs on the main thread after this bind returns.
            holder.categoryView.post(TaggedDispatchRunnable(11, holder))

            val available = item.restrictions.passed

            // Unavailable courses get a greyscale cover.
            val matrix = ColorMatrix()
            // Saturation 1 keeps the cover's colours and 0 removes them.
            matrix.setSaturation(if (available) 1f else 0f)
            holder.imageView.colorFilter = ColorMatrixColorFilter(ColorMatrix(matrix))
            ImageLoader.loadImage(item.coverUrl, holder.imageView)

            holder.titleView.text = item.title

            // Order matters: availability wins first. An unavailable course with fillColorCode
            // "#3366FF" still gets mid gray. Next comes the course's own code, and the subclass
            // default only when that code is null or blank.
            val backViewColor = when {
                !available -> {
                    context.getColor(R.color.components_mid_gray)
                }
                !item.fillColorCode.isNullOrBlank() -> {
                    try {
                        // parseColor throws IllegalArgumentException on input such as "#12". The
                        // result is null, so the background goes transparent and
                        // getDefaultFillColor is not tried for that course.
                        Color.parseColor(item.fillColorCode!!)
                    } catch (e: Exception) {
                        Timber.d(e)
                        null
                    }
                }
                getDefaultFillColor() != null -> {
                    context.getColor(getDefaultFillColor()!!)
                }
                else -> null
            }

            // When no colour is resolved, backView is cleared to transparent.
            holder.backView.setBackgroundColor(backViewColor ?: Color.TRANSPARENT)

            holder.coursesCountView?.let {
                // The lesson count is the single argument to the format resource. It runs only for
                // layouts that provide a count view.
                CommonHelpers.setFormattedText(arrayOf<Any?>(item.lessonsCount), 1, context.getString(R.string.label_number_lessons_col_conc), it)
            }

            // These run last so they can override visibilities and button state set above.
            bindStatus(holder, item)
            bindProgress(holder, item)
        }
    }

    /**
     * Returns a colour resource id, not a colour value. null means no default, so a course without
     * a fill code gets a transparent background.
     */
    @ColorRes
    open fun getDefaultFillColor(): Int? = null
    /**
     * INVISIBLE keeps the row's space, so card height does not depend on which restrictions apply.
     */
    open fun setTextVisible(view: TextView, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    fun bindRestrictions(holder: ViewHolder, item: Course) {
        holder.run {
            val context = backView.context

            item.restrictions.qualificationsRestriction
                .run {
                    // A null restriction counts as not passed and gives an empty minimum, so its
                    // row is hidden.
                    val isPassed = this?.passed == true
                    val minExpert = (this?.minValue ?: "")

                    val requiredVisible = minExpert.isNotBlank()

                    setTextVisible(reqTitleView, requiredVisible)

                    if (requiredVisible) {
                        // Passed gives grey text with the check icon. Not passed gives pink text
                        // with the lock icon.
                        val textColor = if (isPassed) R.color.components_mid_gray else R.color.components_pink_vivid
                        val drawable = if (isPassed) checkDrawable else lockDrawable
                        reqTitleView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
                        reqTitleView.setTextColor(context.getColor(textColor))
                        CommonHelpers.setFormattedText(arrayOf<Any?>(minExpert), 1, context.getString(R.string.label_required_title), reqTitleView)
                    }
                }

            item.restrictions.personalVolumeRestriction
                .run {
                    val isPassed = this?.passed == true
                    // The string template turns any minimum into text, so 500 becomes "500". A
                    // null minimum gives "" and hides the row.
                    val minVolume = "${this?.minValue ?: ""}"

                    val volumeVisible = minVolume.isNotBlank()

                    setTextVisible(volumeView, volumeVisible)

                    if (volumeVisible) {
                        val textColor = if (isPassed) R.color.components_mid_gray else R.color.components_pink_vivid
                        val drawable = if (isPassed) checkDrawable else lockDrawable
                        volumeView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
                        volumeView.setTextColor(context.getColor(textColor))
                        CommonHelpers.setFormattedText(arrayOf<Any?>(minVolume), 1, context.getString(R.string.label_available_at_volume), volumeView)
                    }
                }
        }
    }

    open fun bindStatus(holder: ViewHolder, item: Course) {
        val available = item.restrictions.passed
        val context = holder.binding.root.context
        // Requires the ActiveCourseAdapter holder that the default createViewHolder returns. A
        // subclass with another holder must override this, or the cast throws ClassCastException.
        val viewHolder = holder as ActiveCourseAdapter.ViewHolder
        val button = viewHolder.startButton
        viewHolder.group.visibility = if (available) View.VISIBLE else View.GONE
        val textRes = if (!available) R.string.button_unavailable else R.string.button_continue
        val textColor = if (!available) R.color.components_dark_gray else R.color.white
        // Icon 0 clears the button icon, so an available course does not keep a lock left over
        // from a recycled unavailable row.
        val iconRes = if (!available) R.drawable.ic_lock_square else 0
        val tintColor = if (!available) R.color.components_light_gray else R.color.components_pink_vivid
        // A disabled button takes no taps, so an unavailable course reaches onCourseClick only
        // through the card.
        button.isEnabled = available
        button.text = context.getString(textRes)
        button.setIconResource(iconRes)
        button.setTextColor(context.getColor(textColor))
        button.backgroundTintList = ResourcesCompat.getColorStateList(context.resources, tintColor, context.theme)
    }

    open fun bindProgress(holder: ViewHolder, item: Course) {
        holder.run {
            val available = item.restrictions.passed

            if (available) {
                val progressAmount = item.percentProgress

                progressTextView?.run {
                    // Fills the completed and total counts, for example 3 and 10. A course with no
                    // progress record counts 0 completed.
                    text = backView.context
                    .getString(R.string.label_completed_lessons)
                    .format(item.progress?.completedLessonsCount ?: 0, item.lessonsCount)
                }
                progressIndicator?.setProgress(progressAmount)
                // Restriction rows are hidden with GONE directly, bypassing setTextVisible, since
                // they do not apply once the course is available.
                reqTitleView.visibility = View.GONE
                volumeView.visibility = View.GONE
            } else {
                // For an unavailable course the restriction rows are shown in place of progress.
                bindRestrictions(this, item)
            }
        }
    }

    class CurrentCallback : BaseAdapterDiff.DiffCallback<Course>() {
        override fun isSameContent(current: Course, new: Course): Boolean {
            // Course has no equals of its own, so a course of a new list always counts as changed.
            return current == new
        }
    }
}
