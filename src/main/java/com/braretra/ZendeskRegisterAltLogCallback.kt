/*
 * Logs a Zendesk push registration result: the returned string on success, the error reason
 * wrapped in an exception on failure.
 */
package com.braretra

import com.zendesk.service.ErrorResponse
import com.zendesk.service.ZendeskCallback
import timber.log.Timber

internal class ZendeskRegisterAltLogCallback : ZendeskCallback<String>() {

    override fun onError(errorResponse: ErrorResponse) {
        Timber.e(Exception("Zendesk error responce: ${errorResponse.reason}"))
    }

    override fun onSuccess(result: String) {
        Timber.i("Zendesk registered: $result")
    }
}
