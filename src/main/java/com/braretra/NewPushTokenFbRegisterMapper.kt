/*
 * Maps a gate response, whose content is ignored, to the next push token step: a gate login with
 * the held token when credentials are stored, otherwise an immediate true.
 */
package com.braretra

import com.braretra.models.contract.data.gate.GateResponse
import io.reactivex.Single
import io.reactivex.SingleSource

/**
 * - [Boolean] just, if no credentials
 * - [GateResponse] response after register token
 * */
internal class NewPushTokenFbRegisterMapper(private val token: String) :
    (GateResponse) -> SingleSource<*> {
    override operator fun invoke(response: GateResponse): SingleSource<*> {
        if (Prefs.hasCredentials()) {
            return ApiBuilder.gateService().login(token = token)
        }
        return Single.just(true)
    }
}
