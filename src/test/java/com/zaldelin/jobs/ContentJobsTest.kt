/*
 * Runs the program's gate and storage calls directly, with no screen in between, and checks what
 * they return or store: the start's texts and remote configs, course, webinar and guide progress,
 * business figures and the kept campaign, infographics, medals, the structure, reports and profit.
 * Each test wraps its calls in job(), which resets the stored user and points ApiBuilder at
 * GATE_URL, and most sign the seeded user in first. The widget test alone also turns the main
 * looper itself, between two jobs.
 */
package com.zaldelin.jobs

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.alvatra.ApiBuilder
import com.alvatra.DataStore
import com.alvatra.getPeriodsDecorated
import com.alvatra.models.contract.data.gate.Language
import com.alvatra.models.contract.data.gate.body.ReportBody
import com.alvatra.models.contract.data.gate.body.ReportParam
import com.alvatra.models.contract.data.gate.education.EducationProgress
import com.alvatra.models.contract.data.gate.education.WebinarSort
import com.alvatra.models.contract.data.gate.education.WebinarStatus
import com.alvatra.models.impl.cache.GateCacheManagerImpl
import com.alvatra.selectLanguage
import com.alvatra.setupCampaign
import com.alvatra.views.impl.activities.MainActivity
import com.alvatra.views.impl.activities.getRemoteConfigs
import com.alvatra.views.impl.providers.CampaignWidgetProvider
import com.zaldelin.R
import com.zaldelin.start.StartRunner
import dev.b3nedikt.restring.Restring
import java.util.Locale
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode

