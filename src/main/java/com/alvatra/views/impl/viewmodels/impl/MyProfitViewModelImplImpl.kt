/*
 * Holds the state of a profit screen: on creation it fetches the overall profit, and it lets the
 * UI load one period's profit or fetch a certificate list before navigating to the certificate
 * screen. Each gate request runs inside the base class's launch with a loading type. certType
 * records which certificate request ran last, setAllTimeVariant may refine it, and it is sent with
 * share analytics.
 */
package com.alvatra.views.impl.viewmodels.impl

import androidx.compose.foundation.ScrollState
import com.alvatra.ApiBuilder
import com.alvatra.GAEvents
import com.alvatra.arch.views.impl.utils.IntentUtils
import com.alvatra.compose.views.BaseViewModel
import com.alvatra.compose.views.BaseViewModelImpl
import com.alvatra.compose.views.LoadingType
import com.alvatra.models.contract.data.gate.myprofit.SSProfit
import com.alvatra.models.contract.data.gate.myprofit.SSProfitCertificate
import com.alvatra.models.contract.data.gate.myprofit.SSProfitPeriod
import com.alvatra.models.impl.cache.GateCacheManagerImpl
import com.alvatra.views.impl.modules.ReportsScreenNameMyProfitCert
import io.appmetrica.analytics.AppMetrica
import kotlinx.coroutines.flow.MutableStateFlow

class MyProfitViewModelImplImpl(
) : BaseViewModelImpl(), BaseViewModel {
    val profit = MutableStateFlow<SSProfit?>(null)

    /**
     * Starts as the overall profit's lastPeriod, then each loadPeriodProfit result replaces it.
     */
    val period = MutableStateFlow<SSProfitPeriod?>(null)

    val isPeriodLoading = MutableStateFlow(false)

    val certificates = MutableStateFlow<List<SSProfitCertificate>>(emptyList())

    val selectedPeriod = MutableStateFlow<String?>(null)

    /**
     * Empty until a certificate fetch sets "allTime", "period" or "year"; setAllTimeVariant may
     * turn "allTime" into a variant.
     */
    var certType: String = ""

    val yearsScrollState: ScrollState = ScrollState(0)

    val periodsScrollState: ScrollState = ScrollState(0)

    init {
        launch {
            val myProfit = (ApiBuilder.gateService() as GateCacheManagerImpl).api.getMyProfit()
            profit.value = myProfit
            period.value = myProfit.lastPeriod
            // first() throws when years is empty, so this load expects at least one year.
            selectedPeriod.value = myProfit.years.first()
        }
    }

    fun loadPeriodProfit(period: String) {
        launch(loadingType = LoadingType.Over) {
            isPeriodLoading.value = true
            try {
            // Set before the request, so the selection changes while the period is still loading.
            selectedPeriod.value = period
            val periodProfit = (ApiBuilder.gateService() as GateCacheManagerImpl).api.getMyProfitForYear(period)
            // Qualified with this@ because the parameter period shadows this field.
            this@MyProfitViewModelImplImpl.period.value = periodProfit
            selectedPeriod.value = period
            } finally {
                // Runs even when the request throws, so the loading flag does not stay true after
                // a failure.
                isPeriodLoading.value = false
            }
        }
    }

    fun navigateToMyProfitCert() {
        launch(loadingType = LoadingType.Internal) {
            val certs = (ApiBuilder.gateService() as GateCacheManagerImpl).api.getMyProfitCertificates().certificates
            // Filled before navigate is called, so the list is already set when the certificate
            // screen is reached.
            certificates.value = certs
            certType = "allTime"
            GAEvents.reportDetail("allTime")
            navigate(ReportsScreenNameMyProfitCert)
        }
    }

    fun navigateToMyProfitCertForPeriod(from: String, to: String) {
        launch(loadingType = LoadingType.Internal) {
            val certs = (ApiBuilder.gateService() as GateCacheManagerImpl).api
                .getMyProfitCertificatesForPeriod(from, to).certificates
            certificates.value = certs
            certType = "period"
            GAEvents.reportDetail("period")
            navigate(ReportsScreenNameMyProfitCert)
        }
    }

    fun navigateToMyProfitCertForYear(year: String) {
        launch(loadingType = LoadingType.Internal) {
            val certs = (ApiBuilder.gateService() as GateCacheManagerImpl).api
                .getMyProfitCertificatesForYear(year).certificates
            certificates.value = certs
            certType = "year"
            GAEvents.reportDetail("year")
            navigate(ReportsScreenNameMyProfitCert)
        }
    }

    fun setAllTimeVariant(isOldVariant: Boolean) {
        // Only an all-time type changes: "allTime" with true becomes "allTimeOld", and a later
        // false call makes it "allTimeNew"; "year" and "period" stay as they are.
        if(certType == "allTime" || certType == "allTimeOld" || certType == "allTimeNew") {
            certType = if(isOldVariant)
                "allTimeOld"
            else "allTimeNew"
        }
    }

    fun shareCert(cert: SSProfitCertificate) {
        // Reported before launch, so the event is sent even if sharing the image fails later.
        AppMetrica.reportEvent("IncomeDiplomaShare", mapOf("diplomaType" to certType))
        launch(loadingType = LoadingType.Over) {
            IntentUtils.shareImageByUrl(cert.url)
        }
    }
}
