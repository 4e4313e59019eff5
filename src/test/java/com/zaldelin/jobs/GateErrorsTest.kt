/*
 * Checks how the gate client turns failed answers into the program's exceptions and how its
 * captcha is passed. failure() has the server answer testError with a given HTTP code and returns
 * the exception thrown, or null. The captcha test switches on the flag of the gate StartRunner
 * shares, launches the program through Host, keeps the captcha up after a failed sub-resource,
 * solves it and checks that a home page with products follows. The finally block switches the flag
 * off again for the later tests.
 */
package com.zaldelin.jobs

import android.net.Uri
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.alvatra.ApiBuilder
import com.alvatra.models.contract.data.exceptoin.AntiBotException
import com.alvatra.models.contract.data.exceptoin.ApiErrorException
import com.alvatra.models.contract.data.exceptoin.MaintenanceException
import com.alvatra.models.contract.data.exceptoin.QueueException
import com.alvatra.models.contract.data.gate.body.ContentBody
import app.captcha.CaptchaDialog
import com.zaldelin.start.Host
import com.zaldelin.start.StartRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** How the program's gate client turns the server's failures into the errors its screens handle, and passes its captcha. */
@RunWith(StartRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class GateErrorsTest {
    /** The failure of the program's own error check (system settings), answered with the given HTTP code. */
    private suspend fun failure(code: Int) =
        runCatching { ApiBuilder.gateService.testError(ContentBody("ru", "ru", null, "$code")) }.exceptionOrNull()

    @Test
    fun serverFailuresBecomeTheProgramsErrors() = job {
        assertTrue(failure(503) is MaintenanceException)
        // Each call is its own request: gateErrorCode yields AntiBotException with the client's
        // address, 555 a QueueException with the place as text, and 500 and 404 keep their code in
        // ApiErrorException; a wrong type fails on the cast.
        assertEquals("127.0.0.1", (failure(ApiBuilder.gateErrorCode) as AntiBotException).ip)
        assertEquals("12", (failure(555) as QueueException).beforeMe)
        assertEquals(500, (failure(500) as ApiErrorException).responseCode)
        assertEquals(404, (failure(404) as ApiErrorException).responseCode)
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp-xhdpi")
    fun aCaptchaIsShownOverTheScreenAndTheCallsGoOnOnceItIsSolved() {
        StartRunner.gate.data.captcha = true
        try {
            val host = Host()
            host.launch()
            val captcha = ShadowDialog.getLatestDialog()
            assertTrue("No captcha shows: $captcha", captcha is CaptchaDialog && captcha.isShowing)
            // The page's icon, which the web view fails to fetch, leaves the captcha to be solved
            val web = captcha!!.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as WebView
            // The error is for a favicon and not for the main frame, the case the dialog must tell
            // apart from a failed page.
            shadowOf(web).webViewClient.onReceivedError(web, object : WebResourceRequest {
                override fun getUrl() = Uri.parse(shadowOf(web).lastLoadedUrl).buildUpon().path("/favicon.ico").build()
                override fun isForMainFrame() = false
                override fun isRedirect() = false
                override fun hasGesture() = false
                override fun getMethod() = "GET"
                override fun getRequestHeaders() = emptyMap<String, String>()
            }, object : WebResourceError() {
                override fun getErrorCode() = WebViewClient.ERROR_FILE_NOT_FOUND
                override fun getDescription() = "net::ERR_FILE_NOT_FOUND"
            })
            host.act("wait")
            assertTrue("A failed image closed the captcha", captcha.isShowing)
            host.act("tap Я не робот")
            // The tap on its text solves the captcha, and the dialog must then be closed.
            assertFalse(captcha.isShowing)
            host.act("tap #start_app")
            host.act("back")
            // tv_name_short is a product's short name on the home page, so any one of them shows
            // the calls went on.
            assertTrue("The home page shows no product", host.items().any { it.id == "tv_name_short" })
        } finally {
            StartRunner.gate.data.captcha = false
        }
    }
}
