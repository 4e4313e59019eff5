/*
 * Ignores its boolean input and switches the flow to fetching the FirebaseMessaging token through
 * getTokenObservable, whose value is the token string.
 */
package com.braretra

import com.zaldelin.arch.views.impl.utils.getTokenObservable
import com.google.firebase.messaging.FirebaseMessaging
import io.reactivex.SingleSource

/**
 * - [String] FirebaseMessaging token
 * */
internal object RegisterUserPushTokenFirebaseMapper : (Boolean) -> SingleSource<*> {
    override operator fun invoke(isRemote: Boolean): SingleSource<*> {
        return FirebaseMessaging.getInstance().getTokenObservable()
    }
}
