/*
 * Wraps one SharedPreferences instance with typed getters and setters keyed by any object's
 * toString(). The instance is opened on first use through the subclass's createPreferences().
 * Booleans and objects are kept as strings, with objects stored as Gson JSON, while ints and longs
 * use the native typed slots, so a key must be read with the same kind of method that wrote it.
 */
package com.braretra.arch

import android.content.SharedPreferences

import com.google.gson.GsonBuilder

abstract class BasePrefs(val name: String) {

    private val gson = GsonBuilder()
        .f()
        .create()

    private var preferences: SharedPreferences? = null

    /**
     * Reads the stored text and parses it, so only a case-insensitive "true" gives true;
     * putBoolean(name, null) stores "null", which reads back as false, not null.
     */
    fun getBooleanOrNull(name: Any) = getStringWithDefault(name, null)?.toBoolean()

    fun getBoolean(name: Any, defValue: Boolean?) = getBooleanOrNull(name) ?: defValue

    fun getString(name: Any) = getStringWithDefault(name, null)

    fun getStringWithDefault(name: Any, defValue: String?) =
        getPreferences()!!.getString(name.toString(), defValue)

    fun getInt(name: Any, defValue: Int) = getPreferences()!!.getInt(name.toString(), defValue)

    fun getLong(name: Any, defValue: Long) = getPreferences()!!.getLong(name.toString(), defValue)

    fun getObject(name: Any, tclass: Class<*>) =
        getString(name)?.let { gson.fromJson(it, tclass) }

    fun getObjectWithDefault(name: Any, tclass: Class<*>, defValue: Any?) =
        getObject(name, tclass) ?: defValue

    fun putString2(name: Any, value: String?) {
        getPreferences()!!.edit().putString(name.toString(), value).apply()
    }

    fun putBoolean(name: Any, value: Boolean?) = putString2(name, value.toString())

    fun putInt2(name: Any, value: Int) {
        getPreferences()!!.edit().putInt(name.toString(), value).apply()
    }

    fun putLong2(name: Any, value: Long) {
        getPreferences()!!.edit().putLong(name.toString(), value).apply()
    }

    fun putObject(name: Any, value: Any?) = putString2(name, gson.toJson(value))

    // Created lazily on first access.
    fun getPreferences(): SharedPreferences? =
        preferences ?: createPreferences().also { preferences = it }

    abstract fun createPreferences(): SharedPreferences
}
