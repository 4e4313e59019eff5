/*
 * Gives the current Unix time in whole seconds as an Int.
 */
package io.evrimex.sdk.utils

/**
 * Integer division drops the leftover milliseconds, so 1999 ms becomes 1.
 */
fun currentUnixTimeSeconds() = (System.currentTimeMillis() / 1000).toInt()
