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

    /**
     * These fields hold the values read in loadData; the setup methods write DataStore only and
     * never refresh them.
     */
    private var employeeHasAccess: Boolean = false
    private var reportInWebView: Boolean = false
    private var paymentProviderDebug: Boolean = false
    private var showReferral = false
    private var composeEnabled = false
    private var googleMap = false
    private var radius = 0
    private var showcase = false

    override fun setInteractive(interactive: Boolean) {

        BaseApp.getInstance()
        val assetManager = ExpertApp.getInstance().assets
        val inputStream = assetManager.open("servers.properties")

        // use closes the asset stream even if load throws.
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
        // The LinkedHashMap copy keeps the sorted order for the server list.
        val serverList = LinkedHashMap(servers)

        BaseApp.getInstance()
        BaseApp.getInstance()
        val view = view
        BaseApp.getInstance()
        (view as SystemSettingsFragment).binding.tvVersion.text = "v: R4.33.0.716)"

        // The server list reaches the view once the settings below have loaded.
        launch(
            onError = { view.setServers(serverList) },
            block = {

                val firebaseToken = try {
                    // A token failure falls back to "NONE" so the remaining settings still load
                    // and display.
                    getTokenResult(FirebaseMessaging.getInstance())
                } catch (e: Exception) {
                    "NONE" // Запасной вариант
                }

                composeEnabled = DataStore.isComposeEnabled()
                googleMap = DataStore.isGoogleMap()
                radius = DataStore.getRadius()
                showcase = DataStore.isShowCase()

                showReferral = DataStore.isShowReferral()
                employeeHasAccess = DataStore.isEmployeeHasAccess()
                paymentProviderDebug = DataStore.isPaymentProviderDebug()
                reportInWebView = DataStore.isReportInWebView()

                with(view) {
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
            // The first-time flag is set only when enabling; disabling leaves its stored value
            // unchanged.
            if (enabled) DataStore.setFirstTimeReportInWebView(true)
        }
    }

    /**
     * Only currentVariant is replaced in the persisted config. The presenter closes after a
     * successful write; errors are ignored and it stays open.
     */
    fun updateConfigs(variant: ServerConfigVariant) {
        launch(
            progressType = ProgressType.EXTERNAL_PROGRESS,
            onError = { },
            block = {
                val persistServerConfig = DataStore.persistServerConfig
                val copy = persistServerConfig.copy(currentVariant = variant)
                DataStore.persistServerConfig = copy
                closePresenter()
            }
        )
    }

    fun clearCaseHistory() {
        launch(progressType = ProgressType.NO_PROGRESS) {
            DataStore.clearShowCaseHistory()
        }
    }

    fun clearStoriesHistory() {
        launch(progressType = ProgressType.NO_PROGRESS) {
            DatabaseBuilder.getDatabaseService().clearStoriesHistory()
        }
    }

    /**
     * Sends fixed placeholder values, and failures go through the default launch error handling.
     */
    fun crashNonFatal() {
        launch {
            ApiBuilder.gateService.testError(ContentBody("locale1", "baseStore1", "user1", "code1"))
        }
    }

    fun openContent(content: String) {
        // Blank input is ignored, so no empty reportUrl is ever persisted.
        if (content.isBlank()) return
        // The view opens the content directly only when persisting the reportUrl fails.
        launch(
            progressType = ProgressType.EXTERNAL_PROGRESS,
            onError = { view.openContent(content) },
            block = {
                val persistServerConfig = DataStore.persistServerConfig
                val copy = persistServerConfig.copy(reportUrl = content)
                DataStore.persistServerConfig = copy
            }
        )
    }

    fun resetFeedbackAlertShown() {
        launch(progressType = ProgressType.NO_PROGRESS) {
            DataStore.showView(equals = true)
        }
    }
}
