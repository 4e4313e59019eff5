// Stand-in for the IceKick library (com.lorlador.icekick), which no registry serves: writes and
// reads a Parcelable value in a Bundle.
package com.lorlador.icekick.bundler

import android.os.Bundle
import android.os.Parcelable

internal class ParcelableBundler : Bundler<Parcelable> {
    override fun write(bundle: Bundle, key: String, value: Parcelable?) = bundle.putParcelable(key, value)

    @Suppress("DEPRECATION")
    override fun read(bundle: Bundle, key: String): Parcelable? = bundle.getParcelable(key)
}
