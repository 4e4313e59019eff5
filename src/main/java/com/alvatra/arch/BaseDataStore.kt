/*
 * Wraps one preferences DataStore, reached as DataStore.reviewStore, in typed read and write
 * helpers for subclasses. Each public getter switches to Dispatchers.IO and returns a Flow from a
 * private block; a missing key gives a default, and a failed read gives empty preferences. Each
 * public setter switches to Dispatchers.IO and writes one key in a single edit. Objects are stored
 * as JSON strings through the shared gson instance.
 */
package com.alvatra.arch

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import com.alvatra.DataStore
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import timber.log.Timber

abstract class BaseDataStore {
    /**
     * Shared by setObject and getObjectFlow; serializeNulls writes null fields as explicit JSON
     * nulls instead of leaving them out.
     */
    val gson: Gson = GsonBuilder().serializeNulls().create()

    // Funtion to retrieve a boolean value from DataStore
    private suspend fun getBooleanFlowBlock(key: Preferences.Key<Boolean>, defaultValue: Boolean) =
        DataStore.reviewStore.data.catch { e ->
            Timber.d(e)
            // If reading throws, the error is logged and empty preferences are emitted instead, so
            // the map below yields the default and the flow then completes rather than failing the
            // collector. The other readers follow the same rule.
            emit(emptyPreferences())
        }.map { preferences ->
            preferences[key] ?: defaultValue
        }
    /**
     * withContext covers only building the Flow; the store is read wherever the caller collects
     * it, and collection keeps emitting as the stored value changes.
     */
    suspend fun getBooleanFlow(key: Preferences.Key<Boolean>, defaultValue: Boolean) = withContext(Dispatchers.IO) {
            getBooleanFlowBlock(key, defaultValue)
        }

    // Funtion to retrieve a Long value from DataStore
    private suspend fun getLongFlowBlock(key: Preferences.Key<Long>) =
        DataStore.reviewStore.data.catch { e ->
            Timber.d(e)
            emit(emptyPreferences())
        }.map { preferences ->
            preferences[key] ?: 0
        }
    /**
     * There is no default parameter, so a missing key reads as 0 and cannot be told apart from a
     * stored 0.
     */
    suspend fun getLongFlow(key: Preferences.Key<Long>) = withContext(Dispatchers.IO) {
            getLongFlowBlock(key)
        }

    // Funtion to retrieve a integer value from DataStore
    private suspend fun getIntFlowBlock(key: Preferences.Key<Int>, defaultValue: Int) =
        DataStore.reviewStore.data.catch { e ->
            Timber.d(e)
            emit(emptyPreferences())
        }.map { preferences ->
            preferences[key] ?: defaultValue
        }
    suspend fun getIntFlow(key: Preferences.Key<Int>, defaultValue: Int) = withContext(Dispatchers.IO) {
            getIntFlowBlock(key, defaultValue)

        }

    // Funtion to retrieve a String value from DataStore
    private suspend fun getStringFlowBlock(key: Preferences.Key<String>, defaultValue: String?) =
        DataStore.reviewStore.data.catch { e ->
            Timber.d(e)
            emit(emptyPreferences())
        }.map { preferences ->
            preferences[key] ?: defaultValue
        }
    /**
     * With a null defaultValue, a missing key, including one removed by setString(key, null),
     * reads as null.
     */
    suspend fun getStringFlow(key: Preferences.Key<String>, defaultValue: String?) = withContext(Dispatchers.IO) {
            getStringFlowBlock(key, defaultValue)

        }

    // Funtion to retrieve an Object value from DataStore
    private suspend fun <T> getObjectFlowBlock(
        key: Preferences.Key<String>,
        clazz: Class<T>,
    ) = DataStore.reviewStore.data.catch { e ->
            Timber.d(e)
            emit(emptyPreferences())
        }.map { preferences ->
            val objJson = preferences[key] ?: ""
            // A missing key becomes an empty string, which Gson parses to null, so the result can
            // be null. Malformed JSON makes fromJson throw inside map, which sits after catch, so
            // that error reaches the collector.
            gson.fromJson(objJson, clazz)
        }
    suspend fun <T> getObjectFlow(
        key: Preferences.Key<String>,
        clazz: Class<T>,
    ) = withContext(Dispatchers.IO) {
        getObjectFlowBlock(key, clazz)
    }

    //Funtion to save a boolean value in DataStore
    private suspend fun setBooleanBlock(key: Preferences.Key<Boolean>, value: kotlin.Boolean) {
        // edit applies the lambda as one atomic read-modify-write and suspends until the change is
        // written.
        DataStore.reviewStore.edit { cache ->
            cache[key] = value
        }
    }
    suspend fun setBoolean(
        key: Preferences.Key<Boolean>,
        value: Boolean
    ) =
        withContext(Dispatchers.IO) {
            setBooleanBlock(key, value)
        }

    //Funtion to save an Integer value in DataStore
    private suspend fun setIntBlock(key: Preferences.Key<Int>, value: Int) {
        DataStore.reviewStore.edit { cache ->
            cache[key] = value
        }
    }
    suspend fun setInt(key: Preferences.Key<Int>, value: Int) =
        withContext(Dispatchers.IO) {
            setIntBlock(key, value)
        }

    //Funtion to save a long value in DataStore
    private suspend fun setLongBlock(key: Preferences.Key<Long>, value: Long) {
        DataStore.reviewStore.edit { cache ->
            cache[key] = value
        }
    }

    suspend fun setLong(key: Preferences.Key<Long>, value: Long) =
        withContext(Dispatchers.IO) {
            setLongBlock(key,value)
        }

    //Funtion to save a string value in DataStore
    private suspend fun setStringBlock(key: Preferences.Key<String>, value: String?) {
        DataStore.reviewStore.edit { cache ->
            // A null value removes the entry
            if (value == null) cache.remove(key) else cache[key] = value
        }
    }
    suspend fun setString(key: Preferences.Key<String>, value: String?) =
        withContext(Dispatchers.IO) {
            setStringBlock(key, value)
        }

    //Funtion to save a object value in DataStore
    private suspend fun setObjectBlock(value: Any?, key: Preferences.Key<String>) {
        // gson.toJson(null) gives the text null, and getObjectFlow parses that back to null, so a
        // null object is stored rather than removing the key as setString does.
        DataStore.reviewStore.edit { cache ->
            cache[key] = gson.toJson(value)
        }
    }

    suspend fun setObject(key: Preferences.Key<String>, value: Any?) =
        withContext(Dispatchers.IO) {
            setObjectBlock(value, key)
        }
}
