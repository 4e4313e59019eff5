/*
 * Keeps the running application as a companion singleton set in onCreate, installs MultiDex during
 * base-context attachment, and exposes overridable server addresses and an analytics property
 * setter.
 */
package com.alvatra

import android.content.Context
import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication
import com.google.firebase.analytics.FirebaseAnalytics

abstract class BaseApp : MultiDexApplication(){

    companion object{
        lateinit var instance: BaseApp

        /**
         * Renamed on the JVM because the lateinit property already generates a getInstance getter
         * with the same signature.
         */
        @JvmName("requireInstance")
        fun getInstance(): BaseApp {
            return instance
        }

        val app: BaseApp get() = instance

        val appContext: Context get() = instance.applicationContext

        fun ensureInitialized(): BaseApp = instance
    }

    // Default server addresses, used while no other address is stored
    open fun layerBaseUrl() = "https://shop.example/mobile-api/gate/"

    open fun directPartnerBaseUrl() = "https://shop.example/"

    open fun setUserProperty(name: String, value: String) {
        FirebaseAnalytics.getInstance(ExpertApp.getInstance()).setUserProperty(name, value)
    }

    public final override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        // Every companion accessor throws until this assignment runs.
        instance = this
    }
}
