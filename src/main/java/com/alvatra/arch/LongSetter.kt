/*
 * Writes a fixed Long under one key into mutable preferences the caller passes in, and leaves
 * saving them to the caller.
 */
package com.alvatra.arch

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

internal class LongSetter(
    private val key: Preferences.Key<Long>,
    private val value: Long,
) {
    suspend operator fun invoke(preferences: MutablePreferences) {
        preferences[key] = value
    }
}
