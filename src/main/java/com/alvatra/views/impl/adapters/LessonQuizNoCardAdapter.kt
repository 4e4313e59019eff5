/*
 * Fills the same lesson-and-quiz list as the card adapter but with card-less row layouts, again
 * offering a module header, a lesson row and a quiz row whose holders implement their base
 * holder's setter hooks by writing into binding views. Lesson rows add a drafting state: a status
 * image switches between play and lock, and the completion marker and progress indicator follow
 * the opened, drafting, passed and hidden flags. The lesson holder also reports completion from
 * the lesson's local flag. onCreateViewHolder selects the holder from viewType, records
 * checkedIcon and wires lesson and quiz row roots to a ClickListener.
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
import com.alvatra.modules.education.databinding.ItemHeaderLessonNoCardBinding
import com.alvatra.modules.education.databinding.ItemLessonNoCardBinding
import com.zaldelin.R
import unnamed.Errors
import unnamed.ClickListener
import unnamed.ViewInflater

class LessonQuizNoCardAdapter(
    onItemClick: (Any) -> Unit
) : BaseLessonQuizAdapter(onItemClick) {

    ///////////////////////////////////////////////////////////////////////////
    // Part | Module ViewHolder
    ///////////////////////////////////////////////////////////////////////////
    inner class ModuleViewHolder(
        val itemBinding: ItemHeaderLessonNoCardBinding
    ) : BaseLessonQuizAdapter.BaseModuleViewHolder<ItemHeaderLessonNoCardBinding>(itemBinding) {

        /**
         * Header titles go to tvModuleTitle; the nullable subtitle goes to tvModule, where null
         * shows no text.
         */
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
        val itemBinding: ItemLessonNoCardBinding
    ) : BaseLessonQuizAdapter.BaseQuizViewHolder<ItemLessonNoCardBinding>(itemBinding) {

        override fun setTitle(title: String?) {
            itemBinding.tvTitle.text = title
        }

        /**
         * Places the drawable to the left of the title at its intrinsic size and clears the other
         * sides; null removes the icon.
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
         * A null filter clears any color filter left from an earlier bind of this recycled view.
         */
        override fun setImageFilter(filter: ColorMatrixColorFilter?) {
            itemBinding.ivImage.colorFilter = filter
        }

        /**
         * Disabling vRoot for an unopened quiz stops its click listener from firing, and
         * ivCompleted is shown only for such unopened rows.
         */
        override fun setEnabledState(isOpened: Boolean) {
            with(itemBinding) {
                vRoot.isEnabled = isOpened

                ivCompleted.visibility = if (isOpened) View.GONE else View.VISIBLE
            }
        }

        override fun getBinding(): ViewBinding = itemBinding
    }

    ///////////////////////////////////////////////////////////////////////////
    // Part | Lesson ViewHolder
    ///////////////////////////////////////////////////////////////////////////
    inner class LessonViewHolder(
        val itemBinding: ItemLessonNoCardBinding
    ) : BaseLessonQuizAdapter.BaseLessonViewHolder<ItemLessonNoCardBinding>(itemBinding) {

        /**
         * Drafting changes both markers: ivCompleted is hidden only when the lesson is opened and
         * not drafting, and ivStatus shows the play image when drafting, else the lock. E.g.
         * isOpened = true, isDrafting = true gives an enabled row, a visible ivCompleted and the
         * play image; isOpened = false, isDrafting = false gives a disabled row with the lock
         * image.
         */
        override fun setEnabledState(isOpened: Boolean, isDrafting: Boolean) {
            with(itemBinding) {
                vRoot.isEnabled = isOpened

                ivCompleted.visibility = if (isOpened && !isDrafting) View.GONE else View.VISIBLE
                ivStatus.setImageResource(
                    if (isDrafting) R.drawable.ic_play_bold else R.drawable.ic_lock_square
                )
            }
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
                // The indicator is hidden when all questions are passed or hideProgress is set;
                // progress is still written when only hideProgress hides it, but skipped once
                // allQuestionPassed is true, keeping the last value. E.g. allQuestionPassed =
                // false, hideProgress = true leaves it hidden with progress = maxPointsCount.
                visibility = if(allQuestionPassed || hideProgress) View.GONE else View.VISIBLE

                if(!allQuestionPassed) progress = maxPointsCount
            }
        }

        override fun setImageFilter(filter: ColorMatrixColorFilter?) {
            itemBinding.ivImage.colorFilter = filter
        }

        /**
         * For this layout a lesson counts as completed exactly when its isLocalComplete flag is
         * set.
         */
        override fun isCompleted(item: Lesson): Boolean = item.isLocalComplete

        override fun getBinding(): ViewBinding = itemBinding
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View types: 0 is the module header, 1 a lesson, anything else a quiz
        if (viewType == 0) {
            val view = ViewInflater.inflate(parent, R.layout.item_header_lesson_no_card, parent, false)
            // Header rows check sp_lesson, tv_module and tv_module_title in order, moving
            // missingId before each lookup so the error names the first absent child; sp_lesson is
            // not kept in the binding.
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
                        val binding = ItemHeaderLessonNoCardBinding(root, tvModule, tvModuleTitle)
                        return ModuleViewHolder(binding)
                    }
                }
            }
            // Any missing header child ends here, and the report throws.
            Errors.fail("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }
        if (viewType == 1) {
            val binding = ItemLessonNoCardBinding.inflate(LayoutInflater.from(parent.context), parent)
            val holder = LessonViewHolder(binding)
            // checkedIcon is reassigned from the new holder's context on every lesson or quiz
            // holder creation; the !! throws NullPointerException if the drawable cannot be
            // resolved.
            checkedIcon = holder.viewBinding.root.context.getDrawable(R.drawable.ic_check_green_16)!!
            // Bytes 7 for lessons and 8 for quizzes go to ClickListener here, distinct from the 5
            // and 6 used by the card adapter.
            holder.itemBinding.vRoot.setOnClickListener(ClickListener(holder, this, 7.toByte()))
            return holder
        }
        // Quiz rows reuse the lesson row's binding class, differing only in holder type and
        // ClickListener byte.
        val binding = ItemLessonNoCardBinding.inflate(LayoutInflater.from(parent.context), parent)
        val holder = QuizViewHolder(binding)
        checkedIcon = holder.viewBinding.root.context.getDrawable(R.drawable.ic_check_green_16)!!
        holder.itemBinding.vRoot.setOnClickListener(ClickListener(holder, this, 8.toByte()))
        return holder
    }
}
