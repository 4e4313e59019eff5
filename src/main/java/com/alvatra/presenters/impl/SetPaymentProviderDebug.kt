/*
 * Stores the given flag under IS_PAYMENT_PROVIDER_DEBUG in the shared DataStore.
 */
package com.alvatra.presenters.impl

import com.alvatra.DataStore

suspend fun setPaymentProviderDebug(enable: Boolean) {
    DataStore.instance.setBoolean(DataStore.PreferencesKeys.IS_PAYMENT_PROVIDER_DEBUG, enable)
}
