/*
 * Zendesk callback for a push unregistration that only logs: failures go to Timber as an exception
 * carrying the response reason, success as an info line.
 */
package com.braretra

import com.zendesk.service.ErrorResponse
import com.zendesk.service.ZendeskCallback
import timber.log.Timber

internal class UnregisterUserPushTokenCallback : ZendeskCallback<Void>() {

    override fun onError(errorResponse: ErrorResponse) {
        Timber.e(Exception("Zendesk error response: ${errorResponse.a()} ${errorResponse.reason}"))
    }

    override fun onSuccess(result: Void?) {
        Timber.i("Zendesk unregistered")
    }
}
