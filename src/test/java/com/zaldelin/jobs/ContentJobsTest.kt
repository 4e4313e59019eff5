package com.zaldelin.jobs

import com.alvatra.ApiBuilder
import com.alvatra.DataStore
import com.alvatra.getPeriodsDecorated
import com.alvatra.models.contract.data.gate.Language
import com.alvatra.models.contract.data.gate.education.EducationProgress
import com.alvatra.models.contract.data.gate.education.QuizBodyItem
import com.alvatra.selectLanguage
import com.alvatra.submitQuiz
import com.alvatra.views.impl.activities.MainActivity
import com.alvatra.views.impl.activities.getRemoteConfigs
import com.zaldelin.start.StartRunner
import dev.b3nedikt.restring.Restring
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.ConscryptMode

/** What the start loads (texts and remote configs), education and the business figures. */
@RunWith(StartRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class ContentJobsTest {
    @Test
    fun theStartLoadsTheLocalizationsAndRemoteConfigs() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).get()
        job {
            selectLanguage(Language("en", "English", false, "RU"), true)
            assertEquals(Locale("en"), Restring.locale)
            assertEquals("Catalogue", Restring.stringRepository.strings[Locale("en")]?.get("label_catalog"))
            assertTrue(DataStore.getLocalizationsLastUpdate() > 0)
            assertNull("no update is due for this version", activity.getRemoteConfigs())
            assertEquals(99, DataStore.getMaxProductCount())
            assertTrue(DataStore.isShowPromocode())
        }
    }

    @Test
    fun followsACourseLessonByLesson() = job {
        signIn()
        val service = ApiBuilder.gateService
        service.updateEduLessonProgress("l1", 120, EducationProgress.IN_PROGRESS.value)
        assertTrue(service.getCourses(progress = EducationProgress.IN_PROGRESS.value).items.any { it.uuid == "course-1" })
        service.updateEduLessonProgress("l1", 300, EducationProgress.COMPLETED.value)
        val course = service.getEduCourse("course-1")
        assertEquals(1, course.progress?.completedLessonsCount)
        assertTrue(course.progress!!.isInProgress)
    }

    @Test
    fun takesAQuiz() = job {
        signIn()
        val service = ApiBuilder.gateService
        val attempt = service.loadStartQuiz("quiz-1")
        assertEquals(2, attempt.questions.size)
        val answers = listOf(QuizBodyItem("q1", listOf("q1b")), QuizBodyItem("q2", listOf("q2a", "q2b")))
        val result = submitQuiz(service, "quiz-1", attempt.uuid, answers)
        assertEquals(2, result.correctAnswers)
        assertTrue(result.isPassed)
    }

    @Test
    fun showsTheBusinessFiguresAndKeepsTheCurrentCampaign() = job {
        signIn()
        val business = ApiBuilder.gateService.getBusiness()
        assertTrue(business.mlmData.rate.endsWith("%"))
        val current = ApiBuilder.gateService.getPeriodsDecorated().currentPeriod!!
        assertEquals(business.calendar.currentPeriod?.name, current.name)
        assertEquals(current.name, DataStore.getCurrentCampaign()?.title)
    }
}
