/*
 * Presenter for the course info sheet that only carries the Course it was built with and does
 * nothing when the sheet becomes interactive.
 */
package com.alvatra.presenters.impl

import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.models.contract.data.gate.education.Course
import com.alvatra.presenters.contract.CourseInfoSheetPresenter
import com.alvatra.arch.views.contract.BaseView

class CourseInfoSheetPresenterImpl(val course: Course) : BasePresenterImpl<BaseView>(), CourseInfoSheetPresenter {

    override fun setInteractive(inBackground: Boolean) {
    }
}
