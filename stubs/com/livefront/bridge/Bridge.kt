// Stand-in for the Bridge library (com.livefront.bridge), which no registry serves: keeps each
// activity's or fragment's saved state outside the system's saved-instance Bundle, which then holds
// only a key to it. The state lives in memory and, when it can be written as a Parcel, in a
// SharedPreferences file, so that it outlives the process.
package com.livefront.bridge

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Parcel
import android.util.Base64
import java.util.UUID
import java.util.WeakHashMap

object Bridge {
    private const val KEY = "com.livefront.bridge.uuid"
    private lateinit var handler: SavedStateHandler
    private var preferences: SharedPreferences? = null
    private val keys = WeakHashMap<Any, String>()
    private val states = HashMap<String, Bundle>()

    @JvmStatic
    fun initialize(context: Context, savedStateHandler: SavedStateHandler) {
        handler = savedStateHandler
        preferences = context.getSharedPreferences("com.livefront.bridge", Context.MODE_PRIVATE)
    }

    @JvmStatic
    fun saveInstanceState(target: Any, state: Bundle) {
        val key = keys.getOrPut(target) { UUID.randomUUID().toString() }
        val saved = Bundle()
        handler.saveInstanceState(target, saved)
        states[key] = saved
        state.putString(KEY, key)
        val parcel = Parcel.obtain()
        try {
            saved.writeToParcel(parcel, 0)
            preferences?.edit()?.putString(key, Base64.encodeToString(parcel.marshall(), Base64.NO_WRAP))?.apply()
        } catch (e: RuntimeException) {
            // State that can't be written as a Parcel stays in memory only.
        } finally {
            parcel.recycle()
        }
    }

    @JvmStatic
    fun restoreInstanceState(target: Any, state: Bundle?) {
        val key = state?.getString(KEY) ?: return
        keys[target] = key
        handler.restoreInstanceState(target, states[key] ?: readPersisted(key, target.javaClass.classLoader))
    }

    private fun readPersisted(key: String, classLoader: ClassLoader?): Bundle? {
        val bytes = preferences?.getString(key, null)?.let { Base64.decode(it, Base64.NO_WRAP) } ?: return null
        val parcel = Parcel.obtain()
        return try {
            parcel.unmarshall(bytes, 0, bytes.size)
            parcel.setDataPosition(0)
            parcel.readBundle(classLoader)?.also { states[key] = it }
        } catch (e: RuntimeException) {
            null
        } finally {
            parcel.recycle()
        }
    }
}
