/*
 * Saves one fixed Int under one key in DataStore.reviewStore when invoked.
 */
package com.alvatra.arch

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.alvatra.DataStore

internal class IntSetter(
    private val store: BaseDataStore,
    private val key: Preferences.Key<Int>,
    private val value: Int
) {
    suspend operator fun invoke(): Preferences {
        // Any earlier value under the key is replaced, and the preferences after the edit are
        // returned.
        return DataStore.reviewStore.edit(transform = { preferences ->
            preferences[key] = value
        })
    }
}
