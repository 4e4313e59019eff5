/*
 * Adds a fixed set of identification headers to every request: app constants, values from Prefs
 * and device details from Build and Locale.
 */
package com.braretra.models.impl.networking

import android.os.Build
import android.provider.Settings

import com.zaldelin.arch.views.impl.utils.getAppCertificate
import com.braretra.ZaldelinApp
import com.braretra.Prefs

import java.util.Locale

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Common request headers
 */
class RequestHeadersInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // The application context must already exist; a null value throws here.
        val context = ZaldelinApp.getContext()!!
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        val prefs = Prefs.instance
        // header() replaces any header with the same name, so these values override ones set by
        // callers. Missing values fall back to "" for the digest, "NONE" for the ad id and "ANON"
        // for the login.
        val request = chain.request().newBuilder()
            .header("User-Agent", "android: ShopApp 3.0 3.5.0.646")
            .header("Platform", "android")
            .header("App-Version-Code", "3.5.0.646")
            .header("App-Version", "3.0")
            .header("App-Digest", getAppCertificate() ?: "")
            .header("App-Package-Name", "com.zaldelin")
            .header("App-Keycloak", prefs.isKeyCloakEnabled().toString())
            .header("Install-Id", prefs.getInstallId())
            .header("Google-Ad-Id", prefs.getGoogleAdId() ?: "NONE")
            .header("User-Login", prefs.getUserNumber() ?: "ANON")
            .header("Android-Device-Id", androidId)
            .header("Device-Manufacturer", Build.MANUFACTURER)
            .header("Device-Brand", Build.BRAND)
            .header("Device-Model", Build.MODEL)
            .header("Device-Product", Build.DEVICE)
            .header("Device-Locale", Locale.getDefault().toString())
            .build()

        return chain.proceed(request)
    }
}
