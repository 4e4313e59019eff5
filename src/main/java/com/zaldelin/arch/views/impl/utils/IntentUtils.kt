/*
 * Builds intents that leave the app: web pages open in Custom Tabs, plus the store listing,
 * notification settings and a text share chooser. Every launch goes through the application
 * context ZaldelinApp.app, so each intent carries FLAG_ACTIVITY_NEW_TASK, which Android requires
 * when starting an activity from a non-Activity context. Page URLs are localized from Prefs,
 * mostly by appending lang and r query parameters.
 */
package com.zaldelin.arch.views.impl.utils

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import com.zaldelin.R
import com.braretra.ZaldelinApp
import com.braretra.Prefs

/**
 * Appends lang, the lowercased language code, and r, the effective org unit; a code of EN yields
 * lang=en. Existing query parameters are kept and these are added after them.
 */
private fun Uri.buildLocalizedUrl(): String {
    return buildUpon()
            .appendQueryParameter("lang", Prefs.instance.languageId.code.lowercase())
            .appendQueryParameter("r", Prefs.instance.effectiveOrgUnit)
            .build()
            .toString()
}

object IntentUtils {
    /**
     * Custom getters, so each read rebuilds the URL from the current Prefs values rather than
     * caching them.
     */
    val articleUrl get() = Uri.parse("https://shop.example/index2.php?option=com_content&view=article&id=228488").buildLocalizedUrl()
    val secondArticleUrl get() = Uri.parse("https://shop.example/index2.php?option=com_content&view=article&id=228486").buildLocalizedUrl()
    /**
     * directPartnerBaseUrl is joined straight to the path, so it has to end with a slash for a
     * well-formed URL.
     */
    val blogUrl get() = Uri.parse("${Prefs.instance.directPartnerBaseUrl}index2.php?option=com_content&view=category&layout=blog&id=1039").buildLocalizedUrl()
    val newsUrl get() = Uri.parse("${Prefs.instance.directPartnerBaseUrl}index2.php?option=com_content&view=category&layout=blog&id=414").buildLocalizedUrl()

    fun openArticle() {
        val builder = CustomTabsIntent.Builder()
                .b(R.color.background.getColor())
        val customTabsIntent = builder.a()

        // This URL gets no lang or r parameters, unlike the properties above.
        val articleUrl = "${Prefs.instance.directPartnerBaseUrl}index.php?option=com_content&view=article&id=91128&catid=508"
        customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        try {
            customTabsIntent.launchUrl(ZaldelinApp.app!!, Uri.parse(articleUrl))
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    fun openInCustomTab(url: String) {
        val builder = CustomTabsIntent.Builder()
                .b(R.color.background.getColor())
        val customTabsIntent = builder.a()
        customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        try {
            customTabsIntent.launchUrl(ZaldelinApp.app!!, Uri.parse(url))
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    fun openMarketPage() {
        val packageName = "com.example.shop"

        val pm = ZaldelinApp.app!!.packageManager
        val uri = Uri.parse("market://details?id=$packageName")
        val goToMarket = Intent(Intent.ACTION_VIEW).setData(uri)
        // resolveActivity returns null when no installed app handles the market scheme, in which
        // case the web store page is opened instead.
        val intentToMarketPage = if (goToMarket.resolveActivity(pm) != null)
            "market://details?id=$packageName"
        else "https://play.google.com/store/apps/details?id=$packageName"
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(intentToMarketPage))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        ZaldelinApp.app!!.startActivity(intent)
    }

    fun openNotificationSettings() {
        val intent = Intent()
        intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // From Android 8.0 the settings screen reads the package from the
        // android.provider.extra.APP_PACKAGE extra; older releases are given app_package and
        // app_uid instead.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            intent.putExtra("android.provider.extra.APP_PACKAGE", ZaldelinApp.app!!.packageName)
        } else {
            intent.putExtra("app_package", ZaldelinApp.app!!.packageName)
            intent.putExtra("app_uid", ZaldelinApp.app!!.applicationInfo.uid)
        }
        ZaldelinApp.app!!.startActivity(intent)
    }

    fun openBlogCategory() {
        val prefs = Prefs.instance
        val url = "${prefs.directPartnerBaseUrl}index.php?option=com_content&view=category&layout=blog&id=326&Itemid=2409"
        // Adds the same lang and r parameters as buildLocalizedUrl, inline.
        val customURL = Uri.parse(url)
                .buildUpon()
                .appendQueryParameter("lang", prefs.languageId.code.lowercase())
                .appendQueryParameter("r", prefs.effectiveOrgUnit)
                .build()
                .toString()
        openInCustomTab(customURL)
    }

    fun shareText(text: String) {
        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            val prefs = Prefs.instance
            var textToShare = text

            // Null when the user is a coworker or has a blank userNumber; then the text is shared
            // unchanged.
            val currentSponsorNumber = prefs
                    .takeIf { !it.isUserCoworker }
                    ?.userNumber
                    ?.takeIf { it.isNotBlank() }

            if (currentSponsorNumber != null) {
                val shareUrl = Uri.parse(textToShare)

                val paramSponsorNumber = shareUrl.getQueryParameter("sponsornumber")

                // A link ending in ?id=5 with userNumber 123 becomes ?id=5&sponsornumber=123; a
                // link that already has a non-blank sponsornumber is left alone.
                if (paramSponsorNumber.isNullOrBlank()) {
                    textToShare = shareUrl.buildUpon()
                            .appendQueryParameter("sponsornumber", currentSponsorNumber)
                            .build()
                            .toString()
                }
            }

            putExtra(Intent.EXTRA_TEXT, textToShare)
        }

        // A null title gives the chooser the system default heading.
        val shareIntent1 = Intent.createChooser(shareIntent, null)
        shareIntent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        ZaldelinApp.app!!.startActivity(shareIntent1)
    }

    fun openCoupons() {
        val prefs = Prefs.instance
        val url = "${prefs.directPartnerBaseUrl}index.php?option=com_user&view=coupons&Itemid=5003"
        // Only lang is added here; r is not.
        val customURL = Uri.parse(url)
                .buildUpon()
                .appendQueryParameter("lang", prefs.languageId.code.lowercase())
                .build()
                .toString()
        openInCustomTab(customURL)
    }
}
