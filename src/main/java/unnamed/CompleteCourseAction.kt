/*
 * Handles one lesson-screen callback in two ways, chosen by the branch id given at construction:
 * branch 0 opens the certificate's URL through the activity navigator, while any other branch
 * marks the current lesson completed and shows a course-completion alert as an overlay.
 */
package unnamed

import com.alvatra.arch.presenters.contract.NavigationPresenter
import com.alvatra.arch.views.impl.activities.BaseActivity
import com.alvatra.models.contract.data.gate.education.Course
import com.alvatra.models.contract.data.gate.education.CourseCertificate
import com.alvatra.models.contract.data.gate.education.EducationProgress
import com.alvatra.presenters.impl.AlertCompleteCoursePresenterImpl
import com.alvatra.presenters.impl.LessonPresenterImpl
import com.alvatra.views.impl.fragments.AlertCompleteCourseFragment

class CompleteCourseAction(val presenter: LessonPresenterImpl, val branchId: Byte) : Function1<Any?, Any?> {

    override fun invoke(it: Any?): Any? {
        // A value that does not match the type the branch expects throws ClassCastException.
        when (branchId.toInt()) {
            0 -> {
                val certificate = it as CourseCertificate
                (presenter.navigationPresenter as BaseActivity).navigator.showCertificate(certificate.certificateUrl, true);
            }
            else -> {
                val course = it as Course
                presenter.currentLesson?.let { lesson ->
                    lesson.progress = lesson.progress?.copy(EducationProgress.COMPLETED.value)
                };
                val navigator = (presenter.navigationPresenter as BaseActivity).navigator
                // Null course progress counts as not completed.
                val alertPresenter = AlertCompleteCoursePresenterImpl(course.progress?.isCompleted == true);
                val mainActivity = navigator.activity;
                val alertFragment = AlertCompleteCourseFragment().apply {
                    setPresenter(alertPresenter)
                }
                // Over the lesson, as the other alerts: the lesson hears the certificate button and opens it while shown
                mainActivity.showOverlay(alertFragment)
            }
        }
        // Unit satisfies the Function1 return type.
        return Unit
    }
}
