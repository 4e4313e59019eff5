/*
 * Fills a lesson-and-quiz list for BaseLessonQuizAdapter using card-style rows, with three holder
 * kinds: a module header, a lesson row and a quiz row. Each holder implements the setter hooks of
 * its base holder class, each hook writing one value into one view of its binding.
 * onCreateViewHolder chooses the holder from viewType, builds or inflates its binding, stores the
 * shared checkedIcon drawable and, for lesson and quiz rows, attaches a ClickListener to the row
 * root.
 */
package com.alvatra.views.impl.adapters

import android.graphics.ColorMatrixColorFilter
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.alvatra.arch.views.impl.utils.ImageLoader
import com.alvatra.models.contract.data.gate.education.Lesson
import com.alvatra.modules.education.databinding.ItemHeaderLessonBinding
import com.alvatra.modules.education.databinding.ItemLessonQuizBinding
import com.zaldelin.R
import unnamed.Errors
import unnamed.ClickListener
import unnamed.ViewInflater

class LessonQuizAdapter(
    onItemClick: (Any) -> Unit
) : BaseLessonQuizAdapter(onItemClick) {

    /**
     * Header holder: the title goes to tvModuleTitle and the nullable subtitle to tvModule, where
     * a null subtitle leaves no text.
     */
    inner class ModuleViewHolder(
        val itemBinding: ItemHeaderLessonBinding
    ) : BaseLessonQuizAdapter.BaseModuleViewHolder<ItemHeaderLessonBinding>(itemBinding) {

        override fun setTitle(title: String) {
            itemBinding.tvModuleTitle.text = title
        }

        override fun setSubtitle(subtitle: String?) {
            itemBinding.tvModule.text = subtitle
        }

        override fun getBinding(): ViewBinding = itemBinding
    }

    ///////////////////////////////////////////////////////////////////////////
    // Part | Quiz ViewHolder
    ///////////////////////////////////////////////////////////////////////////
    inner class QuizViewHolder(
        val itemBinding: ItemLessonQuizBinding
    ) : BaseLessonQuizAdapter.BaseQuizViewHolder<ItemLessonQuizBinding>(itemBinding) {

        override fun setTitle(title: String?) {
            itemBinding.tvTitle.text = title
        }

        /**
         * Places the drawable to the left of the title text at its intrinsic size and clears the
         * other three sides; passing null removes the icon.
         */
        override fun setIcon(drawable: Drawable?) {
            itemBinding.tvTitle.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        }

        override fun setSubtitle(subtitle: String?) {
            itemBinding.tvSubtitle.text = subtitle
        }

        override fun setImageResource(resId: Int) {
            itemBinding.ivImage.setImageResource(resId)
        }

        /**
         * A null filter clears any color filter left on ivImage from an earlier bind of this
         * recycled view.
         */
        override fun setImageFilter(filter: ColorMatrixColorFilter?) {
            itemBinding.ivImage.colorFilter = filter
        }

        /**
         * A row that is not opened shows ivCompleted and disables vRoot; a disabled view does not
         * fire its click listener, so the ClickListener set in onCreateViewHolder stays silent for
         * that row.
         */
        override fun setEnabledState(isOpened: Boolean) {
            itemBinding.ivCompleted.visibility = if (isOpened) View.GONE else View.VISIBLE

            itemBinding.vRoot.isEnabled = isOpened
        }

        override fun getBinding(): ViewBinding = itemBinding
    }

    ///////////////////////////////////////////////////////////////////////////
    // Part | Lesson ViewHolder
    ///////////////////////////////////////////////////////////////////////////
    inner class LessonViewHolder(
        val itemBinding: ItemLessonQuizBinding
    ) : BaseLessonQuizAdapter.BaseLessonViewHolder<ItemLessonQuizBinding>(itemBinding) {

        /**
         * Same rule as the quiz row: ivCompleted is visible and vRoot disabled whenever isOpened
         * is false; e.g. isOpened = true hides ivCompleted and leaves the row clickable.
         */
        override fun setEnabledState(isOpened: Boolean, isDrafting: Boolean) {
            itemBinding.ivCompleted.visibility = if (!isOpened) View.VISIBLE else View.GONE

            itemBinding.vRoot.isEnabled = isOpened
        }

        override fun loadCover(item: Lesson) {
            // Cover loading is handed to ImageLoader with the lesson content's cover URL and
            // ivImage as the target.
            ImageLoader.loadImage(item.content.coverUrl, itemBinding.ivImage)
        }

        override fun setIcon(drawable: Drawable?) {
            itemBinding.tvTitle.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        }

        override fun setTitle(title: String?) {
            itemBinding.tvTitle.text = title
        }

        override fun setSubtitle(subtitle: String) {
            itemBinding.tvSubtitle.text = subtitle
        }

        override fun updateProgress(
            maxPointsCount: Int, allQuestionPassed: Boolean, hideProgress: Boolean, showProgress: Boolean
        ) {
            with(itemBinding.indicator) {
                // When showProgress is false the indicator is hidden and its progress is left
                // untouched, so it keeps the value from an earlier bind; when true the indicator
                // is shown with maxPointsCount as its progress.
                visibility = if(showProgress) View.VISIBLE else View.GONE

                if(showProgress) progress = maxPointsCount
            }
        }

        override fun setImageFilter(filter: ColorMatrixColorFilter?) {
            itemBinding.ivImage.colorFilter = filter
        }

        override fun getBinding(): ViewBinding = itemBinding
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View types: 0 is the module header, 1 a lesson, anything else a quiz
        if (viewType == 0) {
            val view = ViewInflater.inflate(parent, R.layout.item_header_lesson, parent, false)
            // Header rows check sp_lesson, tv_module and tv_module_title in that order, moving
            // missingId before each lookup so the error names the first absent child; sp_lesson is
            // only checked and not kept in the binding.
            var missingId = R.id.sp_lesson
            if (ViewBindings.findChildViewById<Space>(view, R.id.sp_lesson) != null) {
                missingId = R.id.tv_module
                val tvModule = ViewBindings.findChildViewById<TextView>(view, R.id.tv_module)
                if (tvModule != null) {
                    missingId = R.id.tv_module_title
                    val tvModuleTitle = ViewBindings.findChildViewById<TextView>(view, R.id.tv_module_title)
                    if (tvModuleTitle != null) {
                        // The cast assumes a ConstraintLayout root; any other root throws
                        // ClassCastException before a binding is built.
                        val root = view as ConstraintLayout
                        val binding = ItemHeaderLessonBinding(root, tvModule, tvModuleTitle)
                        return ModuleViewHolder(binding)
                    }
                }
            }
            // Any missing header child ends here, and the report throws.
            Errors.fail("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }
        if (viewType == 1) {
            val binding = ItemLessonQuizBinding.inflate(LayoutInflater.from(parent.context), parent)
            val holder = LessonViewHolder(binding)
            // checkedIcon is reassigned from the new holder's context every time a lesson or quiz
            // holder is created; the !! throws NullPointerException if the drawable cannot be
            // resolved.
            checkedIcon = holder.viewBinding.root.context.getDrawable(R.drawable.ic_check_green_16)!!
            // Lesson rows pass byte 5 to ClickListener and quiz rows byte 6, together with the
            // holder and this adapter.
            holder.itemBinding.vRoot.setOnClickListener(ClickListener(holder, this, 5.toByte()))
            return holder
        }
        // Quiz rows reuse the lesson row's binding class, differing only in the holder type and
        // the ClickListener byte.
        val binding = ItemLessonQuizBinding.inflate(LayoutInflater.from(parent.context), parent)
        val holder = QuizViewHolder(binding)
        checkedIcon = holder.viewBinding.root.context.getDrawable(R.drawable.ic_check_green_16)!!
        holder.itemBinding.vRoot.setOnClickListener(ClickListener(holder, this, 6.toByte()))
        return holder
    }
}
