/*
 * Ignores its argument and unregisters the stored valid push token, returning that call's source.
 */
package com.braretra

import io.reactivex.SingleSource

internal val UnregisterPushTokenOnLogout: (Boolean) -> SingleSource<*> = {
    Prefs.instance.validPushToken.unregisterPushToken()
}
