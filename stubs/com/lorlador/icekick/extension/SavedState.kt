// Stand-in for the IceKick library (com.lorlador.icekick), which no registry serves: the saved
// property that starts empty (see SavedProperty).
package com.lorlador.icekick.extension

import com.lorlador.icekick.property.NullableSavedProperty

fun <T> a(): NullableSavedProperty<T> = NullableSavedProperty()
