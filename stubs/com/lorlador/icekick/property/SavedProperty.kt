// Stand-in for the IceKick library (com.lorlador.icekick), which no registry serves: a property
// delegate whose value IceKick writes into the owner's saved state and reads back, under the
// property's name.
package com.lorlador.icekick.property

import android.os.Bundle
import com.lorlador.icekick.IceKick
import kotlin.reflect.KProperty

abstract class SavedProperty {
    internal var key: String? = null

    internal abstract var stored: Any?

    internal fun bind(thisRef: Any, property: KProperty<*>) {
        key = "IceKick:" + property.name
        IceKick.register(thisRef, this)
    }

    internal fun save(state: Bundle) {
        val name = key ?: return
        val value = stored
        if (value == null) state.remove(name) else IceKick.bundlerFor(value)?.write(state, name, value)
    }

    internal fun restore(state: Bundle) {
        val name = key ?: return
        if (!state.containsKey(name)) return
        @Suppress("DEPRECATION")
        val value = state.get(name)
        stored = IceKick.bundlerFor(value)?.read(state, name) ?: value
    }
}
