/*
 * Stores the given flag under IS_REPORT_WEB_VIEW in the shared DataStore.
 */
package com.alvatra.presenters.impl

import com.alvatra.DataStore

suspend fun setReportInWebView(enable: Boolean) {
    DataStore.instance.setBoolean(DataStore.PreferencesKeys.IS_REPORT_WEB_VIEW, enable)
}
