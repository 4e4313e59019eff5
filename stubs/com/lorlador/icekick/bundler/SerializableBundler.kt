// Stand-in for the IceKick library (com.lorlador.icekick), which no registry serves: writes and
// reads a Serializable value in a Bundle.
package com.lorlador.icekick.bundler

import android.os.Bundle
import java.io.Serializable

internal class SerializableBundler : Bundler<Serializable> {
    override fun write(bundle: Bundle, key: String, value: Serializable?) = bundle.putSerializable(key, value)

    @Suppress("DEPRECATION")
    override fun read(bundle: Bundle, key: String): Serializable? = bundle.getSerializable(key)
}
