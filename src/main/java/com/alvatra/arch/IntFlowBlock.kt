/*
 * Exposes one Int entry of DataStore.reviewStore as a Flow, yielding defaultValue when the key is
 * unset.
 */
package com.alvatra.arch

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import com.alvatra.DataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import timber.log.Timber

internal class IntFlowBlock(
  private val store: BaseDataStore,
  private val key: Preferences.Key<Int>,
  private val defaultValue: Int
) {
  operator fun invoke(): Flow<Int> {
    return DataStore.reviewStore.data
      .catch {
        Timber.d(it)
        // Replacing a failed read with empty preferences makes the flow emit defaultValue rather
        // than end in error.
        emit(emptyPreferences())
      }
      .map { pref -> pref[key] ?: defaultValue }
  }
}
