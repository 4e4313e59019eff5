/*
 * Fills one lesson row: bindView loads the green check icon once, and unbindView writes the title,
 * the description and a minutes label whose wording and leading icon depend on whether the
 * lesson's progress is completed.
 */
package com.alvatra.views.impl.adapters.singles

import android.graphics.drawable.Drawable
import android.view.ViewGroup
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.models.contract.data.getCorrectedMinutes
import com.alvatra.models.contract.data.gate.education.Lesson
import com.alvatra.modules.education.databinding.ItemAboutLessonBinding
import com.zaldelin.R

/**
 * Адаптер для списка занятий
 * Зависит от ФУНКЦИЙ
 *
 */
class AboutLessonAdapter(callback: (ViewGroup) -> ItemAboutLessonBinding) :
    SingleViewAdapter<ItemAboutLessonBinding>(callback) {

    var lesson: Lesson? = null

    /**
     * Set only in bindView; unbindView reads it only for completed lessons, and that read throws
     * UninitializedPropertyAccessException if bindView has not run yet.
     */
    lateinit var checkDrawable: Drawable

    override fun bindView() {
        checkDrawable = binding.root.context.getDrawable(R.drawable.ic_check_green_16)!!
    }

    override fun unbindView() {
        lesson?.also { item ->
            val context = binding.root.context
            with(binding) {
                tvLesson.text = item.title
                tvLessonDesc.text = item.description ?: ""
                // A missing progress counts as not completed.
                val completed = item.progress?.isCompleted ?: false
                val minutes = getCorrectedMinutes(item.content.duration)
                tvMinutes.text =
                    if (completed)
                        context.getString(R.string.label_conc_minutes).format(minutes)
                    else
                        context.getString(R.string.label_minutes_bullet).format(minutes)
                // Passing null as the left icon clears a check left by an earlier completed
                // lesson.
                tvMinutes.setCompoundDrawablesWithIntrinsicBounds(
                    if (completed) checkDrawable else null,
                    null,
                    null,
                    null
                )
            }
        }
    }
}
