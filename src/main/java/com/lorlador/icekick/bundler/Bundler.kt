/*
 * Stores and restores a nullable T under a Bundle key.
 */
package com.lorlador.icekick.bundler

import android.os.Bundle

internal interface Bundler<T> {
    fun write(bundle: Bundle, key: String, value: T?)
    fun read(bundle: Bundle, key: String): T?
}
