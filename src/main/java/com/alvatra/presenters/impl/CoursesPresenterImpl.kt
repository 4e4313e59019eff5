/*
 * Drives a paged course list for the courses screen by setting up the screen header, loading data
 * from the gate service in coroutines, and keeping the current page, the filter code and the
 * loaded items. setInteractive starts again from page 1 on a first open, while loadMore and select
 * ask for further or filtered pages through fetchCourses. Each request hands its failures to a
 * CoursesResultHandler built with its own number. applyResponse copies a response's page flag and
 * items into the shared state.
 */
package com.alvatra.presenters.impl

import com.alvatra.ApiBuilder
import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.arch.views.impl.activities.BaseActivity
import com.alvatra.models.contract.data.gate.education.Course
import com.alvatra.models.contract.data.gate.education.CoursesResponse
import com.alvatra.models.contract.data.gate.education.EducationProgress
import com.alvatra.models.contract.data.gate.education.CategoryType
import com.alvatra.models.contract.data.screenhelper.ChipHelper
import com.alvatra.models.contract.data.screenhelper.ProgressType
import com.alvatra.models.contract.data.screenhelper.ScrollWrapper
import com.alvatra.presenters.contract.CoursesPresenter
import com.alvatra.views.contract.CoursesView
import com.alvatra.views.impl.fragments.CoursesFragment
import com.zaldelin.R
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import unnamed.CoursesResultHandler

class CoursesPresenterImpl : BasePresenterImpl<CoursesView>(), CoursesPresenter {

    /**
     * Category filter passed to fetchCourses. It is null for no filter, which select sets for a
     * chip whose isAllStub is exactly true; a null isAllStub uses helper.paramCode.
     */
    private var paramCode: String? = null
    var hasNextPage = true

    @JvmField val headerItems = ArrayList<Course>()
    val courses = ArrayList<Course>()
    @JvmField val finishedItems = ArrayList<ChipHelper>()

    var scrollWrapper = ScrollWrapper(0, 0)
    /**
     * Page last applied from a response, reset to 1 on a first open and on select. After loadMore
     * asks for page 2 from page 1, page becomes whatever response.page holds.
     */
    var page = 1

    override fun setInteractive(isFirstOpen: Boolean) {
        (navigationPresenter as BaseActivity).setToastVisible(false)
        (navigationPresenter as BaseActivity).header.showTitle(getString(R.string.label_courses), true)
        (navigationPresenter as BaseActivity).header.showClearText(getString(R.string.label_finalized))

        // A first open resets paging and every list. A later open only asks the fragment to
        // redraw, so view must then be a CoursesFragment.
        if (isFirstOpen) {
            page = 1
            headerItems.clear()
            courses.clear()
            finishedItems.clear()

            // In-progress courses, the current page and the course categories are loaded in parallel
            launch(onError = CoursesResultHandler(this, 1)) {
                listOf(
                        async {
                            ApiBuilder.gateService.getCourses(
                                    progress = EducationProgress.IN_PROGRESS.value
                            )
                        },
                        async { fetchCourses() },
                        async {
                            ApiBuilder.gateService.getEduCategories(CategoryType.COURSE.value)
                        }
                ).awaitAll()
            }

        } else (view as CoursesFragment).updateContent()
    }

    override fun loadMore() {
        launch(ProgressType.NO_PROGRESS, { CoursesResultHandler(this, 2).invoke(it) }) {
            // The next page is requested; page itself follows the response (applyResponse).
            fetchCourses(page + 1)
        }
    }

    /**
     * The default reads this.page at call time, so a call without an argument asks for the current
     * page.
     */
    suspend fun fetchCourses(page: Int = this.page): CoursesResponse {
        return ApiBuilder.gateService
                .getCourses(
                        page = page,
                        inProgressCode = paramCode,
                        progressType = EducationProgress.COMPLETED.value,
                        finishedType = EducationProgress.IN_PROGRESS.value
                )
    }

    /**
     * Items are appended, never replaced, so a caller that needs a fresh list clears courses
     * first, as select does.
     */
    fun applyResponse(response: CoursesResponse) {
        hasNextPage = response.hasNextPage
        page = response.page
        courses.addAll(response.items)
    }

    override fun selectTag(helper: ChipHelper) = select(helper)

    fun select(helper: ChipHelper) {
        page = 1
        paramCode = if (helper.isAllStub == true) null else helper.paramCode

        courses.clear()
        launch(ProgressType.EXTERNAL_PROGRESS, { CoursesResultHandler(this, 0).invoke(it) }) { fetchCourses() }
    }

    // An active course and an available one both open the course screen.
    override fun onSelectActiveCourse(course: Course) = onSelectCourse(course)

    /**
     * navigationPresenter must be a BaseActivity here, and the course screen gets only the
     * course's uuid and title.
     */
    override fun onSelectCourse(course: Course) = (navigationPresenter as BaseActivity).navigator.showCourse(course.uuid, course.title)
}