/** What the start loads (texts and remote configs), education, the business figures and the campaign widget. */
@RunWith(StartRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class ContentJobsTest {
    @Test
    fun theStartLoadsTheLocalizationsAndRemoteConfigs() {
        // Only built, not created, so its remote configs can be asked for inside the job without
        // the screen starting.
        val activity = Robolectric.buildActivity(MainActivity::class.java).get()
        job {
            // The checks after this read what the selection left in Restring and DataStore: the
            // English texts under their locale and the time of their load.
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
    fun choosingTheLanguageInUseAgainReloadsItsTexts() = job {
        // One hour (3_600_000 ms) back, so any later timestamp shows the texts were loaded again
        // during this test.
        val hourAgo = System.currentTimeMillis() - 3_600_000
        DataStore.setLocalizationsLastUpdate(hourAgo)
        // The stored language itself is chosen, so the reload cannot come from a change of
        // language.
        selectLanguage(DataStore.getLanguage(), true)
        assertTrue("the texts were not loaded again", DataStore.getLocalizationsLastUpdate() > hourAgo)
    }

    @Test
    fun followsACourseLessonByLesson() = job {
        signIn()
        val service = ApiBuilder.gateService
        service.updateEduLessonProgress("l1", 120, EducationProgress.IN_PROGRESS.value)
        assertTrue(service.getCourses(progress = EducationProgress.IN_PROGRESS.value).items.any { it.uuid == "course-1" })
        // Completing l1 at 300 s counts one lesson, yet the course still counts as in progress, so
        // l1 alone does not finish it.
        service.updateEduLessonProgress("l1", 300, EducationProgress.COMPLETED.value)
        val course = service.getEduCourse("course-1")
        assertEquals(1, course.progress?.completedLessonsCount)
        assertTrue(course.progress!!.isInProgress)
    }

    @Test
    fun showsTheBusinessFiguresAndKeepsTheCurrentCampaign() = job {
        signIn()
        val business = ApiBuilder.gateService.getBusiness()
        // toInt drops the fraction, so a rate such as 0.5 would count as 0 and fail.
        assertTrue("a percent figure, which the program marks", business.mlmData.rate.toInt() > 0)
        val current = ApiBuilder.gateService.getPeriodsDecorated().currentPeriod!!
        assertEquals(business.calendar.currentPeriod?.name, current.name)
        // The campaign is read from DataStore after getPeriodsDecorated, with no other step of
        // this test storing it.
        assertEquals(current.name, DataStore.getCurrentCampaign()?.title)
    }

    @Test
    fun thePlacedWidgetShowsTheCurrentPeriodAndATapOpensTheBusiness() {
        // The first job only signs in; its session stays in place for the widget's update, which
        // runs outside any job.
        job { signIn() }
        val app = RuntimeEnvironment.getApplication()
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        // Placed by the launcher, which binds it and has the system send it its first update
        widgets.bindAppWidgetId(1, ComponentName(app, CampaignWidgetProvider::class.java))
        // The update names id 1 only, the id bound above, so the provider updates just that
        // widget.
        app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(app.packageName)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(1)))
        val text = { id: Int -> widgets.getViewFor(1)?.findViewById<TextView>(id)?.text?.toString().orEmpty() }
        val end = System.currentTimeMillis() + 30_000
        // The provider fills the widget after its calls return, so the looper turns every 20 ms
        // until the period shows or 30 s pass; on timeout the checks below fail, not this loop.
        while (text(R.id.period).isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // job() clears the stored user again, hence the second sign-in before the periods are
        // read.
        job {
            signIn()
            val current = ApiBuilder.gateService.getPeriods(null).currentPeriod!!
            assertEquals(current.name, text(R.id.title))
            // The period text is built by setupCampaign, the program's own formatting, so both
            // sides are formatted alike.
            assertEquals(setupCampaign(current).period, text(R.id.period))
        }
        widgets.getViewFor(1).performClick()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, opened.component?.className)
        assertEquals("EXTRA_BUSINESS", opened.getStringExtra("ACTION_WIDGET"))
    }

    @Test
    fun listsUpcomingWebinarsAndKeepsTheRecordsPlace() = job {
        signIn()
        val service = ApiBuilder.gateService
        val upcoming = service.getEduWebinars(1, null, WebinarStatus.UPCOMING.value, WebinarSort.ASC_ORDER.value)
        // The list is compared in order, so web-2 must come before web-3.
        assertEquals(listOf("web-2", "web-3"), upcoming.items.map { it.uuid })
        // single fails unless exactly one archived webinar comes back.
        val record = service.getEduWebinars(1, null, WebinarStatus.ARCHIVED.value, WebinarSort.DESC_ORDER.value).items.single()
        service.updateEduWebinarProgress(record.uuid, 600, EducationProgress.IN_PROGRESS.value)
        assertEquals(600L, service.getEduWebinar(record.uuid).progress?.lastPositionSec)
    }

    @Test
    fun searchesTheGuides() = job {
        signIn()
        // Only guide-2 may match; a missing or an extra result fails.
        assertEquals(listOf("guide-2"), ApiBuilder.gateService.getEduGuides(null, 1, "волос").items.map { it.uuid })
    }

    @Test
    fun makesInfographicsOfAProduct() = job {
        signIn()
        val service = ApiBuilder.gateService
        val item = service.getInfographicItems().categories.first().items.first()
        assertEquals(3, service.generateInfographics(item.code).images.size)
    }

    @Test
    fun anAwardShowsItsMedalImage() = job {
        signIn()
        val service = ApiBuilder.gateService
        val link = service.getInfographicMedal(service.getConsultantAwards().data.first().code).link
        // The award screen loads the medal's link as an image
        val answer = ApiBuilder.buildOkHttpClient(false).newCall(Request.Builder().url(link).build()).execute()
        assertEquals("image/png", answer.use { it.header("Content-Type") })
    }

    @Test
    fun showsTheStructureAndAConsultantsSponsors() = job {
        signIn()
        val service = ApiBuilder.gateService
        val structure = service.getConsStructure("", null, "", "", "", "", "", "", "", "", "", "ASC", 0)
        assertTrue(structure.items.map { it.number }.containsAll(listOf(1000101, 1000102)))
        // The detail call takes the consId, not the number the list was checked by.
        val person = service.getConsStructurePerson(structure.items.first { it.number == 1000102 }.consId)
        assertEquals("Сидоров", person.rcpTitle?.lastName)
        // The parents are compared in order, with the signed-in 1000001 first.
        assertEquals(listOf("1000001", "1000000"), person.parents?.map { it.number })
    }

    @Test
    fun makesAReportForTheChosenPeriod() = job {
        signIn()
        val service = ApiBuilder.gateService
        val report = service.listReports().reports.first { it.name == "Мои заказы" }
        // single requires exactly one field in the report's form.
        val period = service.getReportDetails(report.id).form.single()
        val chosen = period.values.last().id
        val url = service.getReportUrl(ReportBody(report.id, listOf(ReportParam(period.param, chosen)))).url
        // The URL is the failure message, so a mismatch shows what was built.
        assertTrue(url, url.contains("${period.param}=$chosen"))
    }

    @Test
    fun aDigitalPurchaseAddsToMyProfit() = job {
        signIn()
        val service = ApiBuilder.gateService
        // The cast fails unless gateService is a GateCacheManagerImpl; its api gives the profit
        // figure.
        val api = (service as GateCacheManagerImpl).api
        val before = api.getMyProfit().value
        assertTrue(service.createVirtualCart(DataStore.getBaseStore(), "10014", "", "", 1).success)
        // The rise is checked, not the total, so profit left by earlier tests does not matter.
        assertTrue(api.getMyProfit().value - before >= 500.0)
    }
}
