/*
 * Sets up the application process: onCreate publishes the static instance first, then starts
 * Firebase, logging, saved state, string replacement, analytics, push providers and session
 * recording on the main thread. It also launches a background coroutine for the store, encryption
 * and language property, and starts two diagnostic threads. getResources wraps the base resources
 * in Restring once that works, so replaced strings reach views. ReleaseLogger sends every Timber
 * line to the Crashlytics log, and records as non-fatal only WARN-or-higher throwables that are
 * not on its ignore list.
 */
package com.alvatra

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.util.Log

import androidx.appcompat.app.AppCompatDelegate

import cloud.galvenor.galvenor_firebase.GalvenorFirebase
import cloud.galvenor.galvenor_huawei.GalvenorHuawei
import cloud.galvenor.mobile_sdk.Galvenor
import cloud.galvenor.mobile_sdk.GalvenorConfiguration

import com.alvatra.arch.views.impl.utils.isGoogleServicesAvailable
import com.alvatra.arch.views.impl.utils.isHuaweiServicesAvailable
import com.alvatra.encryption.EncryptionServices
import com.alvatra.models.contract.data.exceptoin.CartNotFoundException
import com.alvatra.models.contract.data.exceptoin.MaintenanceException
import com.alvatra.models.contract.data.exceptoin.QueueException
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.livefront.bridge.Bridge
import com.livefront.bridge.SavedStateHandler
import com.lorlador.icekick.IceKick

import dev.b3nedikt.restring.Restring
import dev.b3nedikt.restring.internal.RestringResources
import dev.b3nedikt.restring.repository.CachedStringRepository
import dev.b3nedikt.restring.repository.SharedPrefsStringRepository
import dev.b3nedikt.reword.RewordInterceptor
import dev.b3nedikt.viewpump.ViewPump

import io.appmetrica.analytics.AppMetrica
import io.appmetrica.analytics.AppMetricaConfig

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Locale
import java.util.concurrent.CancellationException

import kotlin.concurrent.thread

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import pro.userx.UserX

import ru.mivavio.core.SPService

import timber.log.Timber

import unnamed.AppDiagnosticsTask

/**
 * The class registers itself as an activity lifecycle listener in onCreate, and of those callbacks
 * only onActivityCreated does anything.
 */
class ExpertApp : BaseApp(), Application.ActivityLifecycleCallbacks {

    // The IceKick properties of each activity and fragment go into the state that Bridge keeps
    private val savedStateHandler = object : SavedStateHandler {
        override fun saveInstanceState(target: Any, state: Bundle) = IceKick.freezeInstanceState(target, state)

        override fun restoreInstanceState(target: Any, state: Bundle?) = IceKick.c(state, target)
    }

    companion object {
        /**
         * This is assigned in onCreate, and reading it before then throws
         * UninitializedPropertyAccessException, as lateinit does.
         */
        lateinit var instance: ExpertApp

        /**
         * JvmName gives Java callers requireInstance(), so it does not clash with the
         * getInstance() getter generated for the lateinit property.
         */
        @JvmName("requireInstance")
        fun getInstance() = instance

        /**
         * It is computed on each read, so it follows instance and fails the same way before
         * onCreate.
         */
        val context: Context get() = instance.applicationContext
    }

    // Once Restring has a string repository, resources are wrapped so its strings are used
    override fun getResources(): Resources {
        val context = applicationContext
        val resources = super.getResources()
        return try {
            // An instance that is already wrapped is returned as is, so wrappers never nest.
            if (resources is RestringResources) {
                resources
            } else {
                RestringResources(context, resources, Restring.stringRepository)
            }
        } catch (e: UninitializedPropertyAccessException) {
            resources
        }
    }

    // A Crashlytics key of the app's diagnostics (AppDiagnosticsTask).
    fun setCustomKey(key: String, value: String) = FirebaseCrashlytics.getInstance().setCustomKey(key, value)

