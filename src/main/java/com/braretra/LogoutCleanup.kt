/*
 * Resets local state on logout by clearing the stored cart and preferences, setting the user to
 * "anon" in Crashlytics and Analytics, reporting the logout event, and deleting the image cache
 * directory.
 */
package com.braretra

import androidx.core.os.bundleOf
import com.zaldelin.arch.views.impl.utils.getImagesCacheDir
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * The Boolean argument is ignored; each ZaldelinApp.app!! and sdk!! throws NullPointerException
 * when that value is null.
 */
internal val LogoutCleanup: (Boolean) -> Unit = {
    Prefs.instance.apply {
        localCart = null
        clearData()
    }
    FirebaseCrashlytics.getInstance().f("anon")
    FirebaseCrashlytics.getInstance().setCustomKey("Login", "anon")
    FirebaseAnalytics.getInstance(ZaldelinApp.app!!).setUserId("anon")
    GAEvents.reportLogout()
    FirebaseAnalytics.getInstance(ZaldelinApp.app!!).setDefaultEventParameters(bundleOf("login" to "anon"))
    getImagesCacheDir().deleteRecursively()
    ApiBuilder.memoryCache.a()
    ApiBuilder.fileCache.a()
    ZaldelinApp.app!!.sdk!!.k("user_id", "")
    ZaldelinApp.app!!.sdk!!.p("")
}
