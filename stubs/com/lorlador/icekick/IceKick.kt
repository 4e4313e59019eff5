// Stand-in for the IceKick library (com.lorlador.icekick), which no registry serves: properties of
// an activity or fragment whose values are written into its saved-instance Bundle and read back
// from it, each under its property name.
package com.lorlador.icekick

import android.os.Bundle
import android.os.Parcelable
import com.lorlador.icekick.bundler.Bundler
import com.lorlador.icekick.property.NonNullSavedProperty
import com.lorlador.icekick.property.SavedProperty
import java.io.Serializable
import java.util.WeakHashMap
import unnamed.ProvidedDefaults

object IceKick {
    /** The saved properties of each object. */
    @JvmField
    val a = WeakHashMap<Any, MutableList<SavedProperty>>()

    internal val serializableBundler by lazy(ProvidedDefaults(16))
    internal val parcelableBundler by lazy(ProvidedDefaults(17))

    /** A property of [target] that starts as [defaultValue] and is kept in its saved state. */
    @JvmStatic
    fun <T : Any> b(target: Any, defaultValue: T): NonNullSavedProperty<T> =
        NonNullSavedProperty(defaultValue).also { register(target, it) }

    /** Reads the saved properties of [target] back from [state]. */
    @JvmStatic
    fun c(state: Bundle?, target: Any) {
        if (state == null) return
        a[target]?.forEach { it.restore(state) }
    }

    /** Writes the saved properties of [target] into [state]. */
    @JvmStatic
    fun freezeInstanceState(target: Any, state: Bundle) {
        a[target]?.forEach { it.save(state) }
    }

    internal fun register(target: Any, property: SavedProperty) {
        val properties = a.getOrPut(target) { ArrayList() }
        if (property !in properties) properties.add(property)
    }

    /** The bundler for [value]'s type, or null where a Bundle can't hold it. */
    @Suppress("UNCHECKED_CAST")
    internal fun bundlerFor(value: Any?): Bundler<Any>? = when (value) {
        is Parcelable -> parcelableBundler as Bundler<Any>
        is Serializable -> serializableBundler as Bundler<Any>
        else -> null
    }
}
