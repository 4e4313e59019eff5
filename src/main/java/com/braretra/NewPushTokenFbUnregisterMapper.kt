package com.braretra

import io.reactivex.Single
import io.reactivex.SingleSource

/**
 * Unregisters the stored push token, if there is one.
 * - [Boolean] *just*, if no stored token
 * */
internal object NewPushTokenFbUnregisterMapper : (Boolean) -> SingleSource<*> {
    override operator fun invoke(isRemote: Boolean): SingleSource<*> {
        val prefs = Prefs

        // A blank stored token skips unregistering and emits true, so the chain still gets a
        // value.
        return if (!prefs.notValidPushToken.isBlank()) {
            unregisterPushToken(prefs.notValidPushToken)
        } else {
            Single.just(true)
        }
    }
}
