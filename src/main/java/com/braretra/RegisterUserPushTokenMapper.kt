/*
 * Registers one token with the gate login and with Zendesk push registration in parallel, then
 * zips both into the token itself.
 */
package com.braretra

import com.braretra.models.contract.data.gate.GateResponse
import io.reactivex.Single
import timber.log.Timber
import zendesk.core.Zendesk

/**
 * - [GateResponse] response after gate login token
 * - [Boolean] Zendesk registered pushToken
 * */
internal object RegisterUserPushTokenMapper : (String) -> Single<*> {
    override operator fun invoke(token: String): Single<*> {
        // Each branch turns its error into a fallback value, an empty GateResponse or false, so
        // one failing service never fails the zip and the token is still emitted.
        return Single.zip(listOf<Single<*>>(
            ApiBuilder.gateService()
                .login(token = token)
                .onErrorReturn {
                    Timber.e(it)
                    GateResponse()
                },
            Single.fromCallable {
                // With no Zendesk provider, the ?. calls skip registration and the branch still
                // yields true; ZendeskRegisteredCallback logs the later outcome.
                Zendesk.INSTANCE.provider()?.pushRegistrationProvider()
                    ?.registerWithDeviceIdentifier(token, ZendeskRegisteredCallback())
                true
            }
            .onErrorReturn {
                Timber.e(it)
                false
            }
        ), TokenPassthroughMapper(token))
    }
}
