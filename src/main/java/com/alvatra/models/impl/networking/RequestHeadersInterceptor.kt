/*
 * Stamps each request that passes through this interceptor with client identification headers.
 * These are fixed build values, device fields from Build and the default Locale, the Android ID,
 * and an install ID and user number read from DataStore. The request is copied with newBuilder,
 * the headers are appended, and the rebuilt request is passed on down the chain.
 */
package com.alvatra.models.impl.networking

import android.os.Build
import android.provider.Settings
import com.alvatra.BaseApp
import com.alvatra.DataStore
import com.alvatra.arch.views.impl.utils.appSignature
import java.util.Locale
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class RequestHeadersInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val androidId: String = Settings.Secure.getString(
            BaseApp.getInstance().contentResolver,
            Settings.Secure.ANDROID_ID
        )

        // addHeader appends rather than replaces, so a request that already carries one of these
        // names ends up with two values. Each runBlocking call blocks the OkHttp thread until
        // DataStore answers. User-Login falls back to ANON when there is no user or the user has
        // no number.
        val requestBuilder: Request.Builder = chain.request().newBuilder()
            .addHeader("User-Agent", "android: Storefront 3.0 R4.33.0.716")
            .addHeader("Platform", "android")
            .addHeader("App-Version-Code", "R4.33.0.716")
            .addHeader("App-Version-Build", 716.toString())
            .addHeader("App-Version", "3.0")
            .addHeader("App-Digest", appSignature ?: "")
            .addHeader("App-Package-Name", "com.storefront")
            .addHeader("Install-Id", runBlocking(EmptyCoroutineContext) { DataStore.getInstallId() })
            .addHeader("Google-Ad-Id", "NONE")
            .addHeader("User-Login", runBlocking(EmptyCoroutineContext) { DataStore.getUser()?.number ?: "ANON" })
            .addHeader("Android-Device-Id", androidId)
            .addHeader("Device-Manufacturer", Build.MANUFACTURER)
            .addHeader("Device-Brand", Build.BRAND)
            .addHeader("Device-Model", Build.MODEL)
            .addHeader("Device-Product", Build.DEVICE)
            .addHeader("Device-Locale", Locale.getDefault().toString())

        return chain.proceed(requestBuilder.build())
    }
}
