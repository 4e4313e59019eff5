/*
 * Presenter contract for CourseView with info and study click handlers, a lesson click carrying a
 * LessonHelper, and a lesson progress change callback.
 */
package com.alvatra.presenters.contract

import com.alvatra.models.contract.data.gate.education.screenhelper.LessonHelper
import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.views.contract.CourseView

interface CoursePresenter : BasePresenter<CourseView> {
    fun onInfoClick()
    fun onLessonClick(helper: LessonHelper)
    fun onStudyClick()
    fun onLessonProgressChanged()
}
