/*
 * Reads the push tokens, installation id, stored base URLs and presenter flags concurrently, then
 * returns them as one list once every read finishes. The first five results are values. The last
 * eight are Unit, because those blocks only assign fields on the presenter as a side effect.
 */
package com.alvatra.presenters.impl

import com.alvatra.DataStore
import com.alvatra.arch.views.impl.utils.getInstallIdResult
import com.alvatra.arch.views.impl.utils.getTokenResult
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.FirebaseApp
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.installations.FirebaseInstallationsApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * Result positions follow the order of the async blocks, so reordering them changes which index
 * holds which value. Only the two Firebase reads catch exceptions; a failure in any DataStore read
 * makes awaitAll throw. A null stored radius keeps the presenter's current value.
 */
private suspend fun CoroutineScope.loadData(
        presenter: SystemSettingsPresenterImpl
): List<Any?> =
        listOf(
                async {
                    // Without a token the settings still load and show "NONE".
                    try {
                        FirebaseMessaging.getInstance().getTokenResult()
                    } catch (e: Exception) {
                        "NONE"
                    }
                },
                async {
                    try {
                        // A missing default app or a failed cast is caught below and returned as
                        // an "ERROR: " string instead of an id.
                        val installations = FirebaseApp.getInstance()
                                .get(FirebaseInstallationsApi::class.java) as FirebaseInstallations
                        installations.getInstallIdResult()
                    } catch (e: Exception) {
                        "ERROR: " + e.message
                    }
                },
                async { DataStore.instance.getHuaweiPushToken() },
                async { DataStore.instance.getGateBaseUrl() },
                async { DataStore.instance.getPartnerBaseUrl() },
                async { presenter.employeeHasAccess = DataStore.instance.isEmployeeHasAccess() },
                async { presenter.reportInWebView = DataStore.instance.isReportInWebView() },
                async { presenter.showReferral = DataStore.instance.isShowReferral() },
                async { presenter.paymentProviderDebug = DataStore.instance.isPaymentProviderDebug() },
                async { presenter.composeEnabled = DataStore.instance.isComposeEnabled() },
                async { presenter.googleMap = DataStore.instance.isGoogleMap() },
                async { presenter.radius = DataStore.instance.getRadius() ?: presenter.radius },
                async { presenter.showcase = DataStore.instance.isShowCase() }
        ).awaitAll()
