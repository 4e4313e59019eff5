/*
 * Exposes one string preference of DataStore.reviewStore as a flow, using a default when the key
 * is missing.
 */
package com.alvatra.arch

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import com.alvatra.DataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import timber.log.Timber

internal class StringFlowCreator(
    private val store: BaseDataStore,
    private val key: Preferences.Key<String>,
    private val defaultValue: String?
) {
    suspend operator fun invoke(): Flow<String?> {
        return DataStore.reviewStore.data
            .catch { exception ->
                Timber.d(exception)
                // After logging, a read error becomes empty preferences, so the map yields
                // defaultValue instead of failing the flow.
                emit(emptyPreferences())
            }
            .map { preferences ->
                preferences[key] ?: defaultValue
            }
    }
}
