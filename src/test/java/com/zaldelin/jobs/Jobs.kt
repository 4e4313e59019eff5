package com.zaldelin.jobs

import android.os.Looper
import android.provider.Settings
import com.alvatra.ApiBuilder
import com.alvatra.DataStore
import com.alvatra.encryption.EncryptionServices
import com.alvatra.login
import com.alvatra.models.contract.data.gate.body.ListCatalogProductsRequest
import com.zaldelin.start.GATE_URL
import com.zaldelin.start.startProcess
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Runs a job of the program as its screens do: in a coroutine off the main thread, while the main looper
 * turns as the clock runs (the program's Firebase and UI callbacks come back on it, behind the frames of the host's paused
 * choreographer), on a device with an id and WorkManager, after pointing the
 * program at the server stand-in the way the application and the start do, with no one signed in and the
 * default country.
 */
fun job(block: suspend CoroutineScope.() -> Unit) {
    Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "5a1d0e7c3b9f4e21")
    startProcess()
    val running = GlobalScope.async(Dispatchers.IO) {
        EncryptionServices.init()
        DataStore.setString(DataStore.PreferencesKeys.GATE_BASE_URL, System.getProperty(GATE_URL))
        ApiBuilder.baseUrl = DataStore.getGateBaseUrl()
        ApiBuilder.reset()
        DataStore.clearUserData()
        DataStore.setLocalCart(null)
        DataStore.setCountry(DataStore.country)
        DataStore.setObject(DataStore.PreferencesKeys.LANGUAGE_ID_V2, DataStore.language)
        DataStore.setString(DataStore.PreferencesKeys.BASE_STORE, "")
        block()
    }
    val end = System.currentTimeMillis() + 60_000
    while (!running.isCompleted && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5))
        Thread.sleep(5)
    }
    check(running.isCompleted) { "The job did not finish within a minute" }
    runBlocking { running.await() }
}

/** Signs the seeded user in as the login screen does (remembered). */
suspend fun signIn() = ApiBuilder.gateService.login("1000001", "demo123", true, false)

/** A product list request as the program's product lists build it from the stored settings. */
suspend fun productRequest(categories: List<String> = emptyList(), codes: List<String>? = null) = ListCatalogProductsRequest(
    baseStore = DataStore.getBaseStore(), priceGroup = DataStore.getPriceGroup(), nextPeriodPrice = DataStore.isNextPriceMode(),
    vip = DataStore.getCatalogVipFilter(), categories = categories, codes = codes,
)
