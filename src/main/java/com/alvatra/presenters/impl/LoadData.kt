package com.alvatra.presenters.impl

import com.alvatra.DataStore
import com.alvatra.arch.views.impl.utils.getInstallIdResult
import com.google.firebase.FirebaseApp
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.installations.FirebaseInstallationsApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * Every loader starts at once, and awaitAll returns results in list order, not finish order, so
 * each slot's index stays fixed. Setter slots yield Unit. A failure in any unguarded task makes
 * the whole call throw.
 */
private suspend fun CoroutineScope.loadData(
        presenter: SystemSettingsPresenterImpl
): List<Any?> =
        listOf(
                async { loadData1() },
                async {
                    // Errors here, such as an uninitialized FirebaseApp or a failed cast, become a
                    // text result so they don't fail the batch.
                    try {
                        val installations = FirebaseApp.getInstance()
                                .get(FirebaseInstallationsApi::class.java) as FirebaseInstallations
                        installations.getInstallIdResult()
                    } catch (e: Exception) {
                        "ERROR: " + e.message
                    }
                },
                async { DataStore.instance.getHuaweiPushToken() },
                async { DataStore.instance.getGateBaseUrl() },
                async { DataStore.instance.getStoredValue() },
                async { presenter.employeeHasAccess = DataStore.instance.isEmployeeHasAccess() },
                async { presenter.reportInWebView = DataStore.instance.isReportInWebView() },
                async { presenter.showReferral = DataStore.instance.isShowReferral() },
                async { presenter.paymentProviderDebug = DataStore.instance.isPaymentProviderDebug() },
                async { loadData10(presenter) },
                async { loadData11(presenter) },
                async { loadData12(presenter) },
                async { loadData13(presenter) }
        ).awaitAll()
