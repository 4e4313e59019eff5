/*
 * Backs a settings screen. setInteractive reads the flags and radius from DataStore into this
 * presenter's fields, pushes them to the view through updateData, and builds the server list from
 * the servers.properties asset. Each setup method writes one value to DataStore in a launch that
 * shows no progress. None of them changes the matching field, so the fields and the option getters
 * keep the values from the last setInteractive until it runs again. The other methods clear stored
 * history, send a test request, reset the feedback prompt, open content in the view, or apply a
 * server variant through a separate two-argument updateConfigs.
 */
package com.alvatra.presenters.impl

import com.alvatra.ApiBuilder
import com.alvatra.BaseApp
import com.alvatra.DataStore
import com.alvatra.DatabaseBuilder
import com.alvatra.ExpertApp
import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.arch.views.impl.utils.getTokenResult
import com.alvatra.models.contract.data.ServerConfigVariant
import com.alvatra.models.contract.data.gate.body.ContentBody
import com.alvatra.models.contract.data.screenhelper.ProgressType
import com.alvatra.presenters.contract.SystemSettingsPresenter
import com.alvatra.views.contract.SystemSettingsView
import com.alvatra.views.impl.fragments.SystemSettingsFragment
import com.google.firebase.messaging.FirebaseMessaging
import java.util.LinkedHashMap
import java.util.Properties
import unnamed.DispatchingLambda2

class SystemSettingsPresenterImpl : BasePresenterImpl<SystemSettingsView>(), SystemSettingsPresenter {

    var employeeHasAccess: Boolean = false
    var reportInWebView: Boolean = false
    var paymentProviderDebug: Boolean = false
    var showReferral = false
    var composeEnabled = false
    var googleMap = false
    /**
     * Starts at 0 and keeps its previous value whenever DataStore.getRadius returns null.
     */
    var radius = 0
    var showcase = false

    /** Set by MainActivity when the screen is opened on its own. */
    var isStandalone = false
    var showLanguage = false
    var showRegion = false
    var requestCode = 0

    // The settings under the names of the compiled showData (unnamed/SwitchLambda 10): the six
    // switches in the order of SystemSettingsFragment's listeners, the radius field and the map.
    val firstOption get() = paymentProviderDebug
    val secondOption get() = composeEnabled
    val thirdOption get() = showcase
    val fourthOption get() = employeeHasAccess
    val fifthOption get() = showReferral
    val sixthOption get() = reportInWebView
    val editableValue get() = radius
    val useGoogleMaps get() = googleMap

    override fun setInteractive(interactive: Boolean) {

        BaseApp.getInstance()
        val assetManager = ExpertApp.getInstance().assets
        // This runs outside launch, so an IOException from a missing asset leaves setInteractive
        // itself rather than reaching onError.
        val inputStream = assetManager.open("servers.properties")

        // use closes the stream even when load throws.
        val props = inputStream.use { Properties().apply { load(it) } }

        // Each server is named by its keys' prefix: "<name>.gateUrl" and "<name>.partnerUrl".
        // Only names with the "content_server" prefix pass; the map is ordered by name.
        val servers = props.keys
            .asSequence()
            .map(Any::toString)
            .filter { it.startsWith("content_server") }
            .map { it.substringBefore('.') }
            .distinct()
            .sorted()
            .map { DispatchingLambda2(2, props).invoke(it) as Pair<String, ServerConfigVariant> }
            .toMap()
        // The copy keeps the sorted order. For keys content_server_b.gateUrl,
        // content_server_a.gateUrl and content_server_a.partnerUrl, the names are
        // content_server_a, then content_server_b. Each name is passed once to DispatchingLambda2,
        // and the result is cast to a name-to-variant pair. A key without a dot keeps its whole
        // text as the name.
        val serverList = LinkedHashMap(servers)

        BaseApp.getInstance()
        BaseApp.getInstance()
        // The local copy gives both lambdas the same view instance. The cast on the next line
        // throws ClassCastException if the view is not a SystemSettingsFragment.
        val view = view
        BaseApp.getInstance()
        (view as SystemSettingsFragment).binding.tvVersion.text = "v: R4.33.0.716)"

        // The server list reaches the view once the settings below have loaded.
        launch(
            onError = { view.setServers(serverList) },
            block = {

                val firebaseToken = try {
                    // Any Exception from the token lookup is absorbed, so the DataStore reads
                    // below still run.
                    FirebaseMessaging.getInstance().getTokenResult()
                } catch (e: Exception) {
                    "NONE" // Запасной вариант
                }

                composeEnabled = DataStore.isComposeEnabled()
                googleMap = DataStore.isGoogleMap()
                radius = DataStore.getRadius() ?: radius
                showcase = DataStore.isShowCase()

                showReferral = DataStore.isShowReferral()
                employeeHasAccess = DataStore.isEmployeeHasAccess()
                paymentProviderDebug = DataStore.isPaymentProviderDebug()
                reportInWebView = DataStore.isReportInWebView()

                with(view) {
                    // This is called only after all eight reads, so the view gets one set of
                    // values from the same pass.
                    updateData(
                        firebaseToken = firebaseToken,
                        showReferral = showReferral,
                        reportInWebView = reportInWebView,
                        employeeHasAccess = employeeHasAccess,
                        paymentProviderDebug = paymentProviderDebug,
                        composeEnabled = composeEnabled,
                        googleMap = googleMap,
                        radius = radius,
                        showcase = showcase
                    )
                }

            }
        )

    }

