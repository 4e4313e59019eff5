/*
 * Runs a course's lesson screen: it loads the lesson named by lessonUuid, binds it to the view,
 * moves the current marker across the helper list when the user taps or advances, and reports
 * playback progress. lessonUuid, currentLesson and the helpers' isCurrent flags are shared across
 * methods. A switch runs selectHelper to move the flags and lessonUuid, then changeLesson, which
 * posts the old lesson's progress and fetches the new one in parallel, and finally openLesson to
 * replace currentLesson.
 */
package com.alvatra.presenters.impl

import android.net.Uri
import androidx.core.os.bundleOf
import com.alvatra.arch.views.impl.utils.IntentUtils
import com.alvatra.models.contract.data.gate.education.Attachment
import com.alvatra.views.impl.fragments.LessonFragment
import com.alvatra.views.impl.fragments.PDFEduFragment
import unnamed.CompleteCourseAction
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
    val course: Course,
    var lessonUuid: String,
    val helpers: ArrayList<LessonHelper>
) : BasePresenterImpl<LessonView>(),
    LessonPresenter {

    var currentLesson: Lesson? = null

    /**
     * True until the first interactive open, so only that open passes bindData as true; later
     * opens pass false.
     */
    var initialized = true

    override fun setInteractive(interactive: Boolean) {
        (navigationPresenter as BaseActivity).setToastVisible(false)
        // Looked up before the request so the title shows at once and the last-lesson flag is
        // known when the result arrives.
        val helper = helpers.find { it.uuid == lessonUuid }
        helper?.lesson?.let { showLessonTitle(it) }
        if (interactive) {
            // Opens the fetched lesson; whether it is the last one comes from the helper found
            // before the request.
            launch(onError = { lesson ->
                openLesson(lesson as Lesson, helper?.lesson?.isLastLesson ?: false, true, initialized)
                initialized = false
            }) {
                ApiBuilder.gateService.getEduLesson(lessonUuid)
            }
        } else {
            view.bindLesson(false)
        }
    }

    fun showLessonTitle(lesson: Lesson) {
        val title = String.format(getString(R.string.title_module_lesson), lesson.moduleOrder, lesson.order)
        (view as LessonFragment).binding.title.text = title
    }

    fun showCertificate() {
        navigationPresenter.setProgressVisible(true)
        // The certificate opens for download (CompleteCourseAction kind 0).
        launch(ProgressType.NO_PROGRESS, {
            navigationPresenter.setProgressVisible(false)
            CompleteCourseAction(this, 0).invoke(it)
        }) {
            ApiBuilder.gateService.getEduCourseCertificate(course.uuid)
        }
    }

    fun changeLesson(lesson: Lesson, lastLesson: Boolean) {
        // Both jobs start here, before launch, so buildProgressHelper still reads the lesson being
        // left, not the one about to open.
        val calls = mutableListOf<Deferred<Any?>>()

        calls.add(async { ApiBuilder.gateService.getEduLesson(lessonUuid) })
        buildProgressHelper()?.let { helper ->
            calls.add(async { ApiBuilder.gateService.updateEduLessonProgress(helper.uuid, helper.position, helper.status) })
        }

        // changePrevious is false because selectHelper has already moved the isCurrent flags.
        launch(ProgressType.EXTERNAL_PROGRESS, { _ ->
            openLesson(lesson, lastLesson, false, true)
        }) {
            calls.awaitAll()
        }
    }

    /**
     * Returns null when nothing needs reporting. For example, with innerLastPositionSec 120 and
     * lastPositionSec 90 it reports 120; with both at 90 it returns null unless a local completion
     * has to be reported.
     */
    fun buildProgressHelper(): ProgressHelper? {
        val lesson = currentLesson ?: return null
        // A lesson with zero real duration never reports progress.
        if (lesson.realDuration == 0L) {
            return null
        }
        // With no progress object, position is 0 and positionUnchanged is false (0 is compared
        // with null), so a report is still built.
        val position = lesson.progress?.innerLastPositionSec ?: 0L
        val innerCompleted = lesson.progress?.isCompleted == true
        val positionUnchanged = position == lesson.progress?.lastPositionSec
        // Completed locally but not yet reported as completed
        val correction = !innerCompleted && lesson.isLocalComplete
        if (correction) {
            lesson.progress = lesson.progress?.copy(EducationProgress.COMPLETED.value)
        }
        if (!correction && positionUnchanged) {
            return null
        }
        return ProgressHelper(lesson.uuid, position, lesson.progress?.status ?: EducationProgress.IN_PROGRESS.value)
    }

    /**
     * Scans forward from index i, skipping helpers that are not lessons. For example, if index 1
     * is not a lesson and index 2 is, findNextLesson(1) returns index 2. It returns null once i
     * reaches helpers.size; callers pass a valid index plus one.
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

    fun openLesson(lesson: Lesson, lastLesson: Boolean, changePrevious: Boolean, bindData: Boolean) {
        currentLesson = lesson
        lesson.isLastLesson = lastLesson
        if (changePrevious) {
            // Clears the first lesson helper flagged current, then flags the helper whose uuid
            // matches lessonUuid.
            helpers.find { it.isLesson && it.isCurrent }?.isCurrent = false
            helpers.find { it.uuid == lessonUuid }?.isCurrent = true
        }
        view.bindLesson(bindData)
        GAEvents.getFirebase().logEvent("EduOpenLesson", bundleOf())
        AppMetrica.reportEvent("EduOpenLesson")
    }

    fun onEndedLast() {
        // The lesson counts as completed and the course-completed alert opens (kind 1).
        launch(ProgressType.EXTERNAL_PROGRESS, { CompleteCourseAction(this, 1).invoke(it) }) {
            // Progress is posted only while the lesson is in progress. The course fetch runs after
            // it in the same block, and its result goes to the completion callback.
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

    /** The next lesson becomes current and opens, unlocked. */
    fun openNextLesson() {
        // Stops silently if lessonUuid matches no helper or no later lesson exists.
        val current = helpers.find { it.uuid == lessonUuid } ?: return
        val oldIndex = helpers.indexOf(current)
        val next = findNextLesson(oldIndex + 1) ?: return
        selectHelper(next, oldIndex)
    }

    /** A tapped lesson becomes current and opens; the current one again changes nothing. */
    fun selectLesson(helper: LessonHelper) {
        val current = helpers.firstOrNull { it.isCurrent }
        if (current?.uuid == helper.lesson?.uuid) return
        // With no current helper the old index is -1, and that value is passed on to
        // refreshLessonItems.
        selectHelper(helper, current?.let { helpers.indexOf(it) } ?: -1)
    }

    private fun selectHelper(helper: LessonHelper, oldIndex: Int) {
        // Helpers without a lesson are ignored, and no flag changes.
        val lesson = helper.lesson ?: return
        helpers.forEach { it.isCurrent = false }
        helper.isCurrent = true
        lesson.isBlocked = false
        (view as LessonFragment).refreshLessonItems(oldIndex, helpers.indexOf(helper))
        // Updated before changeLesson, whose fetch reads lessonUuid.
        lessonUuid = lesson.uuid
        showLessonTitle(lesson)
        changeLesson(lesson, lesson.isLastLesson)
    }

    /** A PDF opens in the viewer, an upload is downloaded, anything else opens as a link. */
    fun openAttachment(attachment: Attachment) {
        when {
            // The PDF check comes first, so a PDF upload opens in the viewer rather than being
            // downloaded.
            attachment.isPdfMime -> navigationPresenter.showFragment(
                PDFEduFragment().also { it.setPresenter(PDFEduPresenterImpl(attachment.publicUrl, attachment.title, false)) }
            )
            attachment.isUpload -> navigationPresenter.load(Uri.parse(attachment.publicUrl), attachment.fileName, "DOWNLOADED_ATTACHMENT")
            else -> IntentUtils.openCustomTab(attachment.publicUrl)
        }
    }

    /** The position was handed to the background worker, so it counts as reported. */
    fun pause() {
        // Once lastPositionSec equals innerLastPositionSec, buildProgressHelper returns null for
        // this position unless a completion correction applies.
        currentLesson?.let { it.progress = it.progress?.let { p -> p.copy(lastPositionSec = p.innerLastPositionSec) } }
    }
}
