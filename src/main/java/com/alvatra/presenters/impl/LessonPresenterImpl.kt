package com.alvatra.presenters.impl

import androidx.core.os.bundleOf
import com.alvatra.ApiBuilder
import com.alvatra.GAEvents
import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.arch.views.impl.activities.BaseActivity
import com.alvatra.models.contract.data.gate.education.Course
import com.alvatra.models.contract.data.gate.education.EducationProgress
import com.alvatra.models.contract.data.gate.education.Lesson
import com.alvatra.models.contract.data.gate.education.screenhelper.LessonHelper
import com.alvatra.models.contract.data.gate.education.screenhelper.ProgressHelper
import com.alvatra.models.contract.data.screenhelper.ProgressType
import com.alvatra.presenters.contract.LessonPresenter
import com.alvatra.views.contract.LessonView
import com.zaldelin.R
import io.appmetrica.analytics.AppMetrica
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class LessonPresenterImpl(
    private val course: Course,
    private var lessonUuid: String,
    private val helpers: ArrayList<LessonHelper>
) : BasePresenterImpl<LessonView>(),
    LessonPresenter {

    private var currentLesson: Lesson? = null

    /**
     * True only until the first interactive load finishes, so only that open binds the lesson
     * data.
     */
    private var initialized = true

    override fun setInteractive(interactive: Boolean) {
        (navigationPresenter as BaseActivity).setToastVisible(false)
        val helper = helpers.find { it.uuid == lessonUuid }
        helper?.lesson?.let { showLessonTitle(it) }
        if (interactive) {
            // Uses the helper found before the request; if none matches lessonUuid, no lesson is
            // opened.
            launch(onError = { _ ->
                openLesson(helper?.lesson ?: return@launch, !helper.hasNext(), true, initialized)
                initialized = false
            }) {
                ApiBuilder.gateService.getEduLesson(lessonUuid)
            }
        } else {
            view.bindLesson(false)
        }
    }

    private fun showLessonTitle(lesson: Lesson) {
        val title = String.format(getString(R.string.title_module_lesson), lesson.moduleOrder, lesson.order)
        view.binding.title.text = title
    }

    fun showCertificate() {
        navigationPresenter.setLoading(true)
        launch(ProgressType.NO_PROGRESS, { _ ->
            navigationPresenter.setLoading(false)
            view.showCertificate()
        }) {
            ApiBuilder.gateService.getEduCourseCertificate(course.uuid)
        }
    }

    fun changeLessonCalls(lesson: Lesson, lastLesson: Boolean) {
        val calls = mutableListOf<Deferred<Any?>>()

        // The lesson fetch and the progress update run concurrently; the lesson opens only after
        // both finish.
        calls.add(async { ApiBuilder.gateService.getEduLesson(lessonUuid) })
        buildProgressHelper()?.let { helper ->
            calls.add(async { ApiBuilder.gateService.updateEduLessonProgress(helper.uuid, helper.position, helper.status) })
        }

        launch(ProgressType.EXTERNAL_PROGRESS, { _ ->
            openLesson(lesson, lastLesson, false, true)
        }) {
            calls.awaitAll()
        }
    }

    fun buildProgressHelper(): ProgressHelper? {
        val lesson = currentLesson ?: return null
        // A lesson with zero duration never reports progress.
        if (lesson.realDuration == 0L) {
            return null
        }
        val position = lesson.progress?.innerLastPositionSec ?: 0L
        val innerCompleted = lesson.progress?.isCompleted == true
        // Position equal to the last reported one means there is nothing new to send, unless the
        // correction below applies.
        val overtime = position == lesson.progress?.lastPositionSec
        // Completed locally but not yet reported as completed
        val correction = !innerCompleted && lesson.isLocalComplete
        // Marks progress completed locally first, so the status sent is completed and not the
        // stale server value.
        if (correction) {
            lesson.progress = lesson.progress?.copy(EducationProgress.COMPLETED.value)
        }
        if (!correction && overtime) {
            return null
        }
        return ProgressHelper(lesson.uuid, position, lesson.progress?.status ?: EducationProgress.IN_PROGRESS.value)
    }

    /**
     * Skips helpers that are not lessons; returns null once index i reaches the end of helpers.
     */
    fun findNextLesson(i: Int): LessonHelper? {
        if (i == helpers.size) {
            return null
        }
        val next = helpers.getOrNull(i)
        return if (next != null && next.isLesson) {
            next
        } else {
            findNextLesson(i + 1)
        }
    }

    private fun openLesson(lesson: Lesson, lastLesson: Boolean, changePrevious: Boolean, bindData: Boolean) {
        currentLesson = lesson
        lesson.lastLesson = lastLesson
        if (changePrevious) {
            // Clears the old current lesson before marking the new one, so only one stays current.
            // If both are the same lesson, it ends up current.
            helpers.find { it.isLesson && it.isCurrent }?.isCurrent = false
            helpers.find { it.uuid == lessonUuid }?.isCurrent = true
        }
        view.bindLesson(bindData)
        GAEvents.tracker().logEvent(bundleOf(), "EduOpenLesson")
        AppMetrica.reportEvent("EduOpenLesson")
    }

    fun onEndedLast() {
        launch(ProgressType.EXTERNAL_PROGRESS, { _ ->
            view.showCompleteCourse()
        }) {
            currentLesson?.let { lesson ->
                if (lesson.progress?.isInProgress == true) {
                    buildProgressHelper()?.let { helper ->
                        ApiBuilder.gateService.updateEduLessonProgress(helper.uuid, helper.position, helper.status)
                    }
                }
            }
            ApiBuilder.gateService.getEduCourse(course.uuid)
        }
    }
}
