/*
 * Logs the Zendesk push registration made in RegisterUserPushTokenMapper: the device identifier on
 * success, the error reason as an exception on failure.
 */
package com.braretra

import com.zendesk.service.ErrorResponse
import com.zendesk.service.ZendeskCallback
import timber.log.Timber

internal class ZendeskRegisteredCallback : ZendeskCallback<String>() {

    override fun onSuccess(deviceIdentifier: String) {
        Timber.i("Zendesk registered: $deviceIdentifier")
    }

    override fun onError(errorResponse: ErrorResponse) {
        Timber.e(Exception("Zendesk error responce: ${errorResponse.reason}"))
    }
}
