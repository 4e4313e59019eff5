/*
 * Base for typed access to a lazily created SharedPreferences instance, keyed by each name
 * argument's toString(). Ints and longs use native storage, while booleans and objects are stored
 * as strings, the latter as Gson JSON.
 */
package com.alvatra.arch

import android.content.SharedPreferences

import com.google.gson.Gson
import com.google.gson.GsonBuilder

abstract class BasePrefs(
    private val name: String
) {
    /**
     * serializeNulls keeps null fields in stored JSON, and putObject(null) writes the string
     * "null", which getObject reads back as null.
     */
    private val gson: Gson = GsonBuilder().serializeNulls().create()

    /**
     * Filled on first getPreferences call by the subclass factory and then reused.
     */
    private var preferences: SharedPreferences? = null

    abstract fun createPreferences(): SharedPreferences

    /**
     * Stored booleans are strings, and toBoolean gives true only for "true" ignoring case, so any
     * other stored text reads as false, and only a missing key gives null.
     */
    fun getBooleanOrNull(name: Any) = getStringOrDefault(name, null)?.toBoolean()

    fun getBoolean(name: Any, defValue: Boolean?) = getBooleanOrNull(name) ?: defValue

    fun getInt(name: Any, defValue: Int) = getPreferences()!!.getInt(name.toString(), defValue)

    fun getLong(name: Any, defValue: Long) = getPreferences()!!.getLong(name.toString(), defValue)

    fun getName() = name

    fun <T> getObject(name: Any, tclass: Class<T>): T? = getString(name)?.let { gson.fromJson(it, tclass) }

    fun <T> getObjectOrDefault(name: Any, tclass: Class<T>, defValue: T?): T? = getObject(name, tclass) ?: defValue

    fun getPreferences(): SharedPreferences? {
        if (preferences == null) {
            preferences = createPreferences()
        }
        return preferences
    }

    fun getString(name: Any) = getStringOrDefault(name, null)

    fun getStringOrDefault(name: Any, defValue: String?): String? = getPreferences()!!.getString(name.toString(), defValue)

    /**
     * A null value is saved as the string "null", which later reads back as false rather than
     * null.
     */
    fun putBoolean(name: Any, value: Boolean?) = putString(name, value.toString())

    fun putInt(name: Any, value: Int) = getPreferences()!!.edit().putInt(name.toString(), value).apply()

    fun putLong(name: Any, value: Long) = getPreferences()!!.edit().putLong(name.toString(), value).apply()

    fun putObject(name: Any, value: Any?) = putString(name, gson.toJson(value))

    fun putString(name: Any, value: String?) = getPreferences()!!.edit().putString(name.toString(), value).apply()

}
