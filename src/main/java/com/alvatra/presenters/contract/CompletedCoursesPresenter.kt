/*
 * Presenter contract for CompletedCoursesView with two actions that take a Course, to show its
 * info or to open it, plus reload.
 */
package com.alvatra.presenters.contract

import com.alvatra.models.contract.data.gate.education.Course
import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.views.contract.CompletedCoursesView

interface CompletedCoursesPresenter : BasePresenter<CompletedCoursesView> {
    fun showCourseInfo(course: Course)
    fun openCourse(course: Course)
    fun reload()
}
