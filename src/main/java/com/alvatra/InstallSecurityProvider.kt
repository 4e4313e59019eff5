/*
 * Installs the Google Play security provider if needed, logging rather than rethrowing failures.
 */
package com.alvatra

import com.google.android.gms.security.ProviderInstaller
import timber.log.Timber

internal fun installSecurityProvider() {
    try {
        ProviderInstaller.installIfNeeded(BaseApp.getInstance())
    } catch (e: Exception) {
        Timber.d(e)
    }
}
