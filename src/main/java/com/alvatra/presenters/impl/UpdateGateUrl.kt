/*
 * Points ApiBuilder at the variant's gateUrl, logging out first when authorized.
 */
package com.alvatra.presenters.impl

import com.alvatra.ApiBuilder
import com.alvatra.logout
import com.alvatra.models.contract.data.ServerConfigVariant
import com.alvatra.views.impl.activities.MainActivity

internal suspend fun SystemSettingsPresenterImpl.updateGateUrl(
    serverConfigVariant: ServerConfigVariant
) {
    // Cast throws ClassCastException unless navigationPresenter is a MainActivity.
    if ((navigationPresenter as MainActivity).isAuthorized)
        logout()
    ApiBuilder.baseUrl = serverConfigVariant.gateUrl
}
