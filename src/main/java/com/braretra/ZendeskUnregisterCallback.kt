/*
 * Chains a re-registration onto a Zendesk unregistration. Once unregistering succeeds, the held
 * token is registered on the same provider and ZendeskRegisterNewLogCallback logs the result; on
 * failure only the error is logged and no registration follows.
 */
package com.braretra

import com.zendesk.service.ErrorResponse
import com.zendesk.service.ZendeskCallback
import timber.log.Timber
import zendesk.core.PushRegistrationProvider

internal class ZendeskUnregisterCallback(
    private val provider: PushRegistrationProvider,
    private val token: String
) :
    ZendeskCallback<Void>() {

    override fun onError(errorResponse: ErrorResponse) {
        Timber.e(Exception("Zendesk error responce: ${errorResponse.reason}"))
    }

    override fun onSuccess(result: Void?) {
        Timber.i("Zendesk unregistered")
        provider.registerWithDeviceIdentifier(token, ZendeskRegisterNewLogCallback())
    }
}
