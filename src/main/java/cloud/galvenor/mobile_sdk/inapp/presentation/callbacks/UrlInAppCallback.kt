/*
 * Opens the URL of an in-app message in whatever installed app can view it when `a` is called, and
 * does nothing in `b`. The activity manager comes from `GalvenorInjector`, using
 * `UrlInAppCallbackActivityManager` as the selector. The `Context` used to start the view intent
 * is read from that manager.
 */
package cloud.galvenor.mobile_sdk.inapp.presentation.callbacks

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.URLUtil

import cloud.galvenor.mobile_sdk.di.GalvenorInjector
import cloud.galvenor.mobile_sdk.inapp.presentation.ActivityManager
import cloud.galvenor.mobile_sdk.inapp.presentation.ActivityManagerImpl
import cloud.galvenor.mobile_sdk.inapp.presentation.InAppCallback

open class UrlInAppCallback : InAppCallback {

    private val activityManagerInjector = GalvenorInjector(UrlInAppCallbackActivityManager)

    private val activityManager: ActivityManager by activityManagerInjector

    /**
     * `id` and `extra` are ignored. A URL that is not http or https, or that no installed app
     * resolves, starts nothing.
     */
    final override fun a(id: String, url: String, extra: String) {
        val activityManagerImpl = activityManager as ActivityManagerImpl
        val context: Context = activityManagerImpl.b
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            // Android needs this flag to start an activity from a `Context` that is not an
            // `Activity`.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // Only web links that an installed app can handle are opened
            val isWebUrl = URLUtil.isHttpUrl(url) || URLUtil.isHttpsUrl(url)
            if (isWebUrl && intent.resolveActivity(context.packageManager) != null) {
                context.startActivity(intent)
            }
        } catch (e: Exception) {
            // A link that cannot be opened is ignored
        }
    }

    final override fun b(id: String) {
        //no-op
    }
}
