package com.alvatra

import android.content.Context
import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication
import com.google.firebase.analytics.FirebaseAnalytics

abstract class BaseApp : MultiDexApplication(){

    companion object{
        /**
         * Assigned in onCreate; calling getInstance before that throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var instance: BaseApp

        fun getInstance(): BaseApp {
            return instance
        }
    }

    open fun setUserProperty(name: String, value: String) {
        FirebaseAnalytics.getInstance(ExpertApp.getInstance()).setUserProperty(name, value)
    }

    public final override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Runs after super.attachBaseContext; final, so subclasses cannot skip it.
        MultiDex.d(this)
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
    }
}
