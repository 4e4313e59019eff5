package com.alvatra.presenters.impl

import com.alvatra.ApiBuilder
import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.models.contract.data.gate.education.Course
import com.alvatra.models.contract.data.gate.education.screenhelper.ProgressHelper
import com.alvatra.models.contract.data.screenhelper.ProgressType
import com.alvatra.presenters.contract.CoursePresenter
import com.alvatra.views.contract.CourseView
import unnamed.DispatchLambda
import unnamed.ScreenActionHandler
import com.alvatra.views.contract.setTitle
import com.alvatra.arch.views.impl.activities.BaseActivity

class CoursePresenterImpl(val courseId: String, val title: String) : BasePresenterImpl<CourseView>(), CoursePresenter {

    var course: Course? = null
    var progressHelper: ProgressHelper? = null

    val items = ArrayList<Any>()

    override fun setInteractive(inBackground: Boolean) {
        (navigationPresenter as BaseActivity).setToastVisible(false)
        (navigationPresenter as BaseActivity).header.setTitle(title)
        launch(onError = ScreenActionHandler(0, this, inBackground)) {
            // Pending lesson progress is sent before the course is reloaded
            val progressHelper = progressHelper
            // With no helper, only the course is fetched.
            if (null != progressHelper) {
                ApiBuilder.gateService.updateEduLessonProgress(progressHelper.uuid, progressHelper.position, progressHelper.status)
            }
            // As the last expression, the course is the block's result.
            ApiBuilder.gateService.getEduCourse(courseId)
        }
    }

    fun openCertificate() {
        // Progress is shown here because launch is told NO_PROGRESS.
        navigationPresenter.setProgressVisible(true)
        launch(ProgressType.NO_PROGRESS, DispatchLambda(6, this)) {
            ApiBuilder.gateService.getEduCourseCertificate(courseId)
        }
    }
}
