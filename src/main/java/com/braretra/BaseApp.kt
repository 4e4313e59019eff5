/*
 * Serves as the abstract application base: it installs MultiDex while the base context is attached
 * and stores itself in a static instance at creation, so other code can reach the session, network
 * and SDK accessors a subclass implements.
 */
package com.braretra

import android.content.Context
import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication
import com.braretra.models.contract.data.gate.Period
import com.lormero.sdk.MobileSdk
import java.util.Properties

abstract class BaseApp : MultiDexApplication() {

    abstract fun getMobileSdk(): MobileSdk

    abstract fun getApiBaseUrl(): String

    abstract fun getDeviceId(): String

    abstract fun getSessionId(): String

    abstract fun isDebugBuild(): Boolean

    abstract fun getHeaders(): Map<String, String>

    abstract fun getProperties(): Properties

    abstract fun getAppId(): String

    abstract fun hasAuthor(author: String): Boolean

    abstract fun isLoggedIn(): Boolean

    abstract fun isOnline(): Boolean

    abstract fun getUserToken(): String

    abstract fun setPreference(name: String, value: String)

    abstract fun setCurrentPeriod(currentPeriod: Period?)

    abstract fun getLocale(): String

    override fun attachBaseContext(base: Context) {
        super<MultiDexApplication>.attachBaseContext(base)
        MultiDex.install(this)
    }

    override fun onCreate() {
        super<MultiDexApplication>.onCreate()

        // Until this runs, reading instance throws UninitializedPropertyAccessException, so
        // callers must not touch it before the application is created.
        instance = this
    }

    companion object {
        lateinit var instance: BaseApp
    }
}
