/*
 * Zendesk request screen whose AppCompat delegate wraps its contexts through Restring. It adds a
 * builder whose intents target this subclass instead of the library's activity. Callers get that
 * builder from createBuilder, which tags requests in advance.
 */
package com.braretra.views.impl.activities

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.ViewPumpAppCompatDelegate
import dev.b3nedikt.restring.Restring
import zendesk.configurations.Configuration
import zendesk.support.request.RequestActivity
import zendesk.support.request.RequestConfiguration

class ZendeskRequestActivity : RequestActivity() {

    /**
     * The delegate is built lazily on the first getDelegate call and wraps the superclass's
     * delegate.
     */
    private val appCompatDelegate: AppCompatDelegate by lazy {
        ViewPumpAppCompatDelegate(super.getDelegate(), this, ::wrapContext)
    }

    override fun getDelegate(): AppCompatDelegate = appCompatDelegate

    class Builder2 : RequestConfiguration.Builder() {

        /**
         * Keeps whatever intent the superclass builds and only replaces its component with this
         * activity.
         */
        override fun intent(context: Context, configurations: MutableList<Configuration>): Intent = super
            .intent(context, configurations)
            .setComponent(ComponentName(context, ZendeskRequestActivity::class.java))
    }

    companion object {

        fun createBuilder(): Builder2 {
            val builder = Builder2()
            // Every builder made here carries the android and mobile tags before the caller adds
            // more settings.
            builder.withTags("android", "mobile")

            return builder
        }

        private fun wrapContext(baseContext: Context): Context = Restring.wrapContext(baseContext)
    }
}
