/*
 * Presenter contract for CoursesView with two Course selection handlers, one of them for active
 * courses, a tag selection taking a ChipHelper, and loadMore.
 */
package com.alvatra.presenters.contract

import com.alvatra.models.contract.data.gate.education.Course
import com.alvatra.models.contract.data.screenhelper.ChipHelper
import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.views.contract.CoursesView

interface CoursesPresenter : BasePresenter<CoursesView> {
    fun onSelectActiveCourse(course: Course)
    fun onSelectCourse(course: Course)
    fun selectTag(helper: ChipHelper)
    fun loadMore()
}
