/*
 * Zendesk request-list screen that sends its create-request action to
 * ZendeskSubjectRequestActivity. setContentView stores the view it receives. After super.onCreate,
 * onCreate uses reflection to look for a setCreateRequestListener method on that stored view and
 * calls it with this activity's click listener. The AppCompat delegate wraps contexts through
 * Restring.
 */
package com.braretra.views.impl.activities

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.ViewPumpAppCompatDelegate
import dev.b3nedikt.restring.Restring
import zendesk.configurations.Configuration
import zendesk.support.requestlist.RequestListActivity
import zendesk.support.requestlist.RequestListConfiguration

class ZendeskRequestListActivity : RequestListActivity() {

    private val appCompatDelegate: AppCompatDelegate by lazy {
        ViewPumpAppCompatDelegate(super.getDelegate(), this, ::wrapContext)
    }
    /**
     * Stays null until setContentView runs, and while it is null the reflective replacement in
     * onCreate does nothing.
     */
    private var contentView: View? = null
    private val clickListener = View.OnClickListener {
        ZendeskSubjectRequestActivity.createBuilder().show(this)
    }

    override fun getDelegate(): AppCompatDelegate = appCompatDelegate

    override fun onCreate(savedInstanceState: Bundle?) {
        // This call comes first, so any setContentView call made inside it has already stored the
        // view. If no method has that name, find returns null and the chain stops without an
        // error.
        super.onCreate(savedInstanceState)
        // Replaces the list view's "create request" handler through its private setter.
        contentView
            ?.javaClass
            ?.declaredMethods
            ?.find { "setCreateRequestListener" == it.name }
            ?.apply { isAccessible = true }
            ?.invoke(contentView, clickListener)
    }

    override fun setContentView(view: View?) {
        super.setContentView(view)
        contentView = view
    }

    class Builder2 : RequestListConfiguration.Builder() {

        override fun intent(context: Context, configurations: MutableList<Configuration>?): Intent = super
            .intent(context, configurations)
            .setComponent(ComponentName(context, ZendeskRequestListActivity::class.java))
    }

    companion object {

        private fun wrapContext(baseContext: Context): Context = Restring.wrapContext(baseContext)

        fun createBuilder(): Builder2 = Builder2()
    }
}
