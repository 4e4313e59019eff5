/*
 * Loads the settings form for one report, shows its description and form fields, and turns the
 * filled-in form into a report URL. setInteractive fetches the settings by the report's id and
 * stores them in settings. seeReport reads that field and returns early until it is set, so it
 * depends on the load having finished. The URL then opens either in an in-app web view or through
 * an external ACTION_VIEW intent, chosen by a stored preference.
 */
package com.alvatra.presenters.impl

import android.content.Intent
import androidx.core.net.toUri
import com.alvatra.ApiBuilder
import com.alvatra.DataStore
import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.arch.views.impl.fragments.BaseFragment
import com.alvatra.models.contract.data.gate.ReportSettings
import com.alvatra.models.contract.data.gate.ReportShort
import com.alvatra.models.contract.data.gate.ReportUrl
import com.alvatra.models.contract.data.gate.body.ReportBody
import com.alvatra.models.contract.data.gate.body.ReportParam
import com.alvatra.models.contract.data.screenhelper.ProgressType
import com.alvatra.presenters.contract.ReportSettingsPresenter
import com.alvatra.views.contract.ReportSettingsView
import kotlinx.coroutines.async
import com.alvatra.views.impl.fragments.ReportSettingsFragment

class ReportSettingsPresenterImpl(val report: ReportShort) : BasePresenterImpl<ReportSettingsView>(), ReportSettingsPresenter {
    /**
     * Null until the details request has been handled, and the callback also stores a null cast
     * result here; in that case the description stays hidden and the form list passed on is null.
     */
    var settings: ReportSettings? = null

    override fun setInteractive(interactive: Boolean) {
        (view as BaseFragment<*>).baseActivity!!.setToastVisible(false)
        if (interactive) {
            launch(onError = {
                settings = it as ReportSettings?
                (view as ReportSettingsFragment).apply {
                    descriptionAdapter.description = settings?.description.orEmpty()
                    // Null settings or a null description evaluate to false here, so the
                    // description row shows only for real non-blank text.
                    descriptionAdapter.setVisible(settings?.description?.isNotBlank() == true)
                    reportAdapter.submitListWithCallback(settings?.form)
                }
            }) {
                ApiBuilder.gateService.getReportDetails(id = report.id)
            }
        }
    }

    fun seeReport() {
        val settings = this.settings ?: return
        val params = ArrayList<ReportParam>().apply {
            // Only fields whose current value has a non-blank id become parameters; for example,
            // three fields where one has no value and one has an id of spaces yield a single
            // ReportParam.
            for (formParam in settings.form) {
                formParam.currentValue?.id?.let {
                    if (!it.isBlank()) {
                        add(ReportParam(name = formParam.param, value = it))
                    }
                }
            }
        }

        val activity = (view as BaseFragment<*>).baseActivity!!
        activity.setProgressVisible(true, true)
        // Set by the second async block and read in the callback once both awaits have returned.
        var isInHtml = false
        launch(ProgressType.NO_PROGRESS, {
            // Index 0 is the getReportUrl result, because map keeps the order of the requests.
            val reportUrl = (it as List<*>)[0] as ReportUrl
            val currentActivity = (view as BaseFragment<*>).baseActivity!!
            currentActivity.setProgressVisible(false)
            // True means the stored preference asks for the in-app web view; otherwise the URL
            // goes to whatever app handles ACTION_VIEW.
            if (isInHtml) {
                currentActivity.showScreenWebViewStack(reportUrl.url)
            } else {
                currentActivity.startActivity(Intent(Intent.ACTION_VIEW, reportUrl.url.toUri()))
            }
        }) {
            // both requests run concurrently; their results are awaited in order
            val reportUrlRequest = async { ApiBuilder.gateService.getReportUrl(ReportBody(settings.id, params)) }
            val inHtmlRequest = async { isInHtml = DataStore.instance.isReportInWebView() }
            // The resulting list is [ReportUrl, Unit], because the second block only assigns
            // isInHtml, and the callback reads just index 0.
            listOf(reportUrlRequest, inHtmlRequest).map {
                it.await()
            }
        }
    }

    /**
     * Clears the toast before the description sheet opens (ActionDispatcher 16).
     */
    fun prepareNavigation() = navigationPresenter.dismissToast()
}
