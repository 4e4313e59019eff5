/*
 * Presenter for one course screen, found by courseId and shown under a fixed title. Becoming
 * interactive sends any pending lesson progress first and then requests the course. The click
 * handlers read course and items, and any handler that needs the course returns early while it is
 * still null. Clicks open the info sheet, a lesson, a quiz or the certificate, and a reported
 * lesson progress runs setInteractive again with inBackground true.
 */
package com.alvatra.presenters.impl

import com.alvatra.ApiBuilder
import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.models.contract.data.gate.education.Course
import com.alvatra.models.contract.data.gate.education.Quiz
import com.alvatra.models.contract.data.gate.education.screenhelper.LessonHelper
import com.alvatra.models.contract.data.gate.education.screenhelper.ProgressHelper
import com.alvatra.views.impl.fragments.CourseInfoSheetFragment
import com.alvatra.views.impl.fragments.QuizFragment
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

    val items = ArrayList<LessonHelper>()
    /**
     * This gives read-only access to items, so callers cannot add or remove lessons through this
     * property.
     */
    val lessons: List<LessonHelper> get() = items

    override fun setInteractive(inBackground: Boolean) {
        (navigationPresenter as BaseActivity).setToastVisible(false)
        (navigationPresenter as BaseActivity).header.setTitle(title)
        launch(onError = { ScreenActionHandler(0, this, inBackground).invoke(it) }) {
            // Pending lesson progress is sent before the course is reloaded
            val progressHelper = progressHelper
            if (null != progressHelper) {
                ApiBuilder.gateService.updateEduLessonProgress(progressHelper.uuid, progressHelper.position, progressHelper.status)
            }
            ApiBuilder.gateService.getEduCourse(courseId)
        }
    }

    fun openCertificate() {
        // The navigation progress is switched on by hand here, and launch is given NO_PROGRESS as
        // its progress type.
        navigationPresenter.setProgressVisible(true)
        launch(ProgressType.NO_PROGRESS, { DispatchLambda(6, this).invoke(it) }) {
            ApiBuilder.gateService.getEduCourseCertificate(courseId)
        }
    }

    override fun onInfoClick() {
        val course = course ?: return
        navigationPresenter.showFragment(CourseInfoSheetFragment().also { it.setPresenter(CourseInfoSheetPresenterImpl(course)) })
    }

    /** A lesson row opens that lesson unless it is still locked. */
    override fun onLessonClick(helper: LessonHelper) {
        val course = course ?: return
        if (helper.lesson?.isBlocked == true) return
        (navigationPresenter as BaseActivity).navigator.showLesson(course, helper.uuid, items)
    }

    /** A quiz row starts the quiz, or resumes its attempt, unless it is still locked. */
    fun onQuizClick(quiz: Quiz) {
        if (quiz.isBlocked) return
        // The third argument tells the quiz presenter whether the quiz was already started; a quiz
        // with isNotStarted false is opened with true.
        navigationPresenter.showFragment(QuizFragment().also { it.setPresenter(QuizPresenterImpl(quiz.uuid, quiz.title, !quiz.isNotStarted)) })
    }

    /** The study button opens the first lesson not completed yet. */
    override fun onStudyClick() {
        val course = course ?: return
        // A lesson with a null lesson or null progress counts as not completed; if every lesson is
        // completed, nothing opens.
        val lesson = items.firstOrNull { it.isLesson && it.lesson?.progress?.isCompleted != true } ?: return
        (navigationPresenter as BaseActivity).navigator.showLesson(course, lesson.uuid, items)
    }

    /** A lesson reported progress: the pending progress is sent and the course reloaded. */
    override fun onLessonProgressChanged() = setInteractive(true)
}
