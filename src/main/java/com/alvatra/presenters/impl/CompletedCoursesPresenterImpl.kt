/*
 * Loads the user's completed courses page by page from the gate service and opens a course or its
 * certificate. setInteractive(true) restarts the listing, while loadMore and reload fetch the next
 * page. Each request runs through launch with a CompletedCoursesCallback as its error handler.
 */
package com.alvatra.presenters.impl

import com.alvatra.ApiBuilder
import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.models.contract.data.gate.education.Course
import com.alvatra.arch.views.impl.activities.BaseActivity
import com.alvatra.models.contract.data.gate.education.EducationProgress
import com.alvatra.models.contract.data.screenhelper.ProgressType
import com.alvatra.presenters.contract.CompletedCoursesPresenter
import com.alvatra.views.contract.CompletedCoursesView
import com.alvatra.views.impl.fragments.CompletedCoursesFragment
import com.zaldelin.R
import unnamed.CompletedCoursesCallback

class CompletedCoursesPresenterImpl : BasePresenterImpl<CompletedCoursesView>(), CompletedCoursesPresenter {
    val courses = arrayListOf<Course>()

    var hasMore = true
    /**
     * Holds the last page requested successfully, starting at 1.
     */
    var page = 1

    override fun setInteractive(interactive: Boolean) {
        (navigationPresenter as BaseActivity).setToastVisible(false)
        (navigationPresenter as BaseActivity).header.showTitle(getString(R.string.label_finalized_courses), true)
        // The page and list are reset before the request, so a refresh always starts from page 1
        // with no stale courses. When not interactive, the fragment only redisplays its data.
        if (interactive) {
            page = 1
            courses.clear()

            launch(onError = CompletedCoursesCallback(this, 2)) {
                ApiBuilder.gateService.getEducationCourses(page, EducationProgress.COMPLETED.value)
            }
        } else (view as CompletedCoursesFragment).showData()
    }

    fun loadMore() {
        launch(ProgressType.NO_PROGRESS, onError = CompletedCoursesCallback(this, 1)) {
            // The page is advanced inside the request block only once the request returns, so a
            // failed call is retried with the same page.
            val nextPage = page + 1
            // With page 3, page 4 is requested, and page becomes 4 only after the call returns.
            ApiBuilder.gateService.getEducationCourses(nextPage, EducationProgress.COMPLETED.value).also { page = nextPage }
        }
    }

    fun openCertificate(certificateId: String) {
        // Progress is shown through the navigation presenter because this launch uses NO_PROGRESS.
        navigationPresenter.setProgressVisible(true)
        launch(ProgressType.NO_PROGRESS, CompletedCoursesCallback(this, 0)) {
            ApiBuilder.gateService.getEduCourseCertificate(certificateId)
        }
    }

    // The course card opens the course, its action the certificate; the load-more row retries.
    override fun showCourseInfo(course: Course) = (navigationPresenter as BaseActivity).navigator.showCourse(course.uuid, course.title)

    /**
     * The course's uuid is passed as the certificate id.
     */
    override fun openCourse(course: Course) = openCertificate(course.uuid)

    /**
     * Fetches the next page rather than restarting; a full refresh goes through
     * setInteractive(true).
     */
    override fun reload() = loadMore()
}
