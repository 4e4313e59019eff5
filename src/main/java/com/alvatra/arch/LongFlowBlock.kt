/*
 * Exposes one Long entry of DataStore.reviewStore as a Flow, yielding 0L when the key is unset.
 */
package com.alvatra.arch

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import com.alvatra.DataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import timber.log.Timber

internal class LongFlowBlock(private val store: BaseDataStore, private val key: Preferences.Key<Long>) {
  operator fun invoke(): Flow<Long> {
    return DataStore.reviewStore.data
      .catch {
        Timber.d(it)
        // After logging, a read error becomes empty preferences, so collectors see 0L instead of
        // an exception.
        emit(emptyPreferences())
      }.map { pref ->
        pref[key] ?: 0L
      }
  }
}
