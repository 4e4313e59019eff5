// Stand-in for the IceKick library (com.lorlador.icekick), which no registry serves: a saved
// property (see SavedProperty) that starts with a default value and never holds null.
package com.lorlador.icekick.property

import kotlin.reflect.KProperty

class NonNullSavedProperty<T : Any>(defaultValue: T) : SavedProperty() {
    private var value: T = defaultValue

    @Suppress("UNCHECKED_CAST")
    override var stored: Any?
        get() = value
        set(restored) {
            if (restored != null) value = restored as T
        }

    operator fun provideDelegate(thisRef: Any, property: KProperty<*>): NonNullSavedProperty<T> = also { bind(thisRef, property) }

    operator fun getValue(thisRef: Any, property: KProperty<*>): T = value

    operator fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        this.value = value
    }
}
