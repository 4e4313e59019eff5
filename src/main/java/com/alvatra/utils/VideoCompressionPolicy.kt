/*
 * Converts megabits per second to bits per second, raising values below 1 to 1, so 0 gives
 * 1000000.
 */
package com.alvatra.utils

internal object VideoCompressionPolicy {
    fun toBitsPerSecond(mbps: Int): Long = mbps.coerceAtLeast(1).toLong() * 1_000_000L
}
