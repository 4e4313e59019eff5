/*
 * Launches system screens from the application context: a calendar insert, the dialer, a browser
 * custom tab, notification settings and share choosers. Every launch uses BaseApp.instance instead
 * of an activity, so each intent started here carries FLAG_ACTIVITY_NEW_TASK. URL helpers
 * optionally add a sponsornumber query parameter, and withLangAndRef then appends lang and r
 * before the URL is returned or opened. shareImageByUrl downloads into infographicsDir, turns the
 * file into a content URI through FileProvider and passes it to shareImage, which grants read
 * access before showing the chooser.
 */
package com.alvatra.arch.views.impl.utils

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.CalendarContract
import android.provider.Settings
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import com.alvatra.BaseApp
import com.alvatra.models.contract.data.gate.Language
import com.alvatra.models.contract.data.gate.education.Webinar
import com.alvatra.models.contract.data.screenhelper.UrlConfig
import com.zaldelin.R
import java.io.File
import java.io.FileOutputStream
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

object IntentUtils {
    /**
     * Cache subfolder for downloaded images to share; nothing creates it here, shareImageByUrl
     * calls mkdirs before writing.
     */
    val infographicsDir = File(BaseApp.instance.externalCacheDir, "infographics/")

    /**
     * Appends both parameters after any existing query and returns a string, e.g. language code
     * "RU" and ref "x1" give "...?lang=ru&r=x1".
     */
    fun Uri.withLangAndRef(language: Language, ref: String) = buildUpon()
        .appendQueryParameter("lang", language.code.lowercase())
        .appendQueryParameter("r", ref)
        .build()
        .toString()

