package com.alvatra.arch

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.alvatra.DataStore
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * All writes go to DataStore.reviewStore, whatever the subclass, and each setter moves itself onto
 * Dispatchers.IO.
 */
abstract class BaseDataStore {

    val gson: Gson = Gson()

    suspend fun setLong(key: Preferences.Key<Long>, value: Long) {
        withContext(Dispatchers.IO) {
            DataStore.reviewStore.edit {
                it[key] = value
            }
        }
    }

    /**
     * Objects are stored as Gson JSON text under a String key, so reading one back needs the same
     * type.
     */
    suspend fun <T : Any> setObject(key: Preferences.Key<String>, value: T) {
        withContext(Dispatchers.IO) {
            setString(key, gson.toJson(value))
        }
    }

    suspend fun setString(key: Preferences.Key<String>, value: String) {
        withContext(Dispatchers.IO) {
            DataStore.reviewStore.edit {
                it[key] = value
            }
        }
    }
}
