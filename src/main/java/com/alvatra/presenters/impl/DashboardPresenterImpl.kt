/*
 * Drives the education dashboard screen. Each activation hides the toast and sets the header
 * title, then runs two parallel jobs in one coroutine. One job optionally syncs course progress
 * and then requests the dashboard. The other clears the preference flag for showing new education
 * content. Errors go to a ScreenActionHandler built with this presenter and the loading flag, and
 * the other methods only route navigation.
 */
package com.alvatra.presenters.impl

import com.alvatra.ApiBuilder
import com.alvatra.models.contract.data.gate.education.Course
import com.alvatra.models.contract.data.gate.education.ProductGuide
import com.alvatra.models.contract.data.gate.education.Webinar
import com.alvatra.views.impl.fragments.WebinarsFragment
import com.alvatra.DataStore
import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.arch.views.impl.activities.BaseActivity
import com.alvatra.presenters.contract.DashboardPresenter
import com.alvatra.views.contract.DashboardView
import com.zaldelin.R
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import timber.log.Timber
import unnamed.ScreenActionHandler

class DashboardPresenterImpl(

) : BasePresenterImpl<DashboardView>(), DashboardPresenter {

    val tabs = ArrayList<Course>()
    val items = ArrayList<ProductGuide>()
    val cards = ArrayList<Webinar>()

    override fun setInteractive(isDataLoading: Boolean) {

        with(navigationPresenter as BaseActivity) {
            setToastVisible(false)
            header.showTitle(
                this@DashboardPresenterImpl.getString(R.string.title_zaldelin_school), true
            )
        }

        launch(
            onError = { ScreenActionHandler(1, this, isDataLoading).invoke(it) }
        ) {
            // Both jobs run concurrently. The flag reset does not wait on the network calls, and
            // the block ends only once both have finished.
            listOf(
                async {
                    if (isDataLoading) {
                        syncProgress()
                    }

                    ApiBuilder.gateService.getEduDashboard()
                },
                async {
                    DataStore.setBoolean(DataStore.PreferencesKeys.IS_SHOW_NEW_EDU, false)
                }
            ).awaitAll()
        }
    }

    /**
     * Failures are logged and swallowed, so a failed sync does not stop the dashboard request that
     * follows it.
     */
    suspend fun syncProgress() =
        try {
            ApiBuilder.gateService.syncEduProgress()
        } catch (ex: Exception) {
            Timber.d(ex)
        }

    // The courses label and the empty-courses card both open the courses list.
    override fun openActiveCourses() = (navigationPresenter as BaseActivity).navigator.showCourses()

    override fun openCoursesCategories() = openActiveCourses()

    override fun onSelectCourse(uuid: String, isContinue: Boolean) {
        // The title comes from the course in tabs with the same uuid. With no match, the course
        // opens with an empty title instead of failing.
        val title = tabs.firstOrNull { it.uuid == uuid }?.title.orEmpty()
        (navigationPresenter as BaseActivity).navigator.showCourse(uuid, title)
    }

    /**
     * Each call builds a new fragment with its own WebinarsPresenterImpl, created with false.
     */
    override fun openWebinars() = navigationPresenter.showFragment(WebinarsFragment().also { it.setPresenter(WebinarsPresenterImpl(false)) })

    override fun openGuides() = navigationPresenter.showScreenFaq()
}
