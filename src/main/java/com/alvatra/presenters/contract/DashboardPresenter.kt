/*
 * Presenter contract for DashboardView with four open actions and a course selection that takes a
 * uuid and an isContinue flag.
 */
package com.alvatra.presenters.contract

import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.views.contract.DashboardView

interface DashboardPresenter : BasePresenter<DashboardView> {
    fun openActiveCourses()
    fun openCoursesCategories()
    fun onSelectCourse(uuid: String, isContinue: Boolean)
    fun openWebinars()
    fun openGuides()
}