    override fun onCreate() {
        super.onCreate()
        // This is set right after super, before the coroutine and threads below start, so they can
        // reach ExpertApp.instance.
        instance = this
        registerActivityLifecycleCallbacks(this)
        FirebaseApp.initializeApp(this)
        // It is planted after FirebaseApp is initialized because ReleaseLogger calls
        // FirebaseCrashlytics on every log call.
        Timber.plant(ReleaseLogger())
        // setup VectorEnabledTintResources
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        //setup bridge
        Bridge.initialize(applicationContext, savedStateHandler)

        //setup restring
        Restring.stringRepository = CachedStringRepository(
            SharedPrefsStringRepository { name ->
                getSharedPreferences(name, Context.MODE_PRIVATE)
            }
        )
        //inject reword interceptor
        ViewPump.init(RewordInterceptor)
        // Creating an extended library configuration.
        val config =
            AppMetricaConfig.newConfigBuilder(getString(com.zaldelin.R.string.appmetrica_api_key)).withSessionTimeout(180)
                .build()
        // Initializing the AppMetrica SDK.
        AppMetrica.activate(applicationContext, config)
        AppMetrica.enableActivityAutoTracking(this)
        // This runs on IO off the main thread, and onCreate does not wait for it. The order is
        // store, then encryption, then getLanguage, so the language is read after initStore. Any
        // Exception goes to Timber.e with its throwable, so ReleaseLogger records it unless its
        // class is ignored.
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
            try {
                DataStore.initStore()
                EncryptionServices.init() // init Encryption Services
                val userLang = DataStore.getLanguage()
                // Locale.ROOT keeps the value independent of the device locale. For example, under
                // a Turkish locale "ID" would otherwise lowercase to a dotless "ıd".
                setUserProperty(
                    "app_lang",
                    userLang.code.lowercase(Locale.ROOT)
                )
            } catch (e: Exception) {
                // startup failures here are logged and reported
                Timber.e(e, "App startup initialisation failed")
            }
        }
        // Each task gets its own new thread, with 0 or 1, and both start without being joined.
        thread { AppDiagnosticsTask(this@ExpertApp, 0).invoke() }
        thread { AppDiagnosticsTask(this@ExpertApp, 1).invoke() }

        val configuration = GalvenorConfiguration.Builder(
            applicationContext,
            "YOUR_GALVENOR_DOMAIN",
            "YOUR_GALVENOR_ENDPOINT_ID"
        ).build()

        val huaweiServicesAvailable = isHuaweiServicesAvailable()
        val googleServicesAvailable = isGoogleServicesAvailable()

        // If both services are available, Huawei is followed by Firebase. If only Huawei is
        // available, Huawei is used alone. Any other case, including neither, falls back to
        // Firebase alone.
        val list = when {
            huaweiServicesAvailable && googleServicesAvailable -> listOf(
                GalvenorHuawei,
                GalvenorFirebase
            )
            huaweiServicesAvailable -> listOf(
                GalvenorHuawei,
            )
            else -> listOf(
                GalvenorFirebase
            )
        }

        Galvenor.init(this, configuration, list)

        //userX
        UserX.init("YOUR_USERX_API_KEY")

        UserX.setAutodetectFragments(false)

        UserX.setAutodetectDialogsAndMenus(false)

        // appContext is assigned under the lock of the SPService class object, before
        // getInstance() is called below.
        synchronized(SPService::class.java) {
            SPService.appContext = applicationContext
        }
        // This is a second lifecycle listener besides this class, so both receive each activity's
        // callbacks.
        registerActivityLifecycleCallbacks(SPService.getInstance().helper)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // This prints the activity's toString to standard output.
        println(activity)
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    private class ReleaseLogger : Timber.DebugTree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {

            val crashlytics = FirebaseCrashlytics.getInstance()
            val priorityLetter = when (priority) {
                Log.VERBOSE -> "V"
                Log.DEBUG -> "D"
                Log.INFO -> "I"
                Log.WARN -> "W"
                Log.ERROR -> "E"
                else -> "A"
            }
            // Every message is logged whatever its priority. For example, INFO with tag "Net" and
            // message "ok" becomes "I/Net: ok". A null tag prints as "null", and ASSERT or any
            // unknown priority becomes "A".
            crashlytics.log("$priorityLetter/$tag: $message")
            // Only a throwable logged at WARN or above continues. A DEBUG call with an exception
            // stops here with just the log line.
            if (!(priority >= Log.WARN && t != null)) return


            val frames: Array<StackTraceElement> = t.stackTrace
            // getOrNull covers an empty stack trace, which leaves fileName null so the check below
            // fails.
            val fileName = frames.getOrNull(0)?.fileName
            // All three conditions must hold. Only then is the throwable dropped after its log
            // line, without being recorded.
            val isQueueNullElement = fileName == "SpscLinkedArrayQueue.java"
                    && t is NullPointerException
                    && "Null is not a valid element" == t.message
            if (isQueueNullElement) return

            val ignoredErrors = listOf<Class<out Throwable?>>(
                UnknownHostException::class.java,
                SocketTimeoutException::class.java,
                ConnectException::class.java,
                MaintenanceException::class.java,
                CartNotFoundException::class.java,
                QueueException::class.java,
                CancellationException::class.java
            )
            // isAssignableFrom also matches subclasses, such as any subclass of ConnectException.
            // Only the throwable's own class is tested, not its cause.
            if (
                (ignoredErrors.any { it.isAssignableFrom(t.javaClass) })
            ) return
            // Anything that gets this far is recorded as a non-fatal exception.
            crashlytics.recordException(t)

        }
    }
}
