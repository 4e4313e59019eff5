/*
 * Requires implementers to accept a batch of settings values through updateData and to handle a
 * content string through openContent.
 */
package com.alvatra.views.contract

import com.alvatra.arch.views.contract.BaseView

interface SystemSettingsView : BaseView {
    fun updateData(
        firebaseToken: String, showReferral: Boolean, reportInWebView: Boolean,
        employeeHasAccess: Boolean, paymentProviderDebug: Boolean, composeEnabled: Boolean,
        googleMap: Boolean, radius: Int, showcase: Boolean,
    )

    fun openContent(content: String)
}
