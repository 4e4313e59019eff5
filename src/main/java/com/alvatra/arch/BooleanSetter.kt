/*
 * Stores a fixed Boolean under one key in DataStore.reviewStore when invoked.
 */
package com.alvatra.arch

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.alvatra.DataStore

internal class BooleanSetter(
    private val store: BaseDataStore,
    private val key: Preferences.Key<Boolean>,
    private val value: Boolean
) {
    suspend operator fun invoke(): Preferences {
        // The edit applies the change atomically and returns the preferences as saved.
        return DataStore.reviewStore.edit(transform = { preferences ->
            preferences[key] = value
        })
    }
}
