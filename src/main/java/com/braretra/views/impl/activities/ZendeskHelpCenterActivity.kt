/*
 * Help center screen whose AppCompat delegate wraps its contexts through Restring. Its
 * request-list action opens ZendeskRequestListActivity instead of the library's default list.
 */
package com.braretra.views.impl.activities

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.ViewPumpAppCompatDelegate
import dev.b3nedikt.restring.Restring
import zendesk.support.guide.HelpCenterActivity

class ZendeskHelpCenterActivity : HelpCenterActivity() {

    /**
     * The delegate is built lazily on the first getDelegate call and wraps the superclass's
     * delegate.
     */
    private val appCompatDelegate: AppCompatDelegate by lazy {
        ViewPumpAppCompatDelegate(super.getDelegate(), this, ::wrapContext)
    }

    override fun getDelegate(): AppCompatDelegate = appCompatDelegate

    override fun showRequestList() {
        ZendeskRequestListActivity.createBuilder().show(this)
    }

    companion object {

        private fun wrapContext(baseContext: Context): Context = Restring.wrapContext(baseContext)
    }
}
