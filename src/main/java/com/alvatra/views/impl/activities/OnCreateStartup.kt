/*
 * Prepares the app when the activity is created, in two stages. Language, gate base URL, anti-bot
 * code and the clearing of data left by a processing state run on every call. Network reset, cache
 * clearing and start-up calls run only on a fresh launch.
 */
package com.alvatra.views.impl.activities

import android.os.Bundle
import com.alvatra.ApiBuilder
import com.alvatra.DataStore
import com.alvatra.startAppCalls
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dev.b3nedikt.restring.Restring
import java.util.Locale

// Extracted from MainActivity
/** Applies the stored language and gate settings; returns the saved start state. */
suspend fun onCreateStartup(activity: MainActivity, savedInstanceState: Bundle?): Boolean {
    val locale = Locale.Builder().setLanguage(DataStore.getLanguage().code).build()
    Restring.locale = locale
    // Read before any change, so the value returned reports the state the activity had on entry.
    val wasStarted = activity.isStart

    ApiBuilder.baseUrl = DataStore.getGateBaseUrl()
    ApiBuilder.gateErrorCode = DataStore.getAntiBotCode()

    // Runs on restores too, and before the authorization flag is read below.
    if (DataStore.isProcessing()) {
        DataStore.clearUserData()
    }

    // For example, a restore with savedInstanceState set and isStart false returns false here,
    // keeping the existing cache and API state.
    if (wasStarted || savedInstanceState != null) return wasStarted

    ApiBuilder.reset()
    ApiBuilder.coroutineCacheManager().clearCache()
    DataStore.setString(DataStore.PreferencesKeys.TEMP_PAID_ORDER, "")

    // Tags crash reports with the user's number, or "anon" when no user or number is stored.
    FirebaseCrashlytics.getInstance().setCustomKey("Login", DataStore.getUser()?.number ?: "anon")
    activity.isFirstRun = DataStore.isFirstRun()
    activity.isAuthorized = DataStore.isAuthorized()

    // Needs both flags, so they are assigned on the activity just above.
    startAppCalls(activity.isAuthorized, activity.isFirstRun)
    return wasStarted
}
