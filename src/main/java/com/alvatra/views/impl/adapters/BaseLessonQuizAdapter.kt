/*
 * A RecyclerView adapter base that maps a mixed item list to three view types and binds each row
 * through abstract holder setters, so subclasses only create the holders. onBindViewHolder casts
 * each holder to the base class for its item's type, so a subclass's onCreateViewHolder must
 * return a BaseModuleViewHolder for type 0, a BaseLessonViewHolder for 1 and a BaseQuizViewHolder
 * for 2. The items list and checkedIcon are state shared by all rows. checkedIcon is lateinit, so
 * binding a lesson or quiz before it is set throws.
 */
package com.alvatra.views.impl.adapters

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.alvatra.models.contract.data.gate.education.Lesson
import com.alvatra.models.contract.data.getCorrectedMinutes
import com.alvatra.models.contract.data.gate.education.Module
import com.alvatra.models.contract.data.gate.education.Quiz
import com.zaldelin.R

/**
 * The lessons and quizzes of a course: each Module is a header row, followed by its Lesson and
 * Quiz rows. Subclasses supply the layouts; the rows are filled here through the holders.
 */
abstract class BaseLessonQuizAdapter(@JvmField val onItemClick: (Any) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** Module, Lesson and Quiz items, in screen order. */
    var items: List<Any> = emptyList()

    /** The completed mark, loaded when a lesson or quiz holder is created. */
    lateinit var checkedIcon: Drawable

    /**
     * The binding's root becomes the item view, and each subclass returns its own typed binding
     * from getBinding, which viewBinding then exposes.
     */
    abstract class BaseHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
        abstract fun getBinding(): ViewBinding

        val viewBinding: ViewBinding get() = getBinding()
    }

    abstract class BaseModuleViewHolder<T : ViewBinding>(binding: T) : BaseHolder(binding) {
        abstract fun setTitle(title: String)
        abstract fun setSubtitle(subtitle: String?)
    }

    abstract class BaseQuizViewHolder<T : ViewBinding>(binding: T) : BaseHolder(binding) {
        abstract fun setTitle(title: String?)
        abstract fun setIcon(drawable: Drawable?)
        abstract fun setSubtitle(subtitle: String?)
        abstract fun setImageResource(resId: Int)
        abstract fun setImageFilter(filter: ColorMatrixColorFilter?)
        abstract fun setEnabledState(isOpened: Boolean)
    }

    abstract class BaseLessonViewHolder<T : ViewBinding>(binding: T) : BaseHolder(binding) {
        abstract fun setEnabledState(isOpened: Boolean, isDrafting: Boolean)
        abstract fun loadCover(item: Lesson)
        abstract fun setIcon(drawable: Drawable?)
        abstract fun setTitle(title: String?)
        abstract fun setSubtitle(subtitle: String)
        abstract fun updateProgress(
            maxPointsCount: Int, allQuestionPassed: Boolean, hideProgress: Boolean, showProgress: Boolean
        )
        abstract fun setImageFilter(filter: ColorMatrixColorFilter?)
        /**
         * A lesson counts as completed only when its progress exists and that progress's flag is
         * true, so a null progress means not completed. Subclasses may override this check.
         */
        open fun isCompleted(item: Lesson): Boolean = item.progress?.isCompleted == true
    }

    override fun getItemCount(): Int = items.size

    // 0 is a module header, 1 a lesson and 2 a quiz.
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is Module -> 0
        is Lesson -> 1
        else -> 2
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val context = holder.itemView.context
        // Any item that is not a Module, Lesson or Quiz matches no branch, so nothing is set on
        // its holder.
        when (val item = items[position]) {
            is Module -> (holder as BaseModuleViewHolder<*>).run {
                setTitle(item.title)
                // Module headers always get a null subtitle from this adapter.
                setSubtitle(null)
            }

            is Lesson -> (holder as BaseLessonViewHolder<*>).run {
                val completed = isCompleted(item)
                setTitle(item.title)
                // The label string is formatted with the lesson's duration after it passes through
                // getCorrectedMinutes.
                setSubtitle(context.getString(R.string.label_minutes_bullet).format(getCorrectedMinutes(item.content.duration)))
                setIcon(if (completed) checkedIcon else null)
                loadCover(item)
                // A blocked lesson is shown disabled, and the drafting flag is always false here.
                setEnabledState(!item.isBlocked, false)
                setImageFilter(grayFilter(item.isBlocked))
                // A completed lesson passes true as both allQuestionPassed and hideProgress, while
                // the maximum points are always 0 and showProgress is always false.
                updateProgress(0, completed, completed, false)
            }

            is Quiz -> (holder as BaseQuizViewHolder<*>).run {
                setTitle(item.title)
                setSubtitle(item.description)
                setIcon(if (item.isPassed) checkedIcon else null)
                // A quiz is enabled unless it is blocked, and its checked icon follows isPassed
                // rather than any progress object.
                setEnabledState(!item.isBlocked)
                setImageFilter(grayFilter(item.isBlocked))
            }
        }
    }

    // A blocked row is drawn in grey.
    private fun grayFilter(isBlocked: Boolean): ColorMatrixColorFilter? =
        if (isBlocked) ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) }) else null
}
