// Stand-in for the IceKick library (com.lorlador.icekick), which no registry serves: a saved
// property (see SavedProperty) whose value b may be null.
package com.lorlador.icekick.property

import kotlin.reflect.KProperty

class NullableSavedProperty<T> : SavedProperty() {
    @JvmField
    var b: T? = null

    @Suppress("UNCHECKED_CAST")
    override var stored: Any?
        get() = b
        set(value) {
            b = value as T?
        }

    operator fun provideDelegate(thisRef: Any, property: KProperty<*>): NullableSavedProperty<T> = also { bind(thisRef, property) }

    operator fun getValue(thisRef: Any, property: KProperty<*>): T? = b

    operator fun setValue(thisRef: Any, property: KProperty<*>, value: T?) {
        b = value
    }
}
