/*
 * Gives String a named constant for the empty string.
 */
package io.evrimex.sdk.extensions

val String.Companion.EMPTY: String
    get() = ""
