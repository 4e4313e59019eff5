/*
 * Shows a Zendesk guide article, changing the base screen only by replacing its AppCompat delegate
 * with a Restring-wrapping one. The wrapper is built lazily once and returned for every later
 * getDelegate call.
 */
package com.braretra.views.impl.activities

import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.ViewPumpAppCompatDelegate
import dev.b3nedikt.restring.Restring
import zendesk.support.guide.ViewArticleActivity

class ZendeskViewArticleActivity : ViewArticleActivity(){

    // Wraps the default delegate so that inflated views use Restring's context
    private val lazyDelegate: Lazy<AppCompatDelegate> = lazy {
        ViewPumpAppCompatDelegate(baseDelegate = super.getDelegate(), baseContext = this) {
            Restring.wrapContext(it)
        }
    }

    override fun getDelegate(): AppCompatDelegate {
        return lazyDelegate.value
    }

}