    /**
     * Stores only; composeEnabled and secondOption keep their old value until setInteractive
     * reloads.
     */
    fun setupComposeEnable(enabled: Boolean) {
        launch(progressType = ProgressType.NO_PROGRESS) {
            DataStore.setComposeEnabled(enabled)
        }
    }

    fun setupGoogleMap(enabled: Boolean) {
        launch(progressType = ProgressType.NO_PROGRESS) {
            DataStore.setGoogleMap(enabled)
        }
    }

    /**
     * The parameter shadows the field, so the field radius is not updated here.
     */
    fun setupRadius(radius: Int) {
        launch(progressType = ProgressType.NO_PROGRESS) {
            DataStore.setRadius(radius)
        }
    }

    fun setupShowcase(enabled: Boolean) {
        launch(progressType = ProgressType.NO_PROGRESS) {
            DataStore.setShowCase(enabled)
        }
    }

    fun setupShowReferral(enabled: Boolean) {
        launch(progressType = ProgressType.NO_PROGRESS) {
            DataStore.setIsShowReferral(enabled)
        }
    }

    fun setupEmployeeHasAccess(enabled: Boolean) {
        launch(progressType = ProgressType.NO_PROGRESS) {
            DataStore.setEmployeeHasAccess(enabled)
        }
    }

    fun setupPaymentProviderDebug(enabled: Boolean) {
        launch(progressType = ProgressType.NO_PROGRESS) {
            DataStore.setPaymentProviderDebug(enabled)
        }
    }

    fun setupReportInWebView(enabled: Boolean) {
        launch(progressType = ProgressType.NO_PROGRESS) {
            DataStore.setReportInWebView(enabled)
            // Enabling also sets the first-time flag; disabling leaves that flag as it was.
            if (enabled) DataStore.setFirstTimeReportInWebView(true)
        }
    }

    /**
     * The gate and partner URLs of the variant are stored and applied (see UpdateConfigs.kt).
     * The screen closes after a successful write; on errors it stays open.
     */
    fun updateConfigs(variant: ServerConfigVariant) {
        // The two-argument call inside the block resolves to a different function, not back to
        // this one-argument method.
        launch(
            progressType = ProgressType.EXTERNAL_PROGRESS,
            onError = { navigationPresenter.back() },
            block = {
                updateConfigs(this@SystemSettingsPresenterImpl, variant)
            }
        )
    }

    fun clearCaseHistory() {
        launch(progressType = ProgressType.NO_PROGRESS) {
            DataStore.clearShowCaseHistory()
        }
    }

    /**
     * Stories history is cleared through the database service, while showcase history is cleared
     * through DataStore.
     */
    fun clearStoriesHistory() {
        launch(progressType = ProgressType.NO_PROGRESS) {
            DatabaseBuilder.getDatabaseService().clearStoriesHistory()
        }
    }

    fun crashNonFatal() {
        launch {
            // The body is built from fixed literals, and the call's result is not used.
            ApiBuilder.gateService.testError(ContentBody("locale1", "baseStore1", "user1", "code1"))
        }
    }

    fun openContent(content: String) {
        // Blank input is ignored.
        if (content.isBlank()) return
        // Whitespace-only text counts as blank, so it never reaches the view.
        view.openContent(content)
    }

    fun resetFeedbackAlertShown() {
        // The full package name is needed here because an unqualified call would resolve to this
        // member first and call itself.
        launch(progressType = ProgressType.NO_PROGRESS) {
            // The feedback prompt counts as neither shown nor rated (ResetFeedbackAlertShown.kt).
            com.alvatra.presenters.impl.resetFeedbackAlertShown()
        }
    }
}
