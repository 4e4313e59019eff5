/*
 * Logs the Zendesk registration that ZendeskUnregisterCallback starts after unregistering: the
 * device identifier on success, the error reason on failure.
 */
package com.braretra

import com.zendesk.service.ErrorResponse
import com.zendesk.service.ZendeskCallback
import timber.log.Timber

internal class ZendeskRegisterNewLogCallback : ZendeskCallback<String>() {

    override fun onSuccess(deviceIdentifier: String) {
        Timber.i("Zendesk registered: $deviceIdentifier")
    }

    override fun onError(errorResponse: ErrorResponse) {
        Timber.e(Exception("Zendesk error responce: ${errorResponse.reason}"))
    }
}