    /**
     * Prefills the calendar insert screen with the webinar start time and title and marks the slot
     * as busy.
     */
    fun Webinar.addToCalendar() {

        val intent = Intent(Intent.ACTION_INSERT)
            .setData(CalendarContract.Events.CONTENT_URI)
            .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startsAt?.time)
            .putExtra(CalendarContract.Events.TITLE, title)
            .putExtra(CalendarContract.Events.AVAILABILITY, CalendarContract.Events.AVAILABILITY_BUSY)
            .apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }

        BaseApp.instance.apply {
            // Starts only when some activity resolves the intent, so a device with no calendar
            // handler silently does nothing instead of throwing ActivityNotFoundException.
            intent.takeIf { it.resolveActivity(packageManager) != null }?.let {
                startActivity(intent)
            }
        }
    }

    /**
     * Build partner site url with sponsornumber parameter
     */
    fun buildSponsorUrl(urlConfig: UrlConfig, sponsorNumber: String?): String {
        // A null or blank sponsorNumber leaves the fixed URI as is; otherwise sponsornumber is
        // appended, and lang and r from urlConfig follow in both cases.
        val sponsorNumberUri = "https://company.example/index2.php?option=com_content&view=article&id=236909&lang=ru&Itemid=5312".toUri()
            .let { uri ->
                if (sponsorNumber.isNullOrBlank()) {
                    uri
                } else {
                    uri.buildUpon().appendQueryParameter("sponsornumber", sponsorNumber).build()
                }
            }
        return sponsorNumberUri.withLangAndRef(urlConfig.lang, urlConfig.orgunit)
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in; the user still has to place the
     * call.
     */
    fun dialPhone(number: String) {
        val intent = Intent(Intent.ACTION_DIAL).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            data = "tel:$number".toUri()
        }
        BaseApp.instance.startActivity(intent)
    }

    fun openCustomTab(url: String) {

        // The mask keeps the RGB of the background color and forces alpha to 0xFF so the toolbar
        // is opaque, e.g. 0x80123456 becomes 0xFF123456.
        val colorScheme = CustomTabColorSchemeParams.Builder()
            .setToolbarColor((0x00FFFFFF and getColorCompat(R.color.background)) or 0xFF000000.toInt())
            .build()

        val intent = CustomTabsIntent.Builder()
            .setDefaultColorSchemeParams(colorScheme)
            .build()
            .apply {
                // Inside apply, intent is the CustomTabsIntent's underlying Intent, which is the
                // one launchUrl starts, so the flag must go there.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }

        // When no browser can handle the URL the exception is only printed, and the call returns
        // without opening anything.
        try {
            intent.launchUrl(BaseApp.instance, url.toUri())
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    fun openNotificationSettings() {
        val intent: Intent = Intent()
        intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // From Android O the target app is named through EXTRA_APP_PACKAGE; older versions read
        // the app_package and app_uid extras set in the else branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, BaseApp.instance.packageName)
        } else {
            // ANOTHER VERSIONS
            intent.putExtra("app_package", BaseApp.instance.packageName)
            intent.putExtra("app_uid", BaseApp.instance.applicationInfo.uid)
        }

        BaseApp.instance.startActivity(intent)
    }

    fun openBlog(urlConfig: UrlConfig) {
        // The path is joined to baseUrl by plain string concatenation, so baseUrl has to end with
        // a slash for a valid URL.
        val url =
            (urlConfig.baseUrl + "index.php?option=com_content&view=category&layout=blog&id=326&Itemid=2409").toUri()
        openCustomTab(url.withLangAndRef(urlConfig.lang, urlConfig.orgunit))
    }

    fun shareImage(uri: Uri) {
        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "image/png"
            putExtra(Intent.EXTRA_STREAM, uri)
        }
        val chooserIntent: Intent = Intent.createChooser(shareIntent, null)
        // Android 13 takes the flags wrapped in ResolveInfoFlags; older versions use the int
        // overload.
        val resInfoList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            BaseApp.instance.packageManager.queryIntentActivities(
                shareIntent,
                PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_DEFAULT_ONLY.toLong()),
            )
        }else{
            BaseApp.instance.packageManager.queryIntentActivities(
                shareIntent,
                PackageManager.MATCH_DEFAULT_ONLY,
            )
        }
        // Every package that resolves the send intent gets read access to uri.
        for (resolveInfo in resInfoList) {
            val packageName: String = resolveInfo.activityInfo.packageName
            BaseApp.instance.grantUriPermission(packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        // The chooser is started instead of shareIntent, so the user picks a target on each share.
        chooserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        BaseApp.instance.startActivity(chooserIntent)
    }

    /**
     * Suspends while downloading on the IO dispatcher; network and file errors are not caught here
     * and propagate to the caller.
     */
    suspend fun shareImageByUrl(imageUrl: String) = coroutineScope {
        // The name is fixed, so each call overwrites the previously shared image.
        val file = File(infographicsDir, "file.png")
        withContext(Dispatchers.IO) {
            infographicsDir.mkdirs()
            URL(imageUrl).openStream().use { input ->
                FileOutputStream(file).use { output ->
                    val buffer = ByteArray(4096)
                    // Copies in 4096-byte chunks until read returns -1 at end of stream.
                    while (true) {
                        val read = input.read(buffer)
                        if (read == -1) break
                        output.write(buffer, 0, read)
                    }
                    output.flush()
                }
            }
        }
        // The authority is the package name plus ".provider", and the file must sit under a path
        // that provider exposes, otherwise getUriForFile throws.
        val uri = FileProvider.getUriForFile(
            BaseApp.instance,
            BaseApp.instance.packageName + ".provider",
            file,
        )
        shareImage(uri)
    }

    fun shareText(url: String, sponsorNumber: String?) {
        val uri = url.toUri().let { originUri ->
            if (!sponsorNumber.isNullOrBlank() && originUri.getQueryParameter("sponsornumber").isNullOrBlank()) {
                originUri.buildUpon().appendQueryParameter("sponsornumber", sponsorNumber).build()
            } else {
                originUri
            }
        }
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, uri.toString())
            type = "text/plain"
        }

        val chooseIntent: Intent = Intent.createChooser(sendIntent, null).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        BaseApp.instance.startActivity(chooseIntent)
    }
}
