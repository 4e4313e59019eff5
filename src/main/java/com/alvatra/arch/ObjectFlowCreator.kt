package com.alvatra.arch

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow

internal class ObjectFlowCreator(
    private val store: BaseDataStore,
    private val key: Preferences.Key<String>,
    private val type: Class<*>
) {
    /**
     * The key is read with no default, so a missing key reaches the mapped flow as null along with
     * the target type.
     */
    suspend operator fun invoke(): Flow<Any?> {
        val stringFlow = store.getStringFlow(key, null)
        return ObjectMappedFlow(stringFlow, store, type)
    }
}
